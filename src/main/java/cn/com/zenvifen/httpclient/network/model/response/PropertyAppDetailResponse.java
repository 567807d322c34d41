/*
 * Holds one device record in data: names, place, a service window given by beginTime and
 * expireTime as unparsed strings, and an int state.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Details of one device of the park; state 0 to 3 is its service state.
 */
public class PropertyAppDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String propertyName;
        private String facilityAddress;
        /**
         * Both times stay text, and nothing here compares them or checks that expireTime comes
         * later.
         */
        private String beginTime;
        private String expireTime;
        /**
         * Reads 0 when unset, which falls inside the 0 to 3 range and so cannot be told apart from
         * a real state 0.
         */
        private int state;
        private String departmentName;

        public String getPropertyName() {
            return propertyName;
        }

        public String getFacilityAddress() {
            return facilityAddress;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getState() {
            return state;
        }

        public String getDepartmentName() {
            return departmentName;
        }
    }
}
