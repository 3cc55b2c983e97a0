/*
 * Fetches JSON from paths under baseUrl on a new thread and delivers the parsed object to a
 * callback on the main thread, or null on any failure. report then turns that result into view
 * state.
 */
package com.galvovex.guyuan.common;

import android.os.Handler;
import android.os.Looper;

import com.galvovex.guyuan.base.BaseView;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

public class Api {
    public static String baseUrl = "http://127.0.0.1:8080/";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void get(String path, Consumer<JSONObject> callback) {
        new Thread(() -> {
            JSONObject json = null;
            try (InputStream in = new URL(baseUrl + path).openStream()) {
                // The \A delimiter makes next() return the whole body as one token; an empty body
                // throws and so yields null.
                json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception ignored) {
            }
            JSONObject answer = json;
            MAIN.post(() -> callback.accept(answer));
        }).start();
    }

    public static boolean report(BaseView view, JSONObject json) {
        view.hideLoading();
        if (json == null) {
            view.showNetError();
        } else if (json.optInt("code") != 0) {
            view.showError(json.optString("msg"));
        } else {
            return true;
        }
        return false;
    }
}
