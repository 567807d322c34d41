/*
 * Carries a page of stall rows in the nested shape data, then pages and the list. Each row has an
 * int id, an address and contract fields as strings.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the stalls of the user.
 */
public class StallListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Page count; 0 when unset, the same reading as an empty result.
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
             * The int id of a row, 0 when unset.
             */
            private int id;
            private String address;
            private String contractStartTime;
            private String contractEndTime;
            /**
             * The same kind of string field as in StallDetailResponse, kept as unparsed text.
             */
            private String rentYear;

            public int getId() {
                return id;
            }

            public String getAddress() {
                return address;
            }

            public String getContractStartTime() {
                return contractStartTime;
            }

            public String getContractEndTime() {
                return contractEndTime;
            }

            public String getRentYear() {
                return rentYear;
            }
        }
    }
}
