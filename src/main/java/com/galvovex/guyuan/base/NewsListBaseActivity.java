/*
 * Base for list screens. onCreate inflates the subclass layout, binds its views, reads the Intent
 * extras and sets the action bar, then calls initViews and initData in that order. Every touch
 * passes through a fling detector that turns horizontal flings into leftMoveEvent or
 * rightMoveEvent, and the Up button finishes the screen. setListView attaches a scroll listener
 * that reports reaching the last position, and addFootViewForListView shows or hides a loading
 * footer according to whether more rows remain.
 */
package com.galvovex.guyuan.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvovex.guyuan.R;

public abstract class NewsListBaseActivity extends Activity {
    protected Context mContext;
    protected String TAG = getClass().getSimpleName();
    protected boolean isFirst = true;
    protected boolean mHasMore;
    private ListView listView;
    private TextView footView;
    private GestureDetector gestureDetector;

    public interface OnListLoadListener {
        void onMyRefresh();

        void onMyGetBottom();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Extras are read before the title is set, so getTitleText may depend on them.
        readArguments(getIntent().getExtras());
        getActionBar().setTitle(getTitleText());
        getActionBar().setDisplayHomeAsUpEnabled(showBackButton());
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only flings more horizontal than vertical count, and a positive X velocity is a
                // rightward fling.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX > 0) rightMoveEvent();
                    else leftMoveEvent();
                }
                return false;
            }
        });
        initViews();
        initData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before normal dispatch and its result is ignored, so
        // flings never stop child views from getting the same touches.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void initData() {
    }

    /**
     * Must be called before addFootViewForListView, which uses the list and footer stored here.
     */
    protected void setListView(ListView list, final OnListLoadListener listener) {
        listView = list;
        footView = new TextView(this);
        footView.setText(R.string.loading_more);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes header and footer views, so with 5 rows, one header and a
                // footer, the bottom counts as reached only when position 6 is visible and
                // scrolling has stopped.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    listener.onMyGetBottom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    protected void addFootViewForListView(boolean hasMore) {
        // Removing first keeps at most one footer, even when this runs after every page.
        listView.removeFooterView(footView);
        if (hasMore && isFootEnabled()) {
            listView.addFooterView(footView, null, false);
        }
    }

    protected abstract int getLayoutId();
    protected abstract void readArguments(Bundle arguments);
    protected abstract String getTitleText();
    protected abstract boolean showBackButton();
    protected abstract boolean isPullRefreshEnabled();
    protected abstract boolean isHeaderEnabled();
    protected abstract boolean isFootEnabled();
    protected abstract void initViews();
    public abstract void leftMoveEvent();
    public abstract void rightMoveEvent();
}
