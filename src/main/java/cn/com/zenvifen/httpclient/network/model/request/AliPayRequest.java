/*
 * Payment request body holding entry time, id, park time, plate number and total fee, all as
 * strings with getters and setters.
 */
package cn.com.zenvifen.httpclient.network.model.request;

public class AliPayRequest {

    private String enterTime;
    private String id;
    private String parkTime;
    private String plateNo;
    /**
     * totalFee is text, so number formatting and parsing are left to the caller; nothing here
     * stops a non-numeric value.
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
