/*
 * Single-field body; the order number is a string and is stored exactly as given.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for checking the state of an electricity payment, by order number.
 */
public class CheckPayStateRequest {

    private String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
