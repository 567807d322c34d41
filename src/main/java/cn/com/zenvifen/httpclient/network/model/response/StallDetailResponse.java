package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * Details of one stall; only its contact people are read.
 */
public class StallDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<LinkmanListBean> linkmanList;

        public List<LinkmanListBean> getLinkmanList() {
            return linkmanList;
        }

        public static class LinkmanListBean {

            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
