package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for saving stall information; no caller sets any value yet.
 */
public class SaveStallManagerRequest {
}
