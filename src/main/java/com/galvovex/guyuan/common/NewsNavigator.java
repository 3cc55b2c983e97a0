/*
 * Opens a news item by starting an ACTION_VIEW Intent for the map's url; every entry point goes
 * through open.
 */
package com.galvovex.guyuan.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

public class NewsNavigator {
    public static void openArticle(Context context, HashMap<String, String> map, int from) {
        open(context, map);
    }

    public static void openCommentaryArticle(Context context, HashMap<String, String> map, int from) {
        open(context, map);
    }

    public static void openVote(Context context, HashMap<String, String> map, boolean voted) {
        open(context, map);
    }

    public static void openSubject(Context context, HashMap<String, String> map, String type) {
        open(context, map);
    }

    public static void openEvent(Context context, HashMap<String, String> map) {
        open(context, map);
    }

    private static void open(Context context, HashMap<String, String> map) {
        // A missing url becomes an empty URI, and startActivity throws if no app handles the
        // Intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MapUtils.getString(map, "url"))));
    }
}
