/*
 * Binds the subscription page's views to a SubListFragment. bind looks up seven required views by
 * id, casts each to its field's type and stores it on the target, with no click listeners
 * attached. unbind sets the same seven fields back to null. The fields are only usable between
 * these two calls.
 */
package com.galvovex.guyuan.subscribe.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvovex.guyuan.R;
import com.galvovex.guyuan.widget.ListViewOfNews;

public class SubListFragment$$ViewBinder<T extends SubListFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws, naming the field in its message, when the layout lacks that id, so
        // any missing view stops the binding.
        target.mExploreLay = finder.castView(finder.findRequiredView(source, R.id.sub_recommend_explore_lay, "field 'mExploreLay'"), R.id.sub_recommend_explore_lay, "field 'mExploreLay'");
        target.mMainLay = finder.castView(finder.findRequiredView(source, R.id.sub_recommend_main_lay, "field 'mMainLay'"), R.id.sub_recommend_main_lay, "field 'mMainLay'");
        target.mRecomGv = finder.castView(finder.findRequiredView(source, R.id.sub_recommend_gv, "field 'mRecomGv'"), R.id.sub_recommend_gv, "field 'mRecomGv'");
        target.mExploreTv = finder.castView(finder.findRequiredView(source, R.id.sub_recommend_tv, "field 'mExploreTv'"), R.id.sub_recommend_tv, "field 'mExploreTv'");
        target.mMainMyLay = finder.castView(finder.findRequiredView(source, R.id.sub_main_lay1, "field 'mMainMyLay'"), R.id.sub_main_lay1, "field 'mMainMyLay'");
        target.mMainMoreLay = finder.castView(finder.findRequiredView(source, R.id.sub_main_lay2, "field 'mMainMoreLay'"), R.id.sub_main_lay2, "field 'mMainMoreLay'");
        target.mMainLv = finder.castView(finder.findRequiredView(source, R.id.sub_main_lv, "field 'mMainLv'"), R.id.sub_main_lv, "field 'mMainLv'");
    }

    /**
     * Only the fields are nulled; the views themselves are left untouched.
     */
    @Override public void unbind(T target) {
        target.mExploreLay = null;
        target.mMainLay = null;
        target.mRecomGv = null;
        target.mExploreTv = null;
        target.mMainMyLay = null;
        target.mMainMoreLay = null;
        target.mMainLv = null;
    }
}
