/*
 * Setter-only body; stallId picks the stall, and the manager's name and phone are stored as given.
 * An unset stallId stays 0.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for adding a manager to one of the user's stalls.
 */
public class SaveStallManagerRequest {

    private int stallId;
    private String name;
    private String phone;

    public void setStallId(int stallId) {
        this.stallId = stallId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
