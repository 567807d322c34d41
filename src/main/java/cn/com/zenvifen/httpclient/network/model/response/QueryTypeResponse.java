/*
 * Returns a plain list in data of id and name pairs, with no paging wrapper.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * Categories of inspection reports.
 */
public class QueryTypeResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * 0 when unset, so a missing id reads as 0.
         */
        private int id;
        private String categoryName;

        public int getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
