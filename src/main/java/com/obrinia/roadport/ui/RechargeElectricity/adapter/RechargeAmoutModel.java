/*
 * A plain holder for one recharge option's amount text and chosen flag; the outer class itself
 * holds no state.
 */
package com.obrinia.roadport.ui.RechargeElectricity.adapter;

/**
 * The recharge amounts RechargeActivity offers; each cell is one DataBean.
 */
public class RechargeAmoutModel {

    /**
     * Static nested, so it can be created without an outer instance; ischeck starts as false.
     */
    public static class DataBean {

        /**
         * The amount as sent to the server, e.g. "100.00".
         */
        private String bill;
        /**
         * Whether this cell is the chosen amount.
         */
        private boolean ischeck;

        public String getBill() {
            return bill;
        }

        public void setBill(String bill) {
            this.bill = bill;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
