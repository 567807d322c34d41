/*
 * Returns one DataBean whose content is the notice text; data and content start null, so check
 * both before filling the marquee.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * The latest notice shown in the home screen marquee.
 */
public class NotifyAppNewsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
