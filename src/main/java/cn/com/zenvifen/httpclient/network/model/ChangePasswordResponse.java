/*
 * success is a String, not a boolean, so callers compare text rather than test a flag.
 */
package cn.com.zenvifen.httpclient.network.model;

/**
 * Answer to a password change; success is "true" when the change was made.
 */
public class ChangePasswordResponse extends BaseResponse {

    private String success;

    public String getSuccess() {
        return success;
    }
}
