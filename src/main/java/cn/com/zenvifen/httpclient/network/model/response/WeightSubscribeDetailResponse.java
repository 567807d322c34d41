/*
 * Holds one booking in data, with the plate, times, weight and payment as strings and two int
 * codes.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Details of one weighing booking. subscribeState: 0 cancelled, 1 waiting to weigh, 2 to pay,
 * 3 paid; type is the payment type, 1 WeChat, 2 Alipay.
 */
public class WeightSubscribeDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String license;
        private String createTime;
        private String weighTime;
        /**
         * weight and payment are text and have to be parsed before any arithmetic.
         */
        private String weight;
        private String payment;
        /**
         * 0 when unset, which reads as cancelled, so a missing value and a cancelled booking look
         * the same.
         */
        private int subscribeState;
        /**
         * 0 when unset, which is neither 1 nor 2.
         */
        private int type;

        public String getLicense() {
            return license;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getWeighTime() {
            return weighTime;
        }

        public String getWeight() {
            return weight;
        }

        public String getPayment() {
            return payment;
        }

        public int getSubscribeState() {
            return subscribeState;
        }

        public int getType() {
            return type;
        }
    }
}
