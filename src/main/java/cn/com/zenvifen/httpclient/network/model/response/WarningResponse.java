/*
 * Holds one alarm record in data, with creation time, place, person and enterprise as strings. A
 * nested list holds follow-up entries, each with its text, author and time.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One alarm with its follow-up records.
 */
public class WarningResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String createTime;
        private String address;
        private String people;
        private String enterprise;
        /**
         * Null when unset; entries keep the order they arrive in, and this class never sorts them
         * by recordTime.
         */
        private List<FollowRecordVoListBean> followRecordVoList;

        public String getCreateTime() {
            return createTime;
        }

        public String getAddress() {
            return address;
        }

        public String getPeople() {
            return people;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public List<FollowRecordVoListBean> getFollowRecordVoList() {
            return followRecordVoList;
        }

        /**
         * Three plain strings; recordTime stays text, so sorting on it is only right when the text
         * format sorts the same way as time.
         */
        public static class FollowRecordVoListBean {

            private String record;
            private String recordPerson;
            private String recordTime;

            public String getRecord() {
                return record;
            }

            public String getRecordPerson() {
                return recordPerson;
            }

            public String getRecordTime() {
                return recordTime;
            }
        }
    }
}
