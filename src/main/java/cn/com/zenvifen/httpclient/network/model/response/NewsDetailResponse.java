/*
 * Returns one DataBean holding the news title and its HTML content; either may be null, so check
 * both before passing them to the page that shows them.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer with the detail of one news item; the web page shows its title and content.
 */
public class NewsDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * The news text, as HTML.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
