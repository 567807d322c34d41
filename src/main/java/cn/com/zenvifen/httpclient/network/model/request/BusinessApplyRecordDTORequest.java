/*
 * Setter-only body of two fields; typeId is an int, so an unset type stays 0, and content is
 * stored unchecked.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for committing a business application: its type and text.
 */
public class BusinessApplyRecordDTORequest {

    private int typeId;
    private String content;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
