/*
 * Setter-only body of two strings; the phone and code are stored as typed, with no trimming or
 * format check.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for signing in with a phone number and the SMS code sent to it.
 */
public class LoginRequest {

    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
