/*
 * Models one page of electricity accounts: the outer object gives total and size counts plus the
 * rows, and each row holds an id, stall address, balance and update time.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the stalls' electricity accounts.
 */
public class ElecListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Both counts read 0 when absent, as int defaults do.
         */
        private int total;
        private int size;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Row id; reads 0 when absent, which cannot be told from a real id of 0.
             */
            private int id;
            private String address;
            private String balance;
            private String updateTime;

            public int getId() {
                return id;
            }

            public String getAddress() {
                return address;
            }

            public String getBalance() {
                return balance;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
