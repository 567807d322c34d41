/*
 * Models one page of fees: the outer object gives the page count and the rows. Each row holds the
 * fee's id, type, time, amount, address, order number, payment time, meter readings, usage and
 * unit price, much like the detail response but with no paid state.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of water and electricity fees.
 */
public class FeeAppListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Page count; reads 0 when absent.
         */
        private int pages;
        private List<DataBean> data;

        public int getPages() {
            return pages;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Row id; reads 0 when absent.
             */
            private int id;
            /**
             * 1 water, anything else electricity.
             */
            private int type;
            private String feeTime;
            private String fee;
            private String address;
            private String orderId;
            private String payTime;
            /**
             * Usage, readings and unit price are all text; parse and null-check them before
             * computing.
             */
            private String dosage;
            private String number;
            private String numberAfter;
            private String unitPrice;

            public int getId() {
                return id;
            }

            /**
             * Returns 0 when the field is absent, which the type rule counts as electricity.
             */
            public int getType() {
                return type;
            }

            public String getFeeTime() {
                return feeTime;
            }

            public String getFee() {
                return fee;
            }

            public String getAddress() {
                return address;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getDosage() {
                return dosage;
            }

            public String getNumber() {
                return number;
            }

            public String getNumberAfter() {
                return numberAfter;
            }

            public String getUnitPrice() {
                return unitPrice;
            }
        }
    }
}
