/*
 * Read-only answer; the new feedback's id sits one level down at getData().getId(), and getData()
 * is null when the answer carries no data.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer to a new feedback, holding the id it was stored under.
 */
public class AddUndistributeAppResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
