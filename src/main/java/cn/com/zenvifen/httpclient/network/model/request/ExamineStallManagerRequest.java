package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the stall manager list; only the page fields are known.
 */
public class ExamineStallManagerRequest extends BaseRequest {
}
