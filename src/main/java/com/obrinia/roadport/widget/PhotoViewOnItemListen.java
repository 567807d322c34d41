/*
 * A single callback that receives the tapped page's position.
 */
package com.obrinia.roadport.widget;

/**
 * Told which page of the photo viewer was tapped.
 */
public interface PhotoViewOnItemListen {

    void onItemClick(int position);
}
