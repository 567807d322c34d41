/*
 * Setter-only body tying an expense to a project by projectManageId; outMoney is a string, so the
 * amount keeps whatever text the caller formatted and no number check happens here.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for adding an expense to a project.
 */
public class AddProjectExpensesRequest {

    private int id;
    private String outMoney;
    private String progressNode;
    private int projectManageId;
    private String remark;

    public void setId(int id) {
        this.id = id;
    }

    public void setOutMoney(String outMoney) {
        this.outMoney = outMoney;
    }

    public void setProgressNode(String progressNode) {
        this.progressNode = progressNode;
    }

    public void setProjectManageId(int projectManageId) {
        this.projectManageId = projectManageId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
