/*
 * Returns one fee as a DataBean: address, amount, type, meter readings before and after, usage,
 * unit price, reading time, paid state, order number and payment time.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * One water or electricity fee.
 */
public class FeeAppDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String fee;
        /**
         * 1 water, anything else electricity.
         */
        private int type;
        /**
         * Meter readings are kept as text, as are dosage and unitPrice, so any arithmetic between
         * them needs parsing and a null check first.
         */
        private String number;
        private String numberAfter;
        private String dosage;
        private String unitPrice;
        private String meterTime;
        /**
         * 0 unpaid, 1 paid.
         */
        private int state;
        private String orderId;
        private String payTime;

        public String getAddress() {
            return address;
        }

        public String getFee() {
            return fee;
        }

        /**
         * Returns 0 when absent, which the type rule counts as electricity.
         */
        public int getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }

        public String getNumberAfter() {
            return numberAfter;
        }

        public String getDosage() {
            return dosage;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getMeterTime() {
            return meterTime;
        }

        /**
         * Returns 0 when the field is absent, the same value as unpaid, so an absent state reads
         * as unpaid.
         */
        public int getState() {
            return state;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
