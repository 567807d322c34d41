/*
 * Lists banner entries, each with an image, a title, a numeric type, a target and a url; a caller
 * picks how to open an entry by its type.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * The banners of the home page.
 */
public class BannerListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String imgUrl;
        private String title;
        /**
         * 1 activity, 2 news centre, 3 banner page.
         */
        private int type;
        private String target;
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns 0 when the field is absent, a value outside the documented 1 to 3, so a switch
         * on it needs a default branch.
         */
        public int getType() {
            return type;
        }

        public String getTarget() {
            return target;
        }

        public String getUrl() {
            return url;
        }
    }
}
