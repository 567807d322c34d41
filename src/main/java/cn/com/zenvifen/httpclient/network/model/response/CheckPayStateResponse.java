/*
 * Returns the looked-up payment as one DataBean with fee, order number, address, payment time and
 * pay type; data is null if the body has none.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * The state of an electricity payment, looked up by its order number.
 */
public class CheckPayStateResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Amount kept as text exactly as sent.
         */
        private String fee;
        private String orderId;
        private String address;
        private String payTime;
        /**
         * 1 WeChat, anything else Alipay.
         */
        private int payType;

        public String getFee() {
            return fee;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAddress() {
            return address;
        }

        public String getPayTime() {
            return payTime;
        }

        /**
         * An absent payType reads as 0, which the rule above files under Alipay.
         */
        public int getPayType() {
            return payType;
        }
    }
}
