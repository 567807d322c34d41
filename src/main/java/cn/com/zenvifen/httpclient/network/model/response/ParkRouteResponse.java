/*
 * Carries a reply whose data is a list of string-only records, with the shared fields inherited
 * from BaseResponse. No constructor or setter writes any field. Values therefore come only from
 * outside the class and stay null until filled.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * Business routes of the park, one entry per stall.
 */
public class ParkRouteResponse extends BaseResponse {

    /**
     * Null rather than an empty list when nothing filled it, so a caller looping over it has to
     * check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String businessName;
        private String phone;
        private String routeNonstop;
        private String routeTransfer;

        public String getAddress() {
            return address;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRouteNonstop() {
            return routeNonstop;
        }

        public String getRouteTransfer() {
            return routeTransfer;
        }
    }
}
