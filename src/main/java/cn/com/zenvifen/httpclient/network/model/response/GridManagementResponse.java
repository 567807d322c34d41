/*
 * Models one page of grid areas: the outer object gives a total count and the rows, each row
 * holding an area address, a contact and a worker name.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of grid areas and their grid workers.
 */
public class GridManagementResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Reads 0 when absent, as int defaults do.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String address;
            /**
             * Null when the body omits it, like every String here.
             */
            private String contact;
            private String name;

            public String getAddress() {
                return address;
            }

            public String getContact() {
                return contact;
            }

            public String getName() {
                return name;
            }
        }
    }
}
