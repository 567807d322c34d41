/*
 * Setter-only body describing one new project: its name, category, description, fee, guarantee
 * period, head, contacts, work unit and source.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for adding a project; every value but categoryId and source is a string.
 */
public class AddProjectManageRequest {

    /**
     * categoryId and source are ints, so any left unset stay 0 rather than null.
     */
    private int categoryId;
    /**
     * The fee is text, so its format is whatever the caller wrote; no number check happens here.
     */
    private String fee;
    /**
     * The period bounds are plain strings; nothing here parses them or checks that begin comes
     * before end.
     */
    private String guaranteePeriodBegin;
    private String guaranteePeriodEnd;
    /**
     * Kept apart from linkphone, so the head and the contact person each carry their own number.
     */
    private String headerLinkphone;
    private String linkman;
    private String linkphone;
    private String projectDescription;
    private String projectHeader;
    private String projectName;
    private int source;
    private String workUnit;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGuaranteePeriodBegin(String guaranteePeriodBegin) {
        this.guaranteePeriodBegin = guaranteePeriodBegin;
    }

    public void setGuaranteePeriodEnd(String guaranteePeriodEnd) {
        this.guaranteePeriodEnd = guaranteePeriodEnd;
    }

    public void setHeaderLinkphone(String headerLinkphone) {
        this.headerLinkphone = headerLinkphone;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public void setProjectHeader(String projectHeader) {
        this.projectHeader = projectHeader;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }
}
