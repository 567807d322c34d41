/*
 * One DataBean shape serves two lists: plans fill planName, alarm records fill name, and both
 * carry id and createTime.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * The emergency plans, or the alarm records; each list fills its own fields.
 */
public class EmergencyListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * Null in alarm records, so read the field that matches the list being shown.
         */
        private String planName;
        /**
         * Null in plan rows.
         */
        private String name;
        private String createTime;

        public int getId() {
            return id;
        }

        public String getPlanName() {
            return planName;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
