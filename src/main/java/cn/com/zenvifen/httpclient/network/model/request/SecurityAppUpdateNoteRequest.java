/*
 * Two strings: dates names the day and note holds its text; neither is parsed or checked here.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for setting the note of a punch day.
 */
public class SecurityAppUpdateNoteRequest {

    private String dates;
    private String note;

    public void setDates(String dates) {
        this.dates = dates;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
