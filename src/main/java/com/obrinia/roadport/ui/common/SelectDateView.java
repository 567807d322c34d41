/*
 * Builds one bottom date picker with a custom header row and the app's green-on-grey wheel
 * styling, then exposes show and setDate. The cancel and finish labels in that header drive the
 * picker held in mTimePickerView. Finish pushes the chosen date to the given OnTimeSelectListener
 * through returnData and closes the picker, while cancel only closes it. Dates later than the
 * moment this object was built are out of range.
 */
package com.obrinia.roadport.ui.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.WithContextTool;

import java.util.Calendar;

public class SelectDateView {

    private TimePickerView mTimePickerView;

    public SelectDateView(Context context, String title, OnTimeSelectListener mOnDateSetListener) {
        // With this constructor cancel is null, so the cancel label keeps its layout text but is
        // disabled and cannot dismiss the picker; finish also keeps its layout text.
        this(context, mOnDateSetListener, title, null, null);
    }

    public SelectDateView(Context context, OnTimeSelectListener mOnDateSetListener,
                          String title, String cancel, String finish) {
        mTimePickerView = new TimePickerBuilder(context, mOnDateSetListener)
                .setLayoutRes(R.layout.picker_view_select_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The field is read at click time, after build() has assigned it,
                                // so the reference is set here.
                                mTimePickerView.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires the OnTimeSelectListener with the current wheel
                                // date before the dialog closes.
                                mTimePickerView.returnData();
                                mTimePickerView.dismiss();
                            }
                        });
                        if (title != null) {
                            tvTitle.setText(title);
                        }
                        if (cancel != null) {
                            tvCancel.setText(cancel);
                        }
                        // Checked separately from the null test above, so an empty string sets
                        // empty text and disables the label, and null leaves the layout text but
                        // disables it too.
                        tvCancel.setEnabled(!TextUtils.isEmpty(cancel));
                        if (finish != null) {
                            tvFinish.setText(finish);
                        }
                    }
                })
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.67f)
                .setDividerColor(WithContextTool.getColor(R.color.color_EEEEEE))
                .setTextColorCenter(WithContextTool.getColor(R.color.color_green))
                .setTextColorOut(WithContextTool.getColor(R.color.color_999999))
                //设置整个布局的背景色
                .setBackgroundId(WithContextTool.getColor(R.color.dialog_bg))
                .setRangDate(null, Calendar.getInstance())
                .setBackgroundId(WithContextTool.getColor(R.color.dialog_bg))
                .build();
    }

    public void show() {
        mTimePickerView.show();
    }

    public void setDate(Calendar calendar){
        mTimePickerView.setDate(calendar);
    }

}
