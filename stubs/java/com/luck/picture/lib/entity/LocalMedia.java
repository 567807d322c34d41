/* Stand-in for PictureSelector's LocalMedia (not served by any registry): only the members this app calls. */
package com.luck.picture.lib.entity;

/**
 * One picked picture: the path of a readable file holding it.
 */
public class LocalMedia {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
