/*
 * Returns a plain list in data without a page wrapper. Each item is one day's record with two
 * punch times and a note as strings, plus two int flags.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * The guard's punch records of one month, one entry per day.
 */
public class PunchRecordListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Day of the record, "yyyy-MM-dd".
         */
        private String dates;
        /**
         * upTime and downTime are kept as raw strings next to dates, and this class never combines
         * them into a timestamp. If state or renew is not filled, it reads as 0, which means
         * abnormal and unchanged.
         */
        private String upTime;
        private String downTime;
        private String note;
        /**
         * 0 abnormal, 1 normal.
         */
        private int state;
        /**
         * Not 0 once the record has been changed.
         */
        private int renew;

        public String getDates() {
            return dates;
        }

        public String getUpTime() {
            return upTime;
        }

        public String getDownTime() {
            return downTime;
        }

        public String getNote() {
            return note;
        }

        public int getState() {
            return state;
        }

        public int getRenew() {
            return renew;
        }
    }
}
