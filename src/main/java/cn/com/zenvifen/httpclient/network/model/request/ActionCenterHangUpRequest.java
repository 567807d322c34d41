/*
 * Plain request body for an action identified by actionId, together with a list of record entries
 * that each carry application content plus a type id and type name; it has only fields with
 * getters and setters.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import java.util.List;

public class ActionCenterHangUpRequest {
    /**
     * actionId : 1
     * recordContentVos : [{"applyContent":"string","applyTypeId":1,"applyTypeName":"string"}]
     */

    private int actionId;
    /**
     * Null until set; the getter returns the same list instance the setter received, so changes to
     * that list show in this object.
     */
    private List<RecordContentVosBean> recordContentVos;

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public List<RecordContentVosBean> getRecordContentVos() {
        return recordContentVos;
    }

    public void setRecordContentVos(List<RecordContentVosBean> recordContentVos) {
        this.recordContentVos = recordContentVos;
    }

    /**
     * Static nested type, so entries can be created without an enclosing request; applyTypeId
     * stays 0 unless set.
     */
    public static class RecordContentVosBean {
        /**
         * applyContent : string
         * applyTypeId : 1
         * applyTypeName : string
         */

        private String applyContent;
        private int applyTypeId;
        private String applyTypeName;

        public String getApplyContent() {
            return applyContent;
        }

        public void setApplyContent(String applyContent) {
            this.applyContent = applyContent;
        }

        public int getApplyTypeId() {
            return applyTypeId;
        }

        public void setApplyTypeId(int applyTypeId) {
            this.applyTypeId = applyTypeId;
        }

        public String getApplyTypeName() {
            return applyTypeName;
        }

        public void setApplyTypeName(String applyTypeName) {
            this.applyTypeName = applyTypeName;
        }
    }
}
