/*
 * fee stays text, so a value like "300.00" keeps its two decimals instead of becoming a double.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for paying an electricity recharge; the fee is the amount as displayed, e.g. "300.00".
 */
public class ElecFeePayRequest {

    private int id;
    private String fee;

    public void setId(int id) {
        this.id = id;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
