/*
 * alarmId is an Integer, so an unset id stays null rather than 0, unlike the int ids of the other
 * bodies.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for adding a follow-up record to an alarm.
 */
public class AddTrackRequest {

    private Integer alarmId;
    private String record;

    public void setAlarmId(Integer alarmId) {
        this.alarmId = alarmId;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
