/*
 * Read-only answer with getters only. The page sits under data, and the page's own data holds its
 * items, so callers reach the list through getData().getData().
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the activities the user applied for.
 */
public class ActionCenterApplyResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int size;
        /**
         * pages and size are kept as given; nothing here checks them against the number of items.
         */
        private int pages;
        /**
         * Nothing here turns a missing list into an empty one, so callers check for null before
         * iterating.
         */
        private List<DataBean> data;

        public int getSize() {
            return size;
        }

        public int getPages() {
            return pages;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One applied activity: url and imgUrl are separate strings, and endTime is unparsed text.
         */
        public static class DataBean {

            private int id;
            private String url;
            private String title;
            private String intro;
            private String endTime;
            private String imgUrl;

            public int getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
