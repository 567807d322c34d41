package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer with the apply record types. No caller reads its data, so only code and msg are kept.
 */
public class ApplyRecordResponse extends BaseResponse {
}
