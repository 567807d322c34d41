/*
 * Returns the signed-in user as one DataBean holding token, id, bind state, name, phone, company
 * and head image reference. Every field starts null or 0 until the response is filled, so the
 * screen that copies them out must check each before storing it.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * The signed-in user. The login screen stores these in UserLocalData.
 */
public class LoginResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Also sent in the authorization header; may be null here.
         */
        private String token;
        /**
         * Kept as a String, as UserLocalData.getUserLoginId() returns it.
         */
        private String id;
        /**
         * 1 when the user is bound to an enterprise.
         */
        private int bindState;
        /**
         * Profile fields are text and may each be null.
         */
        private String name;
        private String phone;
        private String company;
        private String headImgUrl;

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns 0 when absent, so anything other than 1, including a missing value, reads as not
         * bound.
         */
        public int getBindState() {
            return bindState;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompany() {
            return company;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}
