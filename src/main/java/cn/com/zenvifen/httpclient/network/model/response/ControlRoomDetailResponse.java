package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer with the detail of one control-room record. No caller reads its data, so only code and msg are kept.
 */
public class ControlRoomDetailResponse extends BaseResponse {
}
