/*
 * A PopupWindow that shows a RecyclerView of TopTalentApartResponse entries through a
 * BaseQuickAdapter. Which entry is chosen is worked out again on every bind, by comparing each
 * title with the title view's current text, so showAsDropDown refreshes the adapter before it
 * shows the window. Item taps and dismissal both go to the one listener, and dismissal also
 * unselects the title view.
 */
package com.obrinia.roadport.tool;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;
import com.obrinia.roadport.ui.report.TopTalentApartResponse;

import java.util.List;

/**
 * A drop-down list of filter entries under a filter bar. The entry whose title the filter's title
 * view shows is marked as chosen; while the list is open the title view is selected (for its
 * arrow). Tapping an entry tells the listener, which sets the title and dismisses the list.
 */
public class ListPopWindow extends PopupWindow {

    private final List<TopTalentApartResponse> mList;
    private final BaseQuickAdapter<TopTalentApartResponse, BaseViewHolder> mAdapter;
    private TextView mPictureTitleView;
    private OnPopItemSelectedListener mListener;

    public ListPopWindow(final Activity activity, List<TopTalentApartResponse> list) {
        // The popup is MATCH_PARENT wide and WRAP_CONTENT high, and the final true makes it
        // focusable, so it takes key events such as back.
        super(LayoutInflater.from(activity).inflate(R.layout.popwindow_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The list is kept by reference: the adapter and the item-click lookup read this same
        // list, so a change to it affects both.
        mList = list;
        // A background lets a touch outside the list dismiss it.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.manager_background)));
        setOutsideTouchable(true);

        // The two colours are resolved once here and captured by the adapter.
        final int chosenColor = ContextCompat.getColor(activity, R.color.manager_text_accent);
        final int normalColor = ContextCompat.getColor(activity, R.color.manager_text_title);
        mAdapter = new BaseQuickAdapter<TopTalentApartResponse, BaseViewHolder>(R.layout.popwindow_list_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, TopTalentApartResponse item) {
                // TextUtils.equals compares text content, so the match is by title string; with no
                // title view set, no entry is marked.
                boolean chosen = mPictureTitleView != null
                        && TextUtils.equals(mPictureTitleView.getText(), item.getTitle());
                // setGone shows the check mark only when chosen is true and removes it from every
                // other row.
                helper.setText(R.id.tv_pop_title, item.getTitle())
                        .setTextColor(R.id.tv_pop_title, chosen ? chosenColor : normalColor)
                        .setGone(R.id.tv_pop_checked, chosen);
            }
        };
        // position indexes mList, the list the adapter shows. The window does not dismiss itself
        // here.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                mListener.popItemSelected(mList.get(position));
            }
        });
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_pop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mAdapter);

        // This runs however the window closes (outside touch, back or dismiss()), so the title
        // view is always unselected and the listener is always told.
        setOnDismissListener(() -> {
            if (mPictureTitleView != null) {
                mPictureTitleView.setSelected(false);
            }
            if (mListener != null) {
                mListener.onListPopWindowDismiss();
            }
        });
    }

    /**
     * The filter's title view: it marks the chosen entry by its text and is selected while the
     * list is open.
     */
    public void setPictureTitleView(TextView pictureTitleView) {
        mPictureTitleView = pictureTitleView;
    }

    public void setOnItemSelectedListener(OnPopItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Every row is bound again, so the chosen mark follows the title view's text as it is
        // right now.
        mAdapter.notifyDataSetChanged();
        if (mPictureTitleView != null) {
            mPictureTitleView.setSelected(true);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Told of the entry tapped, and of the list closing.
     */
    public interface OnPopItemSelectedListener {

        void popItemSelected(TopTalentApartResponse item);

        void onListPopWindowDismiss();
    }
}
