/*
 * Empty class with no fields or methods, so it carries no data.
 */
package cn.com.zenvifen.httpclient.network.model.response;

public class ElectricityModel {
}
