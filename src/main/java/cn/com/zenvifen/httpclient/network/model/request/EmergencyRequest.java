/*
 * Single int field with a setter only; an unset userId stays 0.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for an emergency report; the id is sent as userId.
 */
public class EmergencyRequest {

    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
