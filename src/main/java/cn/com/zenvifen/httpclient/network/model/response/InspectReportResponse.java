/*
 * Models one page of inspection reports: the outer object gives the page count and the rows, each
 * with id, category name, title, state and report time.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of inspection reports.
 */
public class InspectReportResponse extends BaseResponse {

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

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String categoryName;
            private String title;
            /**
             * 0 unsolved, 1 solved; may be null.
             */
            private Integer state;
            private String reportTime;

            public int getId() {
                return id;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Boxed, so an absent state returns null rather than 0, which would read as unsolved;
             * null-check before unboxing, since unboxing null throws NullPointerException.
             */
            public Integer getState() {
                return state;
            }

            public String getReportTime() {
                return reportTime;
            }
        }
    }
}
