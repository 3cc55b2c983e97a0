/*
 * Starts MainActivity against a mock server and checks the two requests its subscription fragment
 * sends, with and without a stored uid and a column extra. It then checks that the menu item opens
 * search.
 */
package com.galvovex.guyuan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.content.Intent;

import com.galvovex.guyuan.bean.Column;
import com.galvovex.guyuan.common.Api;
import com.galvovex.guyuan.search.ui.SearchNewsActivity;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    private MainActivity main;

    private Set<String> requestsOfStart(Intent intent) throws Exception {
        Api.baseUrl = server.url("/").toString();
        // setup drives the activity to resumed, so the fragment's view exists and its two requests
        // are under way.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertNotNull(main.findViewById(R.id.sub_main_lv));
        // The two requests run on separate threads and may arrive in either order, so their paths
        // are compared as a set. takeRequest gives null after five seconds, which fails the test.
        return Set.of(server.takeRequest(5, TimeUnit.SECONDS).getPath(), server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void startsWithTheSubscriptionPageOfTheGivenOrRootColumnAndItsSearchItemOpensSearch() throws Exception {
        // With no account preferences the uid is empty, and with no column extra the default
        // Column gives columnId 0.
        assertEquals(Set.of("/mySubscribe?uid=&page=1&type=0", "/columnList?columnId=0&uid="), requestsOfStart(new Intent()));
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putLong("uid", 42).commit();
        Column column = new Column();
        column.columnId = 7;
        assertEquals(Set.of("/mySubscribe?uid=42&page=1&type=0", "/columnList?columnId=7&uid=42"),
                requestsOfStart(new Intent().putExtra("column", column)));
        // Runs the posted callbacks before the menu is used.
        idleMainLooper();
        main.onOptionsItemSelected(shadowOf(main).getOptionsMenu().getItem(0));
        assertEquals(SearchNewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
