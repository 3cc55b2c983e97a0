/*
 * Binds the search screen's views to a SearchNewsActivity. bind looks up each required view by id
 * in the source, casts it to the field's type and stores it on the target. It also gives the
 * search and clear buttons debounced click listeners that both forward to target.onClick. unbind
 * nulls the same six fields so the target stops holding the views. bind has to run before any code
 * reads these fields, and they are null again after unbind.
 */
package com.galvovex.guyuan.search.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvovex.guyuan.R;
import com.galvovex.guyuan.widget.ListViewOfNews;
import com.galvovex.guyuan.widget.TypefaceEditText;

public class SearchNewsActivity$$ViewBinder<T extends SearchNewsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same view is kept in a local so it can be both stored in the field and given a
        // listener; ButterKnife's findRequiredView throws, using this description in its message,
        // if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.bt_search_searchbt, "field 'btSearchSearchbt' and method 'onClick'");
        target.btSearchSearchbt = finder.castView(view, R.id.bt_search_searchbt, "field 'btSearchSearchbt'");
        // ButterKnife's debouncing listener drops clicks arriving right after a handled one, so a
        // double tap does not send two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The keyword field only gets stored; its editor action listener is set by the activity
        // itself.
        target.etSearchKeyword = finder.castView(finder.findRequiredView(source, R.id.et_search_keyword, "field 'etSearchKeyword'"), R.id.et_search_keyword, "field 'etSearchKeyword'");
        view = finder.findRequiredView(source, R.id.bt_search_clearbt, "field 'btSearchClearbt' and method 'onClick'");
        target.btSearchClearbt = finder.castView(view, R.id.bt_search_clearbt, "field 'btSearchClearbt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lvSearchSearchresult = finder.castView(finder.findRequiredView(source, R.id.lv_search_searchresult, "field 'lvSearchSearchresult'"), R.id.lv_search_searchresult, "field 'lvSearchSearchresult'");
        target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
        target.llSearchLoadingMask = finder.castView(finder.findRequiredView(source, R.id.ll_search_loading_mask, "field 'llSearchLoadingMask'"), R.id.ll_search_loading_mask, "field 'llSearchLoadingMask'");
    }

    /**
     * Only fields are cleared; the click listeners stay on the views.
     */
    @Override public void unbind(T target) {
        target.btSearchSearchbt = null;
        target.etSearchKeyword = null;
        target.btSearchClearbt = null;
        target.lvSearchSearchresult = null;
        target.tvNoData = null;
        target.llSearchLoadingMask = null;
    }
}
