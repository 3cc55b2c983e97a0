/*
 * Base for list fragments. onCreateView inflates and binds the layout, then calls readArguments,
 * onPrepareLoad, loadData and onFirstShow in that order before returning the view, and
 * onDestroyView releases the bindings.
 */
package com.galvovex.guyuan.base;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galvovex.guyuan.bean.AccountInfo;

public abstract class NewsListBaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        readArguments(getArguments());
        onPrepareLoad();
        loadData();
        onFirstShow();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops the view references the fragment would otherwise keep after its
        // view is gone.
        ButterKnife.unbind(this);
    }

    protected void loadData() {
    }

    /** A stand-in for the sign-in, which this app doesn't hold: the uid saved in "account", or null. */
    protected AccountInfo getAccountInfo() {
        SharedPreferences account = getActivity().getSharedPreferences("account", Context.MODE_PRIVATE);
        // The 0 default is never returned because the key is checked first; the fragment must be
        // attached to an activity for this call.
        return account.contains("uid") ? new AccountInfo(account.getLong("uid", 0)) : null;
    }

    protected abstract int getLayoutId();
    protected abstract void readArguments(Bundle b);
    protected abstract void onPrepareLoad();
    protected abstract void onRefreshData();
    protected abstract boolean isPullRefreshEnabled();
    protected abstract boolean isLoadMoreEnabled();
    protected abstract void onFirstShow();
}
