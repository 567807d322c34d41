/*
 * Holds a list of entries in data, each with an id, an address, a name, an int state and a checked
 * flag. Only the flag has a setter, so a list screen can toggle it while every server value stays
 * read-only.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * Parking places that can be booked.
 */
public class ParkSubscribeResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays 0 when unset, so a missing id cannot be told apart from an id of 0.
         */
        private int id;
        private String address;
        private String businessName;
        private int state;
        /**
         * Selection state of the pick lists; the server does not send it.
         */
        private boolean ischeck;

        public int getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getBusinessName() {
            return businessName;
        }

        public int getState() {
            return state;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        /**
         * The only mutable field in the bean; every entry starts with false, so nothing reads as
         * checked until this is called.
         */
        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
