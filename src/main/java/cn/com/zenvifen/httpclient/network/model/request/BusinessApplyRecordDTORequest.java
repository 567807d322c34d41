package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for committing a business apply record; no caller sets any value yet.
 */
public class BusinessApplyRecordDTORequest {
}
