/* Stand-in for CalendarView's CalendarView (com.haibin.calendarview, not served by any registry): only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one month as rows of day cells under the weekday names, weeks starting on Sunday. Days
 * found in the scheme map are drawn in their scheme colour with the scheme text; the selected day
 * is ringed. Tapping a day selects it unless the intercept listener refuses it; scrollToPre and
 * scrollToNext change the month, report it, and select today or the 1st of that month.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /** Told of a day outside the allowed range; this view sets no range, so it is not called. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        /** Returns true if the day must not be selected. */
        boolean onCalendarIntercept(Calendar calendar);

        /** Told of a refused day: tapped (isClick) or reached by changing month. */
        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private final LinearLayout[] weeks = new LinearLayout[6];
    private final TextView[] cells = new TextView[42];

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, curDay);

        LinearLayout header = newRow(context);
        for (String name : WEEK_DAYS) {
            TextView cell = newCell(context);
            cell.setText(name);
            header.addView(cell, cellParams());
        }
        addView(header);
        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClick((Calendar) v.getTag());
            }
        };
        for (int w = 0; w < weeks.length; w++) {
            weeks[w] = newRow(context);
            for (int d = 0; d < 7; d++) {
                TextView cell = newCell(context);
                cell.setOnClickListener(dayClick);
                cells[w * 7 + d] = cell;
                weeks[w].addView(cell, cellParams());
            }
            addView(weeks[w]);
        }
        render();
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return curMonth;
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return curDay;
    }

    /** Also reports the day selected now, as not clicked. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (selectListener != null && selected != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /** Marks the days of the map, keyed by Calendar.toString(); replaces the earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDates);
        if (selected != null) {
            selected = day(selected.getYear(), selected.getMonth(), selected.getDay());
        }
        render();
    }

    /**
     * Only these two methods change the month in this stub; the CalendarView library also lets the
     * user swipe between months, reporting the change to the same listeners.
     */
    public void scrollToPre() {
        if (shownMonth == 1) {
            shownYear--;
            shownMonth = 12;
        } else {
            shownMonth--;
        }
        onMonthShown();
    }

    public void scrollToNext() {
        if (shownMonth == 12) {
            shownYear++;
            shownMonth = 1;
        } else {
            shownMonth++;
        }
        onMonthShown();
    }

    private void onMonthShown() {
        render();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        boolean thisMonth = shownYear == curYear && shownMonth == curMonth;
        Calendar target = day(shownYear, shownMonth, thisMonth ? curDay : 1);
        if (interceptListener != null && interceptListener.onCalendarIntercept(target)) {
            interceptListener.onCalendarInterceptClick(target, false);
            return;
        }
        selected = target;
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(target, false);
        }
    }

    private void onDayClick(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    /** The day with its scheme, if the scheme map has one. */
    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            // Days of the neighbouring months stay blank and cannot be tapped here, and weeks past
            // the month's last day are hidden; the CalendarView library by default draws those
            // days greyed in a six-week grid.
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setTag(null);
                cell.setText("");
                cell.setBackground(null);
                cell.setClickable(false);
                continue;
            }
            Calendar calendar = day(shownYear, shownMonth, dayOfMonth);
            cell.setTag(calendar);
            cell.setClickable(true);
            boolean hasScheme = calendar.getScheme() != null && calendar.getScheme().length() > 0;
            cell.setText(hasScheme ? dayOfMonth + "\n" + calendar.getScheme() : String.valueOf(dayOfMonth));
            cell.setTextColor(hasScheme ? calendar.getSchemeColor() : Color.DKGRAY);
            boolean isToday = shownYear == curYear && shownMonth == curMonth && dayOfMonth == curDay;
            cell.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
            boolean isSelected = selected != null && selected.toString().equals(calendar.toString());
            if (isSelected) {
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(GradientDrawable.OVAL);
                ring.setStroke((int) (2 * density), hasScheme ? calendar.getSchemeColor() : Color.GRAY);
                cell.setBackground(ring);
            } else {
                cell.setBackground(null);
            }
        }
        for (int w = 0; w < weeks.length; w++) {
            weeks[w].setVisibility(w * 7 - offset + 1 <= days ? VISIBLE : GONE);
        }
    }

    private static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private static TextView newCell(Context context) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }

    private static LinearLayout.LayoutParams cellParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }
}
