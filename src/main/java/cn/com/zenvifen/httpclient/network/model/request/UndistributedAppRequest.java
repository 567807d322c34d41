/*
 * Setter-only body; feedbackId and stallId are ints and stay 0 when unset, while content and urls
 * stay null.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import java.util.List;

/**
 * Body for a customer service feedback, with the URLs of the uploaded images.
 */
public class UndistributedAppRequest {

    private int feedbackId;
    private int stallId;
    private List<String> urls;
    private String content;

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setStallId(int stallId) {
        this.stallId = stallId;
    }

    /**
     * The list is stored as passed, not copied, so changing it afterwards changes this body too.
     */
    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
