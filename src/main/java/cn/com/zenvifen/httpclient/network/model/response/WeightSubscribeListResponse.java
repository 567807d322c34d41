/*
 * Holds one page of weighing bookings from the server. The response's data wraps DataBeanX, which
 * carries the page count and a list of DataBean, one per booking. The classes only have getters,
 * so nothing here sets or changes a value.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the user's weighing bookings; subscribeState as in the detail.
 */
public class WeightSubscribeListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The number of pages the whole list has; a caller paging through it can stop once it has
         * loaded this many.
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

            private String id;
            private int subscribeState;
            private String license;
            private String createTime;
            /**
             * Times, weight and payment arrive as text and are not parsed here.
             */
            private String weighTime;
            private String weight;
            private String payment;

            public String getId() {
                return id;
            }

            public int getSubscribeState() {
                return subscribeState;
            }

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
        }
    }
}
