/*
 * Wraps a single url string in data, which the caller has to join to a base address before
 * fetching it.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Where the duty schedule file can be downloaded; url is relative to the server.
 */
public class SchedulingDownLoadResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
