/*
 * Carries a page of booking rows nested as data, then pages and the row list. Every row field is a
 * string, the state codes included, so callers have to compare them as text, for example "2"
 * rather than 2.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the user's stall or parking bookings. The states are strings here:
 * approvalState 2 to 5, carState 0 to 2.
 */
public class StallAppointmentRecordResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int pages;
        private List<DataBean> data;

        public int getPages() {
            return pages;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            /**
             * Comparing with equals against a string literal works, while comparing with the int 2
             * never matches a String. The field is null when unset, so calling equals on the
             * literal avoids a NullPointerException.
             */
            private String approvalState;
            private String carState;
            /**
             * Two plate strings per row, held separately; nothing here joins them.
             */
            private String trucksLicense;
            private String trucksLicenseAfter;
            /**
             * Booking time left as text.
             */
            private String enterSubscribeTime;

            public String getId() {
                return id;
            }

            public String getApprovalState() {
                return approvalState;
            }

            public String getCarState() {
                return carState;
            }

            public String getTrucksLicense() {
                return trucksLicense;
            }

            public String getTrucksLicenseAfter() {
                return trucksLicenseAfter;
            }

            public String getEnterSubscribeTime() {
                return enterSubscribeTime;
            }
        }
    }
}
