/*
 * Marker type for the view loadMySubscribe reports to; it adds nothing to BaseView.
 */
package com.galvovex.guyuan.subscribe.view;

import com.galvovex.guyuan.base.BaseView;

public interface MySubscribeView extends BaseView {
}
