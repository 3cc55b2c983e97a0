/*
 * Shows the subscription page for the column passed in the fragment arguments. readArguments keeps
 * that Column; loadData then builds the user id, creates a SubscribePresenter with this fragment
 * as both of its views and requests the user's subscriptions and the column's list. The view
 * callbacks, refresh and first-show hooks are empty, and pull refresh and load-more are turned
 * off. readArguments must run before loadData, which reads column without a null check.
 */
package com.galvovex.guyuan.subscribe.ui;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galvovex.guyuan.R;
import com.galvovex.guyuan.base.NewsListBaseFragment;
import com.galvovex.guyuan.bean.Column;
import com.galvovex.guyuan.subscribe.presenter.SubscribePresenter;
import com.galvovex.guyuan.subscribe.view.MySubscribeView;
import com.galvovex.guyuan.subscribe.view.SubColumnView;
import com.galvovex.guyuan.widget.ListViewOfNews;

/**
 * 订阅列表页
 *
 */
public class SubListFragment extends NewsListBaseFragment implements
        MySubscribeView, SubColumnView {

    @Bind(R.id.sub_recommend_main_lay)
    LinearLayout mMainLay;
    @Bind(R.id.sub_recommend_gv)
    GridView mRecomGv;
    @Bind(R.id.sub_recommend_tv)
    TextView mExploreTv;
    @Bind(R.id.sub_recommend_explore_lay)
    LinearLayout mExploreLay;
    @Bind(R.id.sub_main_lay1)
    LinearLayout mMainMyLay;
    @Bind(R.id.sub_main_lay2)
    LinearLayout mMainMoreLay;
    @Bind(R.id.sub_main_lv)
    ListViewOfNews mMainLv;
    private SubscribePresenter subscribePresenter;
    private String uid;
    /**
     * Set only by readArguments from the "column" argument.
     */
    public Column column = null;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNetError() {

    }


    @Override
    protected void onPrepareLoad() {

    }

    @Override
    protected void loadData() {
        super.loadData();
        // A missing account gives an empty id; otherwise the numeric id becomes a string, so 42
        // becomes "42".
        uid = getAccountInfo() != null ? (getAccountInfo().getUid() + "") : "";
        // Each loadData call creates a fresh presenter.
        subscribePresenter = new SubscribePresenter(this, this);
        subscribePresenter.loadMySubscribe(uid, "1", "0");
        // The column id is turned into a string the same way.
        subscribePresenter.loadColumnList(column.columnId + "", uid);
    }

    @Override
    protected void onRefreshData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_list;
    }

    @Override
    protected void readArguments(Bundle b) {
        column = (Column) b.getSerializable("column");
    }



    @Override
    protected boolean isPullRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void onFirstShow() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
