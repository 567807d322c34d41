/*
 * Shared by two lists; clearing a filter means setting it back to null, since 0 would be taken as
 * a real value.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the patrol and control room lists. state and typeId are Integer, so
 * null means no filter.
 */
public class InspectRequest extends BaseRequest {

    private Integer state;
    private Integer typeId;

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
