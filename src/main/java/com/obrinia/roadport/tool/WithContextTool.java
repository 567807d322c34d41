/*
 * Resolves string and colour resources through the application from AppTool, for code that has no
 * Context at hand.
 */
package com.obrinia.roadport.tool;

import android.support.v4.content.ContextCompat;

public class WithContextTool {

    /**
     * 通过Application获取字符串资源
     */
    public static String getText(int id) {
        return AppTool.getApp().getString(id);
    }

    public static int getColor(int color) {
        return ContextCompat.getColor(AppTool.getApp(), color);
    }
}
