package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the electricity lists; only the page fields are sent.
 */
public class ElecListRequest extends BaseRequest {
}
