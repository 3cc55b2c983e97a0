/*
 * Adapts a list of string maps to single-line rows showing each map's title, reusing recycled
 * rows. setData swaps the backing list and redraws.
 */
package com.galvovex.guyuan.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvovex.guyuan.common.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchNewsAdapter extends BaseAdapter {
    private ArrayList<HashMap<String, String>> data;

    public SearchNewsAdapter(Context context, ArrayList<HashMap<String, String>> data) {
        this.data = data;
    }

    public void setData(ArrayList<HashMap<String, String>> data) {
        // The list is kept by reference, so later changes to it show after the next
        // notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is a TextView, so both recycled and new views can be
        // cast; a row without a title shows empty.
        TextView row = (TextView) (convertView != null ? convertView : View.inflate(parent.getContext(), android.R.layout.simple_list_item_1, null));
        row.setText(MapUtils.getString(data.get(position), "title"));
        return row;
    }
}
