/*
 * Models one page of bills: an outer data object holds the page size, the page count and the list
 * of bill rows. Callers read each row's type to tell water, electricity and stall bills apart, and
 * compare the page they ask for with getPages().
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the company's bills.
 */
public class BillAppListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Page size and page count both read 0 when absent, as int defaults do.
         */
        private int size;
        private int pages;
        private List<DataBean> data;

        public int getSize() {
            return size;
        }

        public int getPages() {
            return pages;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            /**
             * "1" water, "2" electricity, "3" and "4" stall bills.
             */
            private String type;
            private String billTime;
            /**
             * Fee and times stay text, so any sum over bills needs parsing, and each may be null
             * when the body omits it.
             */
            private String fee;
            private String payTime;
            private String address;
            private String orderId;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getBillTime() {
                return billTime;
            }

            public String getFee() {
                return fee;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getAddress() {
                return address;
            }

            public String getOrderId() {
                return orderId;
            }
        }
    }
}
