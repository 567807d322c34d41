package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Details of one feedback entry. No screen reads it yet, so it holds only code and msg.
 */
public class UndistributeAppDetailResponse extends BaseResponse {
}
