/*
 * Runs a keyword news search and shows the results as a paged list. A search starts from the
 * search button or the keyboard's search action: both set isFirst, reset pageIndex to 0, read the
 * trimmed keyword and call SearchNewsPresenter.search. The presenter answers through the
 * SearchNewsView callbacks. loadSearchData replaces mData on a fresh search and appends to it
 * afterwards, and onMyGetBottom asks for more while mHasMore is set. isFirst limits the loading
 * mask and the empty label to a fresh search, and a tapped row opens a screen chosen by its
 * articleType.
 */
package com.galvovex.guyuan.search.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galvovex.guyuan.R;
import com.galvovex.guyuan.base.NewsListBaseActivity;
import com.galvovex.guyuan.common.MapUtils;
import com.galvovex.guyuan.common.NewsNavigator;
import com.galvovex.guyuan.search.SearchNewsAdapter;
import com.galvovex.guyuan.search.presenter.SearchNewsPresenter;
import com.galvovex.guyuan.search.view.SearchNewsView;
import com.galvovex.guyuan.util.InputHelper;
import com.galvovex.guyuan.util.LogUtils;
import com.galvovex.guyuan.util.ToastUtils;
import com.galvovex.guyuan.widget.ListViewOfNews;
import com.galvovex.guyuan.widget.TypefaceEditText;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchNewsActivity extends NewsListBaseActivity implements TextView.OnEditorActionListener, NewsListBaseActivity.OnListLoadListener, SearchNewsView {

    @Bind(R.id.bt_search_clearbt)
    ImageView btSearchClearbt;
    @Bind(R.id.bt_search_searchbt)
    ImageView btSearchSearchbt;
    /**
     * Holds the last submitted query, so loading more pages reuses it even if the text field has
     * since been edited.
     */
    private String keyword;
    @Bind(R.id.et_search_keyword)
    TypefaceEditText etSearchKeyword;
    @Bind(R.id.lv_search_searchresult)
    ListViewOfNews lvSearchSearchresult;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.ll_search_loading_mask)
    LinearLayout llSearchLoadingMask;
    private InputHelper inputHelper;
    private SearchNewsAdapter adapter;
    private Bundle savedBundle = null;
    private SearchNewsPresenter searchPresenter = null;

    /**
     * The adapter is built on this same list, so rows added here appear after notifyDataSetChanged
     * or setData.
     */
    public ArrayList<HashMap<String, String>> mData = new ArrayList<>();
    /**
     * This is a row offset, not a page number: with 20 rows loaded the next request sends 20.
     */
    protected int pageIndex = 0;

    @Override
    public void leftMoveEvent() {

    }

    @Override
    public void rightMoveEvent() {
        finish();
    }

    @OnClick({R.id.bt_search_searchbt, R.id.bt_search_clearbt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search_searchbt:
                //初次情况下
                isFirst = true;
                pageIndex=0;
                keyword = etSearchKeyword.getText().toString().trim();
                searchPresenter.search(keyword, pageIndex);
                break;
            case R.id.bt_search_clearbt:
                // Only the text is cleared; the current results stay in the list.
                etSearchKeyword.setText(null);
                break;
        }
    }


    @Override
    public void showLoading() {
        // Later pages show no mask, only the list footer.
        if (isFirst) {
            llSearchLoadingMask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (isFirst) {
            llSearchLoadingMask.setVisibility(View.GONE);
        }
    }

    public void showException(String msg) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showError(String msg) {
        // Error messages appear as a toast.
        ToastUtils.show(mContext,msg);
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.base_search);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        savedBundle = arguments;
    }

    @Override
    protected boolean isPullRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return false;
    }

    /**
     * The footer is what loading more pages shows.
     */
    @Override
    protected boolean isFootEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        inputHelper = InputHelper.attach(etSearchKeyword);
        etSearchKeyword.setOnEditorActionListener(this);
        // Makes this activity the list's load listener, which is how onMyGetBottom gets called.
        setListView(lvSearchSearchresult, this);
        initAdapter();
        lvSearchSearchresult.setOnItemClickListener(new ResultItemClickListener());
    }

    @Override
    protected void initData() {
        super.initData();
        // onClick, onEditorAction, onMyGetBottom and onDestroy call the presenter without a null
        // check, so they rely on this having run.
        searchPresenter = new SearchNewsPresenter(mContext, this);
    }

    // 搜索数据
    @Override
    public void loadSearchData(ArrayList<HashMap<String, String>> data, boolean hasMore) {
        LogUtils.d(TAG, TAG + "-loadSearchData-0-" + data.size() + "-mHasMore-" + hasMore);
        // This flag decides whether onMyGetBottom asks the presenter for another page.
        this.mHasMore = hasMore;
        // A fresh search drops the earlier rows before the new page is added.
        if (isFirst) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        // An empty later page leaves the list as it is; only an empty fresh search shows the
        // no-data label.
        if (data.size() > 0) {
            mData.addAll(data);
            adapter.setData(mData);
            tvNoData.setVisibility(View.GONE);
        } else {
            if (isFirst)
                tvNoData.setVisibility(View.VISIBLE);
        }
        // Clearing the flag makes later pages append and hides the mask for them.
        if (isFirst)
            isFirst = false;

        lvSearchSearchresult.onRefreshComplete();

        addFootViewForListView(hasMore);
    }


    @Override
    public void onMyRefresh() {

    }

    // 加载更多
    @Override
    public void onMyGetBottom() {
        // With mHasMore false the bottom of the list does nothing, so paging ends after a page
        // reported as last.
        if (mHasMore) {
            pageIndex = mData.size();
        	searchPresenter.search(keyword, pageIndex);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the search action, which consumes it; other editor actions keep
        // their default handling.
        boolean b = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            isFirst = true;
            pageIndex = 0;
            // Unlike the button path, old rows are cleared at once here.
            mData.clear();
            adapter.notifyDataSetChanged();
        	keyword = etSearchKeyword.getText().toString().trim();
            inputHelper.hideSoftInput();
            searchPresenter.search(keyword, pageIndex);
            b = true;
        }
        return b;
    }


    /**
     * 监听搜索结果列表
     */
    private class ResultItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Data row n sits at list position n plus one, so position 1 maps to mData index 0.
            HashMap<String, String> map = mData.get(position - 1);
            LogUtils.d(TAG, TAG + "-onClick: " + map.toString());

            // open the item according to its articleType
            String type = MapUtils.getString(map, "articleType");
            // Types 0, 2 and 7 open an article, 1 a commentary, 3 a vote, 4 and 8 a subject given
            // the type, 6 an event; any other type does nothing, so type 5 opens nothing.
            if (type.equalsIgnoreCase("0") || type.equalsIgnoreCase("2")) {
                NewsNavigator.openArticle(mContext, map, 0);
            } else if (type.equalsIgnoreCase("1")) {
                NewsNavigator.openCommentaryArticle(mContext, map, 0);
            } else if (type.equalsIgnoreCase("3")) {
                NewsNavigator.openVote(mContext, map, false);
            } else if (type.equalsIgnoreCase("4")) {
                NewsNavigator.openSubject(mContext, map, type);
            } else if (type.equalsIgnoreCase("6")) {
                NewsNavigator.openEvent(mContext, map);
            }else if (type.equals("7")) {
                NewsNavigator.openArticle(mContext, map, 0);
            }else if (type.equals("8")) {
                NewsNavigator.openSubject(mContext, map, type);
            }

        }

    }


    protected void initAdapter() {
        // The adapter shares mData instead of receiving a copy.
        adapter = new SearchNewsAdapter(this, mData);
        // 设置Adapter
        lvSearchSearchresult.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so its replies no longer reach this finished activity.
        searchPresenter.detach();
    }
}
