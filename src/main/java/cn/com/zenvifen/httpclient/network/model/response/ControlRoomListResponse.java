/*
 * Models one page of control-room handover records. The outer object gives the page count and the
 * rows, and each row carries its id, state, form name, handover person, matters and time.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of control-room handover records.
 */
public class ControlRoomListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Page count; reads 0 when absent.
         */
        private int pages;
        private List<DataBean> data;

        public int getPages() {
            return pages;
        }

        /**
         * Returns the held list itself, so a caller that edits it changes this response too.
         */
        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            /**
             * 0 pending, 1 solved, 2 normal; may be null.
             */
            private Integer state;
            private String formName;
            private String handoverMan;
            private String handoverMatters;
            private String handoverTime;

            public int getId() {
                return id;
            }

            /**
             * Boxed, so a missing state comes back as null rather than 0, which would read as
             * pending; unbox only after a null check, since unboxing null throws
             * NullPointerException.
             */
            public Integer getState() {
                return state;
            }

            public String getFormName() {
                return formName;
            }

            public String getHandoverMan() {
                return handoverMan;
            }

            public String getHandoverMatters() {
                return handoverMatters;
            }

            public String getHandoverTime() {
                return handoverTime;
            }
        }
    }
}
