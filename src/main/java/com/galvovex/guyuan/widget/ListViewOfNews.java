/*
 * A ListView that adds one header view at construction and keeps it hidden through
 * onRefreshComplete.
 */
package com.galvovex.guyuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/** A list with one refresh header, so its positions run one ahead of the adapter's rows. */
public class ListViewOfNews extends ListView {
    private final View refreshHeader;

    public ListViewOfNews(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new View(context);
        // Passing false makes the header unselectable, so taps on it are not treated as item
        // clicks.
        addHeaderView(refreshHeader, null, false);
        onRefreshComplete();
    }

    public void onRefreshComplete() {
        refreshHeader.setVisibility(GONE);
    }
}
