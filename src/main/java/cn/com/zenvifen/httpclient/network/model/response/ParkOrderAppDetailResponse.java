/*
 * Returns one parking order as a DataBean: order number, license, entry and exit times, parking
 * duration, amount, pay type and payment time.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Details of one paid parking order.
 */
public class ParkOrderAppDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Order number as text; null when the body omits it.
         */
        private String orderId;
        private String license;
        private String enterTime;
        private String outTime;
        /**
         * Duration and amount stay text as sent, so arithmetic on them needs parsing and a null
         * check.
         */
        private String parkTime;
        private String parkPay;
        /**
         * Reads 0 when absent, as int defaults do.
         */
        private int payType;
        private String payTime;

        public String getOrderId() {
            return orderId;
        }

        public String getLicense() {
            return license;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getParkTime() {
            return parkTime;
        }

        public String getParkPay() {
            return parkPay;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
