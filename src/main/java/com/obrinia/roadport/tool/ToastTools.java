/*
 * Shows messages through one shared Toast, so a new message replaces the text of the current toast
 * instead of queuing another.
 */
package com.obrinia.roadport.tool;

import android.widget.Toast;

public class ToastTools {

    private static Toast toast = Toast.makeText(AppTool.getApp(), "", Toast.LENGTH_SHORT);

    private ToastTools(){

    }
    public static void showToast(String text){
        if(text!=null) {
            toast.setText(text);
            toast.show();
        }
    }
}
