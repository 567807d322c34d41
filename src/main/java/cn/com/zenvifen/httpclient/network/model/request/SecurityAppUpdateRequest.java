/*
 * Counterpart of SecurityAppAddRequest with downTime in place of upTime; latitude again holds both
 * coordinates in one string, and state is an int.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for punching out: the position as "lat,lng" and the time.
 */
public class SecurityAppUpdateRequest {

    private String downTime;
    private String latitude;
    private int state;

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setState(int state) {
        this.state = state;
    }
}
