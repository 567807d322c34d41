/*
 * Position and time are both strings, so latitude carries both coordinates in one value, e.g.
 * "30.5,114.3", and upTime is unparsed text.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for punching in: the position as "lat,lng" and the time.
 */
public class SecurityAppAddRequest {

    private String latitude;
    private int state;
    private String upTime;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }
}
