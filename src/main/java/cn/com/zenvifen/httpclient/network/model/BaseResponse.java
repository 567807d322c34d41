/*
 * Status fields every answer type extends, so code and msg can be checked the same way before an
 * answer's own data is read.
 */
package cn.com.zenvifen.httpclient.network.model;

/**
 * Every answer of the server: code 200 on success, another code with msg on a refusal.
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
