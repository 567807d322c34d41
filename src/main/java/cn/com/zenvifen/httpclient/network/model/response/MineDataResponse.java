package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer with the data of the mine page. No caller reads its data, so only code and msg are kept.
 */
public class MineDataResponse extends BaseResponse {
}
