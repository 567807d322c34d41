/*
 * Read-only page of sign-ups, nested as data and then data again for the items; unlike the
 * activity list answers, its page keeps pages but no size.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of activity sign-ups to approve or already approved.
 */
public class ActivityApprovalReponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The only paging value kept, so callers have no item total to compare against.
         */
        private int pages;
        private List<DataBean> data;

        public int getPages() {
            return pages;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One sign-up: the begin and end times are unparsed strings, and operator is plain text.
         */
        public static class DataBean {

            private int activityId;
            private String url;
            private String activityName;
            private String operator;
            private String activityBegintime;
            private String activityEndtime;
            /**
             * 1 passed, 2 declined.
             */
            private int approvalState;

            public int getActivityId() {
                return activityId;
            }

            public String getUrl() {
                return url;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getOperator() {
                return operator;
            }

            public String getActivityBegintime() {
                return activityBegintime;
            }

            public String getActivityEndtime() {
                return activityEndtime;
            }

            public int getApprovalState() {
                return approvalState;
            }
        }
    }
}
