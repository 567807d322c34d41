/*
 * Shows the control-room detail layout and has no behaviour of its own.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obrinia.roadport.R;

public class ControlRoomDetailActivity extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_room_detail);


    }
}
