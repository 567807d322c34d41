/*
 * Wraps one object in data with a free-place count and two separate plate lists. It has the same
 * shape as PartAppointMentInfoResponse but is a distinct type, so one cannot stand in for the
 * other.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * What the stall booking screen shows first: the free places and the plates used lately.
 */
public class StallAppointMentInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * 0 when unset, the same reading as no free places.
         */
        private int availableNum;
        /**
         * Null when unset, not empty.
         */
        private List<String> licenses;
        /**
         * Trailer plates used lately.
         */
        private List<String> licensesGua;

        public int getAvailableNum() {
            return availableNum;
        }

        public List<String> getLicenses() {
            return licenses;
        }

        public List<String> getLicensesGua() {
            return licensesGua;
        }
    }
}
