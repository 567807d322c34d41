/*
 * Lists bookable stalls directly in data, each with an id, an address, an int state and a checked
 * flag kept on the client.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * Stalls that can be booked; state 1 marks an open stall.
 */
public class StallSubscribeResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String address;
        /**
         * 0 when unset, which is not 1, so an entry without a state counts as not open.
         */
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

        public int getState() {
            return state;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        /**
         * The only setter in the class; every entry starts unchecked.
         */
        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
