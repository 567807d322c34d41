package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer with the stall managers to examine. No caller reads its data, so only code and msg are kept.
 */
public class ExamineStallManagerResponse extends BaseResponse {
}
