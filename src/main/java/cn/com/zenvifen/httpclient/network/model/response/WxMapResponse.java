/*
 * Carries the answer to an electricity recharge order. data holds the pay order number and res,
 * the parameters of the WeChat payment request, with the same fields as WxPayResponse.DataBean.
 * All values are read-only strings.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Pay order number of an electricity recharge and the WeChat payment request for it.
 */
public class WxMapResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderNo;
        private ResBean res;

        public String getOrderNo() {
            return orderNo;
        }

        public ResBean getRes() {
            return res;
        }

        public static class ResBean {

            private String appId;
            private String partnerId;
            private String prepayId;
            private String nonceStr;
            private String timeStamp;
            /**
             * sign covers the other fields, so they must reach WeChat unchanged for the request to
             * be accepted.
             */
            private String sign;

            public String getAppId() {
                return appId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
