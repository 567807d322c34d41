/*
 * Holds one object in data with the user's profile fields, the punch point, the server clock, an
 * allowed range and today's punch times. Nothing here computes a distance or decides whether a
 * punch counts. Every value passes through its getter unchanged.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * The guard's punch card for today, with the server time and the place to punch at.
 */
public class PunchUserInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String headUrl;
        private String name;
        private String departmentName;
        /**
         * "lat,lng" of the punch point.
         */
        private String latitudeAndLongitude;
        /**
         * Server time in milliseconds.
         */
        private long time;
        /**
         * Date string kept next to time; nothing here checks that the two agree.
         */
        private String dates;
        /**
         * An int with no unit fixed by this class; 0 when unset.
         */
        private int range;
        private String upTime;
        private String downTime;
        /**
         * An int flag read as it is; 0 when unset.
         */
        private int check;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getName() {
            return name;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude;
        }

        /**
         * Returned as a long because millisecond counts overflow an int: a current epoch value is
         * around 1.7e12, far above Integer.MAX_VALUE of 2147483647.
         */
        public long getTime() {
            return time;
        }

        public String getDates() {
            return dates;
        }

        public int getRange() {
            return range;
        }

        public String getUpTime() {
            return upTime;
        }

        public String getDownTime() {
            return downTime;
        }

        public int getCheck() {
            return check;
        }
    }
}
