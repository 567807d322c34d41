/*
 * Single-field, setter-only body; the plate is stored as given, with no format check.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for booking a weighing: the plate of the truck.
 */
public class AddWeightSubscribeRequest {

    private String license;

    public void setLicense(String license) {
        this.license = license;
    }
}
