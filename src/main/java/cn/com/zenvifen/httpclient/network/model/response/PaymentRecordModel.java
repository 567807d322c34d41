/*
 * Although named a model, it extends BaseResponse like the other replies. data wraps two int
 * counters and a list of payment rows whose fee, time, address and order id are all strings.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of electricity payments; size is the number of entries on the page.
 */
public class PaymentRecordModel extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Unlike the sibling page beans there is no pages field; a caller gets only size and
         * total, both 0 when unset.
         */
        private int size;
        private int total;
        private List<DataBean> data;

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String address;
            /**
             * Fee as text, not a number; it has to be parsed before any sum.
             */
            private String fee;
            private String payTime;
            private String orderId;

            public String getAddress() {
                return address;
            }

            public String getFee() {
                return fee;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getOrderId() {
                return orderId;
            }
        }
    }
}
