/*
 * Page number and page size shared by every paged list body; subclasses add their filters, and
 * both fields stay 0 when unset.
 */
package cn.com.zenvifen.httpclient.network.model;

/**
 * Body of a paged list request.
 */
public class BaseRequest {

    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
