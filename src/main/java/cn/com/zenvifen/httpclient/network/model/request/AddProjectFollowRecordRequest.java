/*
 * Setter-only body linking a follow-up note to a project by projectManageId, with its progress
 * node; id and projectManageId are ints and stay 0 when unset.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for adding a follow-up record to a project.
 */
public class AddProjectFollowRecordRequest {

    private int id;
    private String followContent;
    private String progressNode;
    private int projectManageId;

    public void setId(int id) {
        this.id = id;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public void setProgressNode(String progressNode) {
        this.progressNode = progressNode;
    }

    public void setProjectManageId(int projectManageId) {
        this.projectManageId = projectManageId;
    }
}
