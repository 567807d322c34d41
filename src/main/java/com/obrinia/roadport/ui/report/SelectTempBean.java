/*
 * Holds an int code and a name, filled through setters and read through getters, with no checks on
 * either value.
 */
package com.obrinia.roadport.ui.report;

/**
 * One entry of the report type picker: the category id and its name.
 */
public class SelectTempBean {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
