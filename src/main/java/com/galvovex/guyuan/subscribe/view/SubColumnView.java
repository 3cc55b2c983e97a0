/*
 * Marker type for the view loadColumnList reports to; it adds nothing to BaseView.
 */
package com.galvovex.guyuan.subscribe.view;

import com.galvovex.guyuan.base.BaseView;

public interface SubColumnView extends BaseView {
}
