/*
 * Response type extending BaseResponse that adds a version string and a data object describing one
 * stall appointment: address, approval remark and state, car state, subscribed entry time, actual
 * entry and exit times, id, and the truck licence before and after. It has only fields with
 * getters and setters.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

public class StallAppointmentDetailResponse extends BaseResponse {

    /**
     * Null until set, so callers check it before reading its fields.
     */
    private DataBean data;
    private String version;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static class DataBean {

        private String address;
        private String approvalRemark;
        /**
         * approvalState and carState are int, so an absent value reads as 0 rather than null and
         * cannot be told apart from a real 0.
         */
        private int approvalState;
        private int carState;
        /**
         * enterSubscribeTime, enterTime and outTime are strings, so any time comparison must parse
         * them first.
         */
        private String enterSubscribeTime;
        private String enterTime;
        /**
         * id is a String here, while AddStallAppointmentRequest keeps id as an int, so converting
         * between the two needs parsing.
         */
        private String id;

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        /**
         * outTime, trucksLicense and trucksLicenseAfter are declared after their accessors, which
         * Java allows.
         */
        private String outTime;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApprovalRemark() {
            return approvalRemark;
        }

        public void setApprovalRemark(String approvalRemark) {
            this.approvalRemark = approvalRemark;
        }

        public int getApprovalState() {
            return approvalState;
        }

        public void setApprovalState(int approvalState) {
            this.approvalState = approvalState;
        }

        public int getCarState() {
            return carState;
        }

        public void setCarState(int carState) {
            this.carState = carState;
        }

        public String getEnterSubscribeTime() {
            return enterSubscribeTime;
        }

        public void setEnterSubscribeTime(String enterSubscribeTime) {
            this.enterSubscribeTime = enterSubscribeTime;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrucksLicense() {
            return trucksLicense;
        }

        public void setTrucksLicense(String trucksLicense) {
            this.trucksLicense = trucksLicense;
        }

        public String getTrucksLicenseAfter() {
            return trucksLicenseAfter;
        }

        public void setTrucksLicenseAfter(String trucksLicenseAfter) {
            this.trucksLicenseAfter = trucksLicenseAfter;
        }

        private String trucksLicense;
        private String trucksLicenseAfter;
    }
}
