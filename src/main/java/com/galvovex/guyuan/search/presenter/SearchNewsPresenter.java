/*
 * Sends a search for a keyword and offset through Api, then hands the parsed rows and the hasMore
 * flag to the view. detach turns any answer that arrives later into a no-op.
 */
package com.galvovex.guyuan.search.presenter;

import android.content.Context;

import com.galvovex.guyuan.common.Api;
import com.galvovex.guyuan.search.view.SearchNewsView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class SearchNewsPresenter {
    private SearchNewsView view;

    public SearchNewsPresenter(Context context, SearchNewsView view) {
        this.view = view;
    }

    public void search(String keyword, int offset) {
        view.showLoading();
        // The keyword is URL-encoded, so a space becomes '+'; the offset is passed as given.
        Api.get("search?keyword=" + URLEncoder.encode(keyword) + "&offset=" + offset, json -> {
            // With the view detached, report is skipped too, so the loading state is left as it
            // was.
            if (view != null && Api.report(view, json)) {
                view.loadSearchData(toList(json.optJSONArray("data")), json.optBoolean("hasMore"));
            }
        });
    }

    public void detach() {
        view = null;
    }

    private static ArrayList<HashMap<String, String>> toList(JSONArray array) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            HashMap<String, String> map = new HashMap<>();
            // Every value is stored as a string through optString, so numbers such as articleType
            // arrive as text.
            item.keys().forEachRemaining(key -> map.put(key, item.optString(key)));
            list.add(map);
        }
        return list;
    }
}
