/*
 * Nests the page inside data: the outer bean carries the page count and an inner list of order
 * rows. Every row field is a string, money and time included. Nothing here parses or sums them, so
 * any arithmetic on parkPay needs a conversion by the caller.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the user's paid parking orders.
 */
public class PartOrderAppListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Total page count; 0 when unset, which cannot be told apart from an empty result.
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
             * id and orderId are separate strings, and neither is derived from the other here.
             */
            private String id;
            private String license;
            private String orderId;
            /**
             * Amount kept as unparsed text.
             */
            private String parkPay;
            private String payTime;

            public String getId() {
                return id;
            }

            public String getLicense() {
                return license;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getParkPay() {
                return parkPay;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
