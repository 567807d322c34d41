/*
 * Wraps one nested DataBean carrying the Alipay order string; both levels start null, so callers
 * check getData() before reading getOrderStr().
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * The order string that starts an Alipay payment.
 */
public class AliPayResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderStr;

        public String getOrderStr() {
            return orderStr;
        }
    }
}
