/*
 * Holds one entry in data that combines what was submitted, the content, pictures and time, with
 * what followed: state, refuse reason, appraisal text and star level. All values are read through
 * getters, and none is computed here.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * Details of one feedback entry: its type, stall, text, pictures, state 0 to 3 and appraisal.
 */
public class UndistributeAppDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String typeName;
        /**
         * An int next to the address string; the two are not checked against each other here.
         */
        private int stallId;
        private String address;
        private String content;
        /**
         * Null when unset; each string is one picture address.
         */
        private List<String> urls;
        private String submitTime;
        /**
         * 0 when unset, which falls inside the 0 to 3 range and reads like a real state.
         */
        private int state;
        private String refuseReason;
        private String appraise;
        /**
         * An int that is 0 when no rating was set, so zero stars and no rating look alike.
         */
        private int starLevel;

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getStallId() {
            return stallId;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public List<String> getUrls() {
            return urls;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public int getState() {
            return state;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getAppraise() {
            return appraise;
        }

        public int getStarLevel() {
            return starLevel;
        }
    }
}
