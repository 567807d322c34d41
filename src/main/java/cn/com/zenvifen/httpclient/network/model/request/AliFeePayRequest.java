/*
 * Single int field with a setter only; an unset id stays 0.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for paying a fee bill, by its id; used for Alipay and WeChat alike.
 */
public class AliFeePayRequest {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
