/*
 * Write-only body: it has setters and no getters, so nothing in the class reads its two fields
 * back.
 */
package cn.com.zenvifen.httpclient.network.model;

/**
 * Body for changing the password: the old one and the new one.
 */
public class ChangePasswordRequest {

    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
