package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the project list; only the page fields are known.
 */
public class ProjectManageRequest extends BaseRequest {
}
