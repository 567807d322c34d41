/*
 * Holds a single order record in data rather than a list, with entry time, duration and fee all as
 * unparsed strings. data is null when not filled, so getData() needs a check before any field is
 * read.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * The open parking order of a plate, as shown before paying it.
 */
public class PartOrderAppMessageResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String orderId;
        private String license;
        private String enterTime;
        /**
         * Duration as text; this class fixes no unit or format and never relates it to enterTime.
         */
        private String parkTime;
        private String parkPay;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getLicense() {
            return license;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getParkTime() {
            return parkTime;
        }

        public String getParkPay() {
            return parkPay;
        }
    }
}
