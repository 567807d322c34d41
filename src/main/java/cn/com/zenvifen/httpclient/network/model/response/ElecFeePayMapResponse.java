/*
 * Response type extending BaseResponse whose data holds an order number and a nested map with msg,
 * orderStr and status strings; Gson fills it field by field, and the payload is reached as
 * getData().getMap().
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ElecFeePayMapResponse extends BaseResponse {

    /**
     * Null when the response has no data object, so check it before calling getMap.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private MapBean map;
        private String orderNo;

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public static class MapBean {

            /**
             * Gson reads the JSON key "msg" into msgX, so the Java field name can differ from the
             * key.
             */
            @SerializedName("msg")
            private String msgX;
            private String orderStr;
            /**
             * status is kept as a string, not a number.
             */
            private String status;

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public String getOrderStr() {
                return orderStr;
            }

            public void setOrderStr(String orderStr) {
                this.orderStr = orderStr;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
