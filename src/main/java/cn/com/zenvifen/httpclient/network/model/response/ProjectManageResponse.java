/*
 * Carries one page of ledger rows in the usual nested shape: data holds the page count and the row
 * list. Each row has an int id, two names, a creation time as a string and an int state.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the project ledger. projectState: 1 in progress, 2 completed.
 */
public class ProjectManageResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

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
             * 0 when unset, so a missing id reads as 0.
             */
            private int id;
            private String projectName;
            private String projectHeader;
            private String createTime;
            /**
             * Only 1 and 2 carry meaning; an unset value reads as 0, which matches neither, so a
             * caller switching on it needs a default branch.
             */
            private int projectState;

            public int getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectHeader() {
                return projectHeader;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getProjectState() {
                return projectState;
            }
        }
    }
}
