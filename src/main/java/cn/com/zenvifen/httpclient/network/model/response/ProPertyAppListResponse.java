/*
 * Wraps one page of device rows, each with a string id, names of the item, place and department,
 * and an int state. Unlike the other page replies, the inner bean carries no page count. Nothing
 * here tells a caller whether more pages exist.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One page of the devices of the park.
 */
public class ProPertyAppListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * A string id here, while the ledger rows of ProjectManageResponse use an int id.
             */
            private String id;
            private String propertyName;
            private String facilityAddress;
            private String departmentName;
            /**
             * Left at 0 when not filled, so an unset state reads as state 0.
             */
            private int state;

            public String getId() {
                return id;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public String getFacilityAddress() {
                return facilityAddress;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public int getState() {
                return state;
            }
        }
    }
}
