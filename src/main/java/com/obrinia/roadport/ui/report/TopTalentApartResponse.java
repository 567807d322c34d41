/*
 * All three values are set once in the constructor and never changed; only id and title have
 * getters.
 */
package com.obrinia.roadport.ui.report;

/**
 * One entry of a filter popup: the id sent with the filter ("-1" for all), the text shown, and
 * whether the entry is the picked one.
 */
public class TopTalentApartResponse {
    private String id;
    private String title;
    private boolean select;

    /**
     * No value is checked, so a null id or title is kept as given.
     */
    public TopTalentApartResponse(String id, String title, boolean select) {
        this.id = id;
        this.title = title;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
