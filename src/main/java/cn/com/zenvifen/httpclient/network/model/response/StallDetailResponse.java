/*
 * Holds one stall record in data, with contract dates and rent years as strings. It also carries a
 * nested list of contact entries, each just a name and a phone.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * Details of one stall: its address, tenant, contract and contact people.
 */
public class StallDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String businessName;
        private String contractStartTime;
        private String contractEndTime;
        /**
         * A string, not a number, and this class does not derive it from the two contract dates.
         */
        private String rentYear;
        /**
         * Null when unset, not empty.
         */
        private List<LinkmanListBean> linkmanList;

        public String getAddress() {
            return address;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getContractStartTime() {
            return contractStartTime;
        }

        public String getContractEndTime() {
            return contractEndTime;
        }

        public String getRentYear() {
            return rentYear;
        }

        public List<LinkmanListBean> getLinkmanList() {
            return linkmanList;
        }

        /**
         * A plain pair of strings with no id, so two contacts with the same name and phone cannot
         * be told apart.
         */
        public static class LinkmanListBean {

            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
