/*
 * Gives tab fragments the same hook order as MutualBaseActivity and forwards the loading indicator
 * to the host activity, doing nothing when the host is some other activity. Context fields are set
 * in onAttach, before onCreateView calls the hooks. Presenters are released when the view is torn
 * down, not when the fragment is destroyed, so a fragment whose view is rebuilt keeps its
 * presenter objects but loses their pending requests.
 */
package cn.com.zenvifen.generalui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrinia.common.util.DtLog;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.generalui.presenter.BasePresenter;

/**
 * Base of the tab fragments: creating the view runs initVariables(), then initView(..), which returns
 * the view; loadData() follows once the view is made. A fragment that loads only while its tab is
 * visible checks getUserVisibleHint() in loadData and loads again from setUserVisibleHint.
 */
public abstract class AbstractMutualBaseFragment extends Fragment {
    protected Activity activity;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Read after attach, so the hooks and the progress calls below see the host activity.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initVariables();
        // The view initView returns becomes the fragment's view; onViewCreated then runs loadData.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    protected void initVariables() {
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void loadData() {
    }

    public void showLoadingProgress() {
        // A host that is not a MutualBaseActivity, or a null one before attach, fails instanceof,
        // so the call quietly does nothing.
        if (activity instanceof MutualBaseActivity) {
            ((MutualBaseActivity) activity).showLoadingProgress();
        }
    }

    public void hideLoadingProgress() {
        if (activity instanceof MutualBaseActivity) {
            ((MutualBaseActivity) activity).hideLoadingProgress();
        }
    }

    public void basicFailure(String msg) {
        // mContext is null before the first onAttach, so a failure reported that early is dropped.
        if (mContext != null) {
            DtLog.showMessage(mContext, msg);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before the view is gone, so no answer arriving later touches views that no longer
        // exist.
        BasePresenter.releaseAll(this);
        super.onDestroyView();
    }
}
