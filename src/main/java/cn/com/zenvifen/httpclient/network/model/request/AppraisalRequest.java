/*
 * Setter-only body; starLevel is an int with no range check, so whatever count the caller passes,
 * for example 5, is stored unchanged.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for the appraisal of a handled feedback: its id, the text and the stars given.
 */
public class AppraisalRequest {

    private int id;
    private String appraise;
    private int starLevel;

    public void setId(int id) {
        this.id = id;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }
}
