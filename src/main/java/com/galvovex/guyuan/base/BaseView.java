/*
 * Callbacks a screen exposes so presenters and Api.report can switch its loading, error and
 * network-failure states.
 */
package com.galvovex.guyuan.base;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showNetError();
}
