/*
 * Request body that adds one int approval state to the fields inherited from BaseRequest; if never
 * set, it stays 0.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

public class ActivityApprovalRequest extends BaseRequest {

    /**
     * approvalState : 3
     */

    private int approvalState;

    public int getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(int approvalState) {
        this.approvalState = approvalState;
    }
}
