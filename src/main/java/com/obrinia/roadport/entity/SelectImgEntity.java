/*
 * A plain holder with no logic; the grid chooses from path which of the two values to show.
 */
package com.obrinia.roadport.entity;

/**
 * One cell of the picture picker grid: a picked picture (path) or, while path is empty, the
 * drawable res shown instead (the "add" button).
 */
public class SelectImgEntity {
    /**
     * 0 until set.
     */
    private int res;
    /**
     * null until set.
     */
    private String path;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
