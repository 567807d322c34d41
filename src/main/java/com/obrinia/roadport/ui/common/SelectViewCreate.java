/*
 * Wraps an options picker in a custom layout whose title row gets the given text, with finish and
 * cancel labels driving the picker. The caller gets the built picker through getPickerView to fill
 * its option lists and show it. The chosen indexes reach the OnOptionsSelectListener only when
 * finish is tapped.
 */
package com.obrinia.roadport.ui.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.WithContextTool;

public class SelectViewCreate {

    /**
     * Package-visible and assigned once in the constructor; the click handlers below read it at
     * click time, so it must stay assigned for their lifetime.
     */
    OptionsPickerView pickerView;

    public SelectViewCreate(Activity activity, String title, OnOptionsSelectListener listener) {
        // 选项选择器封装
         pickerView = new OptionsPickerBuilder(activity, listener)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        // Applied without a null check, so a null title clears the layout's title
                        // text rather than keeping it.
                        tvTitle.setText(title);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(1)
                .setLineSpacingMultiplier(2.67f)
                .setDividerColor(WithContextTool.getColor(R.color.color_EEEEEE))
                .setTextColorCenter(WithContextTool.getColor(R.color.color_green))
                .setTextColorOut(WithContextTool.getColor(R.color.color_999999))
                //设置整个布局的背景色
                .setBackgroundId(WithContextTool.getColor(R.color.dialog_bg))
                .build();
    }


    public OptionsPickerView getPickerView() {
         return pickerView;
    }

}
