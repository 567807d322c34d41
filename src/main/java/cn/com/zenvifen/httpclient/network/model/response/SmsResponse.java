package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer of the SMS code request. No caller reads more than code and msg.
 */
public class SmsResponse extends BaseResponse {
}
