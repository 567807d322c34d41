/*
 * Returns one DataBean whose planContent holds the plan as HTML, to be rendered rather than shown
 * as plain text; null when absent.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * One emergency plan, its content as HTML.
 */
public class EmergencyResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String planContent;

        public String getPlanContent() {
            return planContent;
        }
    }
}
