/*
 * Returns one stall's electricity account as a DataBean of address, balance, total consumption,
 * total balance and update time, all kept as strings.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * The electricity account of one stall.
 */
public class ElecDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        /**
         * Amounts stay text, so any comparison or sum must parse them and handle null first.
         */
        private String balance;
        private String totalElectricity;
        private String totalBalance;
        /**
         * Update time as text, in whatever form the body sends.
         */
        private String updateTime;

        public String getAddress() {
            return address;
        }

        public String getBalance() {
            return balance;
        }

        public String getTotalElectricity() {
            return totalElectricity;
        }

        public String getTotalBalance() {
            return totalBalance;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
