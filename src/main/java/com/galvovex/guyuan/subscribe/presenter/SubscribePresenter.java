/*
 * Requests the user's subscriptions and a column's list through Api, showing loading on the
 * matching view first. The answers only update loading and error state through report.
 */
package com.galvovex.guyuan.subscribe.presenter;

import com.galvovex.guyuan.common.Api;
import com.galvovex.guyuan.subscribe.view.MySubscribeView;
import com.galvovex.guyuan.subscribe.view.SubColumnView;

public class SubscribePresenter {
    private final MySubscribeView mySubscribeView;
    private final SubColumnView subColumnView;

    public SubscribePresenter(MySubscribeView mySubscribeView, SubColumnView subColumnView) {
        this.mySubscribeView = mySubscribeView;
        this.subColumnView = subColumnView;
    }

    public void loadMySubscribe(String uid, String page, String type) {
        mySubscribeView.showLoading();
        // Arguments are appended as they are, so an empty uid gives uid= in the query.
        Api.get("mySubscribe?uid=" + uid + "&page=" + page + "&type=" + type, json -> Api.report(mySubscribeView, json));
    }

    public void loadColumnList(String columnId, String uid) {
        subColumnView.showLoading();
        Api.get("columnList?columnId=" + columnId + "&uid=" + uid, json -> Api.report(subColumnView, json));
    }
}
