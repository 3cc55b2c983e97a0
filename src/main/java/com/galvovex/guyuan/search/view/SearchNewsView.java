/*
 * Search screen contract: the BaseView states plus receiving one page of result maps and whether
 * more remain.
 */
package com.galvovex.guyuan.search.view;

import com.galvovex.guyuan.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

public interface SearchNewsView extends BaseView {
    void loadSearchData(ArrayList<HashMap<String, String>> data, boolean hasMore);
}
