/*
 * Returns one DataBean whose formUrl locates the control-room form; data and formUrl are null
 * until filled, so check both before downloading.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Where the control-room form can be downloaded.
 */
public class DownloadResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String formUrl;

        public String getFormUrl() {
            return formUrl;
        }
    }
}
