/*
 * Flat, setter-only body for one patrol report; each field is set on its own and nothing checks
 * that the values agree.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import java.util.List;

/**
 * Body for filing a patrol report; imgUrl joins the uploaded URLs with ',' while
 * imgUrlList carries them one by one.
 */
public class AddInspectRequest {

    private String title;
    private String address;
    private String reportContent;
    /**
     * typeId, sourceId and state are primitives, so any left unset stay 0 rather than null.
     */
    private int typeId;
    /**
     * Nothing here derives this from imgUrlList or the reverse, so both setters are called with
     * matching values.
     */
    private String imgUrl;
    private List<String> imgUrlList;
    private int sourceId;
    private int state;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
