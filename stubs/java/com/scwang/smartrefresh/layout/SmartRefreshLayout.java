/* Stand-in for SmartRefreshLayout 1.1.x's SmartRefreshLayout (not served by any registry): only the
   members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A frame around one content view (from XML). Pulling the content down from its top by more than
 * 64dp and letting go starts a refresh: a spinner shows at the top and the refresh listener is
 * called, until finishRefresh. Scrolling the RecyclerView inside it to its end calls the load-more
 * listener, once until finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final ProgressBar mProgress;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private View mContent;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mEnableLoadMore;
    private boolean mLoading;

    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 64 * getResources().getDisplayMetrics().density;
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        // In this stub only the first RecyclerView found depth-first drives load-more, and only by
        // scrolling to its end; SmartRefreshLayout also lets the user pull the content up past its
        // end, showing a footer.
        RecyclerView recyclerView = findRecyclerView(this);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        requestLoadMore();
                    }
                }
            });
        }
        addView(mProgress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void requestLoadMore() {
        if (mLoadMoreListener == null || !mEnableLoadMore || mLoading || mRefreshing) {
            return;
        }
        mLoading = true;
        // Posted so that the listener's list changes happen outside the scroll callback.
        post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }

    // ---- pull to refresh ----

    private boolean canStartDrag() {
        return mRefreshListener != null && !mRefreshing && mContent != null && !mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartDrag() && ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = (ev.getY() - mDownY) * DRAG_RATE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch, so this layout follows it from here.
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartDrag() && ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mContent.setTranslationY(Math.max(0, Math.min(pulled, mTriggerDistance * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // The content snaps back at once and only a spinner marks the refresh here;
                    // SmartRefreshLayout instead keeps its header pulled open until finishRefresh.
                    mContent.setTranslationY(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled > mTriggerDistance) {
                        startRefresh();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        mProgress.setVisibility(VISIBLE);
        mRefreshListener.onRefresh(this);
    }

    // ---- API ----

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * Also turns load-more on.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = true;
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
        mProgress.setVisibility(GONE);
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }
}
