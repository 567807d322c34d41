package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for an appraisal; no caller sets any value yet.
 */
public class AppraisalRequest {
}
