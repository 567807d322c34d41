/*
 * Returns a plain list in data, each item holding only a url string.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One entry per uploaded file, each with the url the server stored it under.
 */
public class UploadNewFilesResponse extends BaseResponse {

    /**
     * Null when unset; nothing in an entry links it back to the file it came from.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
