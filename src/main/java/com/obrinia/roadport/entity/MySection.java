/*
 * Wraps either a service entry or a section header for the sectioned adapter, so one list can hold
 * both kinds of row.
 */
package com.obrinia.roadport.entity;

import cn.com.zenvifen.httpclient.network.model.response.SeriviceResponse;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of the service grid: a section header with its title, or a service entry.
 */
public class MySection extends SectionEntity<SeriviceResponse> {

    /**
     * A header row. isMore would ask for a "more" link beside the title; no header layout
     * offers one, so it is not kept.
     */
    public MySection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
    }

    /**
     * An item row holding the service entry.
     */
    public MySection(SeriviceResponse t) {
        // The entry is handed to SectionEntity as the row's data.
        super(t);
    }
}
