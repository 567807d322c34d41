/*
 * Payment request body with the same five string fields as AliPayRequest, declared separately and
 * with no shared supertype.
 */
package cn.com.zenvifen.httpclient.network.model.request;

public class WxPayRequest {

    /**
     * enterTime and parkTime are strings, and no date or duration format is enforced here.
     */
    private String enterTime;
    private String id;
    private String parkTime;
    private String plateNo;
    /**
     * The amount stays text, so the caller must format it; it is null until setTotalFee is called.
     */
    private String totalFee;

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

    public String getParkTime() {
        return parkTime;
    }

    public void setParkTime(String parkTime) {
        this.parkTime = parkTime;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
