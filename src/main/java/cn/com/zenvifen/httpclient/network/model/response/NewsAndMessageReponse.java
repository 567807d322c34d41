/*
 * Models one page of news: an outer object wraps the row list with no page count. Each row holds
 * id, title, intro, source, publish time, image, a content type and two addresses, and the content
 * type picks which address opens the item.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of park news.
 */
public class NewsAndMessageReponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * With no page count beside it, this object alone does not say whether more pages follow.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Row id; reads 0 when absent.
             */
            private int id;
            private String title;
            private String intro;
            private String source;
            private String publishTime;
            private String imageUrl;
            /**
             * 0 opens contentUrl, anything else url.
             */
            private int contentType;
            private String contentUrl;
            private String url;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getSource() {
                return source;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            /**
             * Returns 0 when absent, which selects contentUrl.
             */
            public int getContentType() {
                return contentType;
            }

            public String getContentUrl() {
                return contentUrl;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
