/*
 * Wraps the page in an outer object holding only the row list; each row gives a stall address and
 * its manager's name and phone.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the managers of the user's stalls.
 */
public class ExamineStallManagerResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * No page count or total comes with the list, so this object alone does not say whether
         * more pages follow.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String address;
            private String name;
            private String phone;

            public String getAddress() {
                return address;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
