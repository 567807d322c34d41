package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for hanging up an activity approval; no caller sets any value yet.
 */
public class ApprovalProcessRequest {
}
