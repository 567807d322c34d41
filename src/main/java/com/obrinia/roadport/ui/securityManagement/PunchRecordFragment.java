/*
 * Shows a month calendar of the user's punch records and lets them add a note to a past day's
 * record. initView binds the views and sets currentDate to the shown "year-month". loadData then
 * asks the presenter for that month, but only while the fragment is visible. onSuccess stores the
 * records and marks each day by state; onCalendarSelect finds the tapped day in those records and
 * switches the note widgets. A month change clears the stored records and reloads. The presenter
 * must exist (from initVariables) before loadData runs; onDestroyView releases it.
 */
package com.obrinia.roadport.ui.securityManagement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.httpclient.network.model.request.SecurityAppUpdateNoteRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.PunchRecordListResponse;
import cn.com.zenvifen.repository.Injection;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打卡记录
 */
public class PunchRecordFragment extends AbstractMutualBaseFragment implements
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, SecurityManageListener {
    /**
     * Out-of-range calendar notifications are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }


    /**
     * Bundle keys read in onCreate; newInstance writes only ARG_PARAM1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.img_previous)
    ImageView imgPrevious;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.tv_dateTime)
    TextView tvDateTime;
    @BindView(R.id.et_Remarks)
    TextView etRemarks;
    @BindView(R.id.tv_Working_hours)
    TextView tvWorkingHours;
    @BindView(R.id.tv_after_work_time)
    TextView tvAfterWorkTime;
    @BindView(R.id.tv_Remarks)
    TextView tvRemarks;
    @BindView(R.id.ll_remark_view)
    LinearLayout llRemarkView;
    @BindView(R.id.tv_update_tips)
    TextView tvUpdateTips;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    private String mParam1;
    private String mParam2;
    private Unbinder unbinder;
    private OnFragmentInteractionListener mListener;
    private int page = 1;
    /**
     * Month key sent to the server, zero-padded: year Y with month 3 gives "Y-03", month 11 gives
     * "Y-11".
     */
    private String currentDate;
    private int pageSize = 20;
    private int totalPage;

    private boolean isPunchrecord;   //判断有无打卡记录（true，有）
    SecurityManagePresenter presenter;
    /**
     * Backs the getUserVisibleHint override, so loadData checks the flag that setUserVisibleHint
     * stores here.
     */
    private boolean isVisible;
    /**
     * Date sent with a submitted note; onCalendarSelect sets it unpadded and replaces it with the
     * server's own date string for a non-abnormal record.
     */
    private String punchTIme;    //打卡日期
    /**
     * Records of the shown month; null before the first load and after each month change, and
     * matched only by day number in onCalendarSelect.
     */
    List<PunchRecordListResponse.DataBean> dataBeans;


    public PunchRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Puts param1 into the arguments Bundle so onCreate can read it back after the fragment is
     * recreated.
     */
    public static PunchRecordFragment newInstance(String param1) {
        PunchRecordFragment fragment = new PunchRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    /**
     * ButterKnife must bind before any view field is touched; initData then fills currentDate and
     * clears calendar marks before the header is set.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_punch_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        llRemarkView.setVisibility(View.GONE);
        initData();
        mCalendarView.setOnCalendarInterceptListener(this);
        // Header reads month then year, e.g. month 3 gives "3月Y年"; onCalendarSelect and
        // onMonthChange use the same form.
        tvDateTime.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurYear() + "年");
        return view;

    }

    /**
     * Derives currentDate from the calendar's current month and resets its scheme marks with an
     * empty map.
     */
    protected void initData() {
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        if (month < 10) {
            currentDate = year + "-" + "0" + month;
        } else {
            currentDate = year + "-" + month;
        }
        Map<String, Calendar> map = new HashMap<>();
        mCalendarView.setSchemeDate(map);
    }


    /**
     * Builds a coloured marker for one day; onSuccess keys its map by this marker's toString, so
     * the same day loaded twice keeps one entry.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Shared marker map that onSuccess only adds to, so marks from months loaded earlier stay in
     * it and are re-sent with each setSchemeDate.
     */
    Map<String, Calendar> map = new HashMap<>();

    /**
     * Previous and next scroll the calendar, which fires onMonthChange and so reloads; submit
     * sends the note.
     */
    @OnClick({R.id.img_previous, R.id.img_next, R.id.tv_submit})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_previous:
                mCalendarView.scrollToPre();
                break;
            case R.id.img_next:
                mCalendarView.scrollToNext();
                break;
            case R.id.tv_submit:
                // A note is required; the date sent is whatever the last onCalendarSelect put in
                // punchTIme.
                if (!TextUtils.isEmpty(etRemarks.getText().toString())) {
                    SecurityAppUpdateNoteRequest request = new SecurityAppUpdateNoteRequest();
                    request.setDates(punchTIme);
                    request.setNote(etRemarks.getText().toString());
                    presenter.securityAppUpdateNote(request);
                } else {
                    DtLog.showMessage(getActivity(), "备注必填");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Formats the device's current time in 24-hour form, e.g. 14:05:09.
     */
    private String currentTimeOfDay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        return dateFormat.format(new Date());
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Created with this fragment as its listener; loadData and submit both depend on it being
        // set.
        presenter = new SecurityManagePresenter(this, Injection.provideUserRepository(getActivity()));

    }


    /**
     * Forwards the uri only while a host listener is attached; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Fetching only while visible keeps hidden pages from requesting records.
        if (getUserVisibleHint()) {
            presenter.securityAppList(currentDate);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // With presenter null, setUserVisibleHint will not load until a new presenter is made.
        presenter = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call is skipped; the flag lives in isVisible, and a load starts only on
        // becoming visible with a presenter present.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (presenter != null) {
                loadData();
            }
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return isVisible;
    }

    /**
     * 通过打卡时间判断日历可点击性
     * @param calendar
     * @return
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning true blocks the day. Marked days are never blocked. Unmarked days are compared
        // field by field with today: with today at day 15 of month 6, an unmarked day 10 of that
        // month is blocked, while day 20 or any later month is not.
        int evenDays = calendar.getDay();
        if (TextUtils.isEmpty(calendar.getScheme())) {
            int currentYear = mCalendarView.getCurYear();
            int currentMonth = mCalendarView.getCurMonth();
            int currentDay = mCalendarView.getCurDay();
            if (currentYear < calendar.getYear()) {
                return false;
            } else if (currentYear <= calendar.getYear() && currentMonth < calendar.getMonth()) {
                return false;
            } else if (currentYear <= calendar.getYear() && currentMonth <= calendar.getMonth() && currentDay <= evenDays) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        // Shows the blocked date and whether a tap or a scroll reached it.
        Toast.makeText(getActivity(), calendar.toString() + (isClick ? "拦截不可点击" : "拦截滚动到无效日期"), Toast.LENGTH_SHORT).show();
    }

    /**
     * 日历点击
     * @param calendar
     * @param isClick
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        tvDateTime.setText(calendar.getMonth() + "月" + calendar.getYear() + "年");
        // Unpadded, so month 3 day 7 gives "Y-3-7".
        punchTIme = "" + calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        int currentYear = mCalendarView.getCurYear();
        int currentMonth = mCalendarView.getCurMonth();
        int currentDay = mCalendarView.getCurDay();

        // With records loaded, the panel is hidden for days after today by the same field-by-field
        // checks, and shown otherwise unless no record matches below.
        if (dataBeans != null) { //有打卡记录
            if (calendar.getYear() > currentYear) {    //未来日期不显示备注
                llRemarkView.setVisibility(View.GONE);
            } else if (calendar.getYear() >= currentYear && calendar.getMonth() > currentMonth) {
                llRemarkView.setVisibility(View.GONE);
            } else if (calendar.getYear() >= currentYear && calendar.getMonth() >= currentMonth && calendar.getDay() > currentDay) {
                llRemarkView.setVisibility(View.GONE);
            } else {
                llRemarkView.setVisibility(View.VISIBLE);
            }
            boolean matched = false;
            // Only dates that split on "-" into at least three parts are checked, and only their
            // day part is compared; a later record with the same day overwrites the texts set by
            // an earlier one.
            for (int i = 0; i < dataBeans.size(); i++) {
                String date = dataBeans.get(i).getDates();
                int indexOf = date.indexOf("-");
                if (indexOf > 0) {
                    if (date.split("-").length > 2) {
                        String year = date.split("-")[0];
                        String month = date.split("-")[1];
                        String day = date.split("-")[2];
                        if (Integer.valueOf(day) == calendar.getDay()) {
                            matched = true;
                            tvWorkingHours.setText("上班时间：" + dataBeans.get(i).getDates() + " " + dataBeans.get(i).getUpTime());
                            tvAfterWorkTime.setText("下班时间：" + dataBeans.get(i).getDates() + " " + dataBeans.get(i).getDownTime());
                            tvRemarks.setText(dataBeans.get(i).getNote());
                            if (dataBeans.get(i).getState() == 0) { //异常
                                // Read-only view of the note for an abnormal record.
                                etRemarks.setVisibility(View.GONE);     //未修改过的异常打卡：隐藏编辑框、提交按钮、以及备注更新
                                tvSubmit.setVisibility(View.GONE);
                                tvRemarks.setVisibility(View.VISIBLE);  //显示备注
                                tvUpdateTips.setVisibility(View.GONE);
                            } else {
                                punchTIme = dataBeans.get(i).getDates();
                                // renew sets the tip first, but both note branches below set
                                // tvUpdateTips again, so its final state follows the note: hidden
                                // when empty, shown otherwise.
                                if (dataBeans.get(i).getRenew() == 0) {
                                    tvUpdateTips.setVisibility(View.GONE);
                                } else { //修改过显示提示框
                                    tvUpdateTips.setVisibility(View.VISIBLE);
                                }
                                if (TextUtils.isEmpty(dataBeans.get(i).getNote())) {    //备注为空时显示输入框、和提交按钮以及隐藏备注
                                    tvRemarks.setVisibility(View.GONE);
                                    tvUpdateTips.setVisibility(View.GONE);
                                    etRemarks.setVisibility(View.VISIBLE);
                                    tvSubmit.setVisibility(View.VISIBLE);
                                } else {
                                    tvRemarks.setVisibility(View.VISIBLE);
                                    tvUpdateTips.setVisibility(View.VISIBLE);
                                    etRemarks.setVisibility(View.GONE);
                                    tvSubmit.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                }
            }
            // No record for the tapped day leaves nothing to show or edit.
            if (!matched) {
                llRemarkView.setVisibility(View.GONE);
            }
        } else {
            llRemarkView.setVisibility(View.GONE);
        }
    }

    /**
     * 月切换日历
     *
     * @param year
     * @param month
     */
    @Override
    public void onMonthChange(int year, int month) {
        tvDateTime.setText(month + "月" + year + "年");
        // Same zero-padding as initData, so month 3 gives "Y-03".
        if (month < 10) {
            currentDate = year + "-" + "0" + month;
        } else {
            currentDate = year + "-" + month;
        }
        // The shown month's records are matched by day number only, so the earlier month's go.
        dataBeans = null;
        // Fetches the new month only if the fragment is visible.
        loadData();
    }


    @Override
    public void basicFailure(String error) {
        // Shows the presenter's error text.
        DtLog.showMessage(getActivity(), error);
    }


    @Override
    public void onSuccess(NormalResponse response) {
        // Shows the server's message after a note update and empties the displayed note.
        DtLog.showMessage(getActivity(), response.getMsg());
        tvRemarks.setText("");
    }

    @Override
    public void onSuccess(PunchRecordListResponse response) {
        // An empty or null list leaves the calendar marks from the previous load in place;
        // dataBeans was already dropped by the month change.
        if (response.getData() != null && response.getData().size() > 0) {
            //显示曾经打卡记录
            isPunchrecord = true;
            // Kept for onCalendarSelect to look up tapped days.
            dataBeans = response.getData();
            for (int i = 0; i < dataBeans.size(); i++) {
                String date = dataBeans.get(i).getDates();
                int indexOf = date.indexOf("-");
                if (indexOf > 0) {
                    if (date.split("-").length > 2) {
                        String year = date.split("-")[0];
                        String month = date.split("-")[1];
                        String day = date.split("-")[2];
                        if (dataBeans.get(i).getState() == 0) {     //state 0是异常， 1 是正常
                            // State 0 and all other states get different ARGB colours, both
                            // labelled with the same scheme text.
                            map.put(getSchemeCalendar(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), 0xFF33B3E9, "假").toString(),
                                    getSchemeCalendar(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), 0xFF33B3E9, "假"));
                        } else {
                            map.put(getSchemeCalendar(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), 0xFFFF8F2B, "假").toString(),
                                    getSchemeCalendar(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), 0xFFFF8F2B, "假"));
                        }

                    }
                }

            }
            // Sends the whole accumulated map, not just this month's entries.
            mCalendarView.setSchemeDate(map);
        } else {
            // An empty reply only resets the flag; dataBeans stays as onMonthChange left it.
            isPunchrecord = false;
        }
    }


    /**
     * Lets the hosting component receive interactions from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
