/*
 * Shows a form for creating a project: the user types text fields, picks an area from a bottom
 * option picker, and picks a start and end date from one shared time picker. Submitting copies
 * every field into an AddProjectManageRequest and passes it to the presenter, which was created
 * with this activity as its listener. The type field records which date row opened the time
 * picker, so the shared selection callback knows which label to fill. Views are bound in initView
 * and unbound in onDestroy.
 */
package com.obrinia.roadport.ui.management;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AddProjectManageRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.repository.Injection;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ProjectManageListener;
import com.obrinia.roadport.presenter.ProjectManagePresenter;
import com.obrinia.roadport.tool.TimeUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddProjectActivity extends MutualBaseActivity  implements ProjectManageListener {
    /**
     * Created in initVariables and used only on submit; it is null until initVariables has run.
     */
    ProjectManagePresenter presenter;

    /**
     * Labels shown by the area picker. The picked index, not the label, becomes categoryId, so
     * reordering these entries changes what each choice sends.
     */
    private String[] mAreas = {"A区", "B区", "C区",};
    /**
     * Fixed-size list view over mAreas, built in initView; the picker's first-level index is an
     * index into it.
     */
    private List<String> mAreasList;
    /**
     * Built once in initCustomTimePicker and shown by both date rows, so its settings apply to
     * both.
     */
    private TimePickerView pvCustomTime;
    /**
     * Starts this screen with no extras, so everything the form needs comes from user input.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, AddProjectActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.tv_project_manager)
    TextView tvProjectManager;
    @BindView(R.id.et_project_manager)
    EditText etProjectManager;
    @BindView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.tv_Construction_area)
    TextView tvConstructionArea;
    @BindView(R.id.rl_Construction_area)
    RelativeLayout rlConstructionArea;
    @BindView(R.id.tv_project_description)
    TextView tvProjectDescription;
    @BindView(R.id.et_project_description)
    EditText etProjectDescription;
    @BindView(R.id.tv_warranty)
    TextView tvWarranty;
    @BindView(R.id.et_warranty)
    EditText etWarranty;
    @BindView(R.id.tv_warranty_dollar)
    TextView tvWarrantyDollar;
    @BindView(R.id.tv_Shelf_life_start_time)
    TextView tvShelfLifeStartTime;
    @BindView(R.id.rl_Shelf_life_start_time)
    RelativeLayout rlShelfLifeStartTime;
    @BindView(R.id.tv_End_shelf_life)
    TextView tvEndShelfLife;
    @BindView(R.id.rl_End_shelf_life)
    RelativeLayout rlEndShelfLife;
    @BindView(R.id.tv_construction_unit)
    TextView tvConstructionUnit;
    @BindView(R.id.et_construction_unit)
    EditText etConstructionUnit;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.tv_contact_information)
    TextView tvContactInformation;
    @BindView(R.id.et_contact_information)
    EditText etContactInformation;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;




    /**
     * categoryId starts at 0, which is also the index of the first area, so submitting before any
     * area pick sends the first area's id.
     */
    private int id,source,categoryId;
    private String projectName,projectHeader,headerLinkphone,guaranteePeriodBegin,guaranteePeriodEnd,workUnit,linkman,linkphone,projectDescription;
    private int fee;
    /**
     * Set by ButterKnife.bind in initView; onDestroy checks it for null in case binding never
     * happened.
     */
    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Injection supplies the repository, and this activity is passed as the listener that
        // receives basicFailure and onSuccess.
        presenter = new ProjectManagePresenter(this, Injection.provideUserRepository(this));

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_add_project);
        // bind looks up the annotated views in the content just set, so it has to follow
        // setContentView.
        unbinder= ButterKnife.bind(this);
        // Built once here so the date rows only need to call show().
        initCustomTimePicker();
        mAreasList = Arrays.asList(mAreas);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws if it runs twice, so this only guards against a binder that was never set.
        if (unbinder!= null) {
            unbinder.unbind();
        }
    }

    /**
     * One handler serves all four clickable views; the binding routes each view's debounced clicks
     * here.
     */
    @OnClick({R.id.rl_Construction_area, R.id.rl_End_shelf_life, R.id.rl_Shelf_life_start_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_Construction_area:
                // A new option picker is built and shown on every tap.
                initOptionPicker();
                break;
            case R.id.rl_End_shelf_life:
                // type tells onTimeSelect which label to fill: 1 fills the start label, and any
                // other value fills the end label.
                type=2;
                pvCustomTime.show();
                break;
            case R.id.rl_Shelf_life_start_time:
                type=1;
                pvCustomTime.show();
                break;
            case R.id.tv_submit:
                // Date strings are read from the labels at submit time, so each is either the text
                // TimeUtils.getTime wrote or the label's initial text if no date was picked.
                AddProjectManageRequest request=new AddProjectManageRequest();
                request.setCategoryId(categoryId);//区域
                // Fee is sent as trimmed text, e.g. " 500 " becomes "500".
                request.setFee(etWarranty.getText().toString().trim());
                request.setGuaranteePeriodBegin(tvShelfLifeStartTime.getText().toString());
                request.setGuaranteePeriodEnd(tvEndShelfLife.getText().toString());
                request.setHeaderLinkphone(etPersonPhone.getText().toString());
                request.setLinkman(etContact.getText().toString());
                request.setLinkphone(etContactInformation.getText().toString());
                request.setProjectDescription(etProjectDescription.getText().toString());
                request.setProjectHeader(etProjectManager.getText().toString());
                request.setProjectName(etProjectName.getText().toString());
                request.setSource(2);
                request.setWorkUnit(etConstructionUnit.getText().toString());
                presenter.addProjectManageApp(request);
                break;
        }
    }
    /**
     * 1 after the start row opened the picker, 2 after the end row, and 0 before any date tap.
     */
    private int type;
    /**
     * Builds the reusable date-time picker with year through minute columns, a limited range and
     * the current time preselected, then turns its dialog into a full-width sheet anchored at the
     * bottom.
     */
    private void initCustomTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar.set(year, month, day) keeps the current time of day and only replaces the date
        // fields.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type==1) {
                    tvShelfLifeStartTime.setText(TimeUtils.getTime(date));
                }else {
                    tvEndShelfLife.setText(TimeUtils.getTime(date));
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年","月","日","时","分","秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .isDialog(true)//是否显示为对话框样式
                .build();

        // The null check covers a picker built without dialog mode; here isDialog(true) was set,
        // so the container is stretched to full width at the bottom.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }
    /**
     * Builds a single-level picker over mAreasList on each call and shows it. The selection stores
     * the index as categoryId and the label in the area row.
     */
    private void initOptionPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = mAreasList.get(options1);
                categoryId=options1;
                tvConstructionArea.setText( tx);
            }
        })
                .setTitleText("区域选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(true)//是否显示为对话框样式
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                })
                .build();
        // Only one level is supplied, so options2 and options3 in the callbacks carry no area
        // data.
        pvOptions.setPicker(mAreasList);//一级选择器

        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // Unlike the time picker's setup, this also widens the dialog window itself to the
                // full width with wrapped height.
                WindowManager.LayoutParams lp=dialogWindow.getAttributes();
                lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                mDialog.getWindow().setAttributes(lp);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvOptions.show();
    }

    @Override
    public void basicFailure(String msg) {
        // Shows the failure text and leaves the form open, so the user can correct it and submit
        // again.
        DtLog.showMessage(this.activity,msg);
    }

    @Override
    public void onSuccess(NormalResponse response) {
        // Closes the form after showing the server's message.
        DtLog.showMessage(this.activity,response.getMsg());
        finish();
    }
}
