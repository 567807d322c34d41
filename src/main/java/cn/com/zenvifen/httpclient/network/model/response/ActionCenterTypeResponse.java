/*
 * Read-only answer nesting a list of sign-up fields under data, each an int id paired with a name.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * The fields a user fills in to sign up for an activity.
 */
public class ActionCenterTypeResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the answer carries no list; nothing here substitutes an empty one.
         */
        private List<ApplyNameBean> applyName;

        public List<ApplyNameBean> getApplyName() {
            return applyName;
        }

        /**
         * Read-only pair; the id and the name come as given and are never checked against each
         * other.
         */
        public static class ApplyNameBean {

            private int applyTypeId;
            private String applyTypeName;

            public int getApplyTypeId() {
                return applyTypeId;
            }

            public String getApplyTypeName() {
                return applyTypeName;
            }
        }
    }
}
