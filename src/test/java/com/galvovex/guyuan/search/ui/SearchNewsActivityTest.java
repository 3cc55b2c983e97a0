/*
 * Drives SearchNewsActivity against a mock server with canned search pages. It checks listing,
 * clearing, keyboard search, paging, item taps, swipes and Up, error messages, and answers that
 * arrive after destroy.
 */
package com.galvovex.guyuan.search.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

import com.galvovex.guyuan.R;
import com.galvovex.guyuan.common.Api;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchNewsActivityTest {
    @Rule
    public final MockWebServer server = new MockWebServer();
    private ActivityController<SearchNewsActivity> controller;
    private SearchNewsActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        Api.baseUrl = server.url("/").toString();
        controller = Robolectric.buildActivity(SearchNewsActivity.class).setup();
        activity = controller.get();
        list = activity.lvSearchSearchresult;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Answers arrive on a background thread and are posted to the main looper, so this waits
        // up to 250 rounds of 20 ms, about five seconds, running posted tasks each round.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private void answer(int from, int count, boolean hasMore) {
        String data = "";
        for (int i = from; i < from + count; i++) {
            // Item i gets title News i, articleType i % 10 and a url ending in i; for example
            // answer(5, 1, false) yields one row titled News 5 with articleType 5.
            data += (i > from ? "," : "") + "{'title':'News " + i + "','articleType':" + i % 10 + ",'url':'http://news/" + i + "'}";
        }
        server.enqueue(new MockResponse().setBody("{'code':0,'data':[" + data + "],'hasMore':" + hasMore + "}"));
    }

    private void search(String keyword) throws InterruptedException {
        activity.etSearchKeyword.setText(keyword);
        activity.btSearchSearchbt.performClick();
        // showLoading runs before the request goes out, so the mask is already visible; it goes
        // away only when report calls hideLoading.
        assertEquals(View.VISIBLE, activity.llSearchLoadingMask.getVisibility());
        idleUntil(() -> activity.llSearchLoadingMask.getVisibility() == View.GONE);
    }

    private String path() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS).getPath();
    }

    private int rows() {
        // The 1 is the list's refresh header; for example, 3 results and no footer give a count of
        // 4 and 3 rows.
        return list.getCount() - 1 - list.getFooterViewsCount();
    }

    @Test
    public void searchListsResultsClearKeepsThemAndAnEmptyFirstPageShowsNoData() throws Exception {
        answer(0, 3, false);
        search("  a b ");
        // Surrounding spaces are expected to be dropped and the inner space encoded as '+'.
        assertEquals("/search?keyword=a+b&offset=0", path());
        // Adapter position 3 is data row 2, because the header takes position 0.
        assertEquals("News 2", ((TextView) list.getAdapter().getView(3, null, list)).getText().toString());
        activity.btSearchClearbt.performClick();
        idleMainLooper();
        assertEquals("", activity.etSearchKeyword.getText().toString());
        assertEquals(3, rows());
        answer(0, 0, false);
        search("none");
        assertEquals(View.VISIBLE, activity.tvNoData.getVisibility());
        assertEquals(0, rows());
    }

    @Test
    public void keyboardSearchEmptiesTheListAndHidesTheKeyboard() throws Exception {
        answer(0, 2, false);
        search("a");
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        imm.showSoftInput(activity.etSearchKeyword, 0);
        answer(5, 1, false);
        assertFalse(activity.onEditorAction(activity.etSearchKeyword, EditorInfo.IME_ACTION_DONE, null));
        activity.etSearchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list is expected to be emptied at once, before the new answer arrives.
        assertEquals(0, rows());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        idleUntil(() -> rows() == 1);
    }

    @Test
    public void loadMoreAppendsTheNextPagesUntilNoneRemain() throws Exception {
        answer(0, 5, true);
        answer(5, 5, true);
        answer(10, 5, false);
        search("news");
        for (int page = 1; page <= 3; page++) {
            // A loading footer is expected while hasMore was true, and none after the third page.
            assertEquals(page < 3 ? 1 : 0, list.getFooterViewsCount());
            // Selecting the second-last position brings the last position, the footer, into view
            // before the scroll listener checks it.
            list.setSelection(list.getCount() - 2);
            idleMainLooper(100);
            shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            // Page 1 expects 10 rows and page 2 expects 15; page 3 stays at 15 because no fourth
            // page is requested.
            int expected = Math.min(page + 1, 3) * 5;
            idleUntil(() -> rows() == expected);
        }
        for (int offset = 0; offset <= 10; offset += 5) {
            // Each offset equals the rows already loaded: 0, then 5, then 10.
            assertEquals("/search?keyword=news&offset=" + offset, path());
        }
        // After the last page, reaching the bottom must send no further request.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void tappingAResultOpensItsUrlByArticleType() throws Exception {
        answer(0, 10, false);
        search("news");
        for (int i = 0; i < 10; i++) {
            // Row i sits at list position i + 1 behind the header; rows with articleType 5 or 9
            // are expected to open nothing.
            list.performItemClick(null, i + 1, i + 1);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(i == 5 || i == 9 ? null : "http://news/" + i, opened == null ? null : opened.getDataString());
        }
    }

    private boolean swipe(float fromX, float toX) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Three events 10 ms apart move x halfway each step at a fixed y, so swipe(100, 300)
            // goes 100, 200, 300, a rightward fling.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], fromX + (toX - fromX) * i / 2, 400, 0));
        }
        return activity.isFinishing();
    }

    @Test
    public void upButtonAndRightSwipeCloseTheScreen() {
        assertEquals(activity.getString(R.string.base_search), activity.getActionBar().getTitle());
        assertFalse(swipe(300, 100));
        assertTrue(swipe(100, 300));
        activity = Robolectric.buildActivity(SearchNewsActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalShowsItsMessageAndNetErrorHidesTheMask() throws Exception {
        server.enqueue(new MockResponse().setBody("{'code':1,'msg':'keyword needed'}"));
        search(" ");
        // A nonzero code shows the answer's msg as a toast.
        assertEquals("keyword needed", ShadowToast.getTextOfLatestToast());
        server.shutdown();
        // With the server gone the request fails and json is null, yet report must still hide the
        // mask.
        search("news");
    }

    @Test
    public void lateAnswerAfterDestroyChangesNothing() throws Exception {
        answer(0, 3, false);
        activity.btSearchSearchbt.performClick();
        controller.pause().stop().destroy();
        // Waiting for the request means the answer was really sent; the sleep and idle then
        // deliver it after destroy.
        path();
        Thread.sleep(500);
        idleMainLooper();
        // The mask stays visible and no data is added, so the late answer reached no view.
        assertEquals(View.VISIBLE, activity.llSearchLoadingMask.getVisibility());
        assertEquals(0, activity.mData.size());
    }
}
