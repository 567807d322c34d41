/*
 * Carries a page of feedback rows in the nested shape data, then pages and the list. Each row is
 * an int id, a submission time, text, a refuse reason and a state.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the user's feedback; state 0 to 3.
 */
public class UndistributeAppListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Page count; 0 when unset.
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

            private int id;
            private String submitTime;
            private String content;
            /**
             * Present on list rows as well as in the detail reply, and null when the server sent
             * none.
             */
            private String refuseReason;
            /**
             * 0 when unset, indistinguishable from a real state 0.
             */
            private int state;

            public int getId() {
                return id;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public String getContent() {
                return content;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            public int getState() {
                return state;
            }
        }
    }
}
