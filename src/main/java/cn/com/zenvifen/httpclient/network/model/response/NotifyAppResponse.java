/*
 * Models the user's messages: an outer object wraps the row list, and each row carries a numeric
 * type plus fields for every kind of message. A caller switches on getType() and reads the fields
 * that kind of message uses, treating the rest as possibly null. The nested BaseContentVoBean
 * holds content text and two parameters.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * The user's messages. type: 1 stall booking, 2 parking booking, 3 activity approval,
 * 4 device notice, 5 fee reminder, 6 low balance.
 */
public class NotifyAppResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * No page count comes with the list, so this object alone does not say whether more rows
         * exist.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Reads 0 when absent, a value outside the documented 1 to 6, so a switch on it needs
             * a default branch.
             */
            private int type;
            private String contentId;
            private String url;
            private String createTime;
            private String plateNo;
            private String subscribeTime;
            /**
             * Booking and approval states come as text, not numbers, so compare them as strings.
             */
            private String subscribeState;
            private String title;
            private String startTime;
            private String endTime;
            private String address;
            private String proState;
            /**
             * Nested object, null when the message has none; check it before reading content or
             * the two parameters.
             */
            private BaseContentVoBean baseContentVo;

            public int getType() {
                return type;
            }

            public String getContentId() {
                return contentId;
            }

            public String getUrl() {
                return url;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPlateNo() {
                return plateNo;
            }

            public String getSubscribeTime() {
                return subscribeTime;
            }

            public String getSubscribeState() {
                return subscribeState;
            }

            public String getTitle() {
                return title;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getAddress() {
                return address;
            }

            public String getProState() {
                return proState;
            }

            public BaseContentVoBean getBaseContentVo() {
                return baseContentVo;
            }

            /**
             * Carries message text and two parameters, all strings and each possibly null.
             */
            public static class BaseContentVoBean {

                private String content;
                private String paramFirst;
                private String paramTwo;

                public String getContent() {
                    return content;
                }

                public String getParamFirst() {
                    return paramFirst;
                }

                public String getParamTwo() {
                    return paramTwo;
                }
            }
        }
    }
}
