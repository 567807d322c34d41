/*
 * Models one page of integrity appraisals: the outer object gives a total count and the rows, each
 * holding appraisal text, name and image.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of integrity appraisals.
 */
public class IntegrityStarAppResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Reads 0 when absent, as int defaults do.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Same row shape as a driver rating, minus the star level.
             */
            private String appraise;
            private String name;
            private String image;

            public String getAppraise() {
                return appraise;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
