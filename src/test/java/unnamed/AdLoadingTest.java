/*
 * Drives the ad loading path under Robolectric: WebViewLoadTask either hands the request to the
 * state's remote adapter or builds a local AdWebView with touch and click tracking, and when no
 * web view can be made it posts an all-null response to the main looper. Each test gets a fresh
 * slot, manager and request, and counts AdListener calls in clicks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric supplies the Android classes and the shadows for the web view and the main looper,
 * which the tests run by hand with idle().
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout slot = new FrameLayout(context);
    /**
     * The helpers below share this manager and request, so each test sets the request's config
     * before it runs a load.
     */
    private final AdManager manager = new AdManager(context, slot);
    private final AdRequest request = new AdRequest();
    private int clicks;
    /**
     * Counts reported clicks; the tests compare it with the tracker's count, which also counts
     * events that are not reported as clicks.
     */
    private final AdListener listener = () -> clicks++;

    /**
     * Runs the load at once on the test thread and returns the web view it left in the manager's
     * state, or null if it made none.
     */
    private AdWebView loadLocally(AdListener listener) {
        new WebViewLoadTask(manager, request, listener, null).run();
        return manager.state.presenter;
    }

    private static int interactions(View.OnClickListener clickListener) {
        // Reads the click listener's private field named tracker by reflection, so renaming that
        // field breaks the tests that call this.
        ClickTracker tracker = ReflectionHelpers.getField(clickListener, "tracker");
        return tracker.interactions;
    }

    @Test
    public void localLoadPresentsTheContentUrlInANewWebView() {
        request.config.contentUrl = "https://example.com/ad";
        // Starting from 1 shows that the local load resets loadStatus to 0.
        manager.state.loadStatus = 1;
        AdWebView webView = loadLocally(listener);

        assertEquals(0, manager.state.loadStatus);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://example.com/ad", shadow.getLastLoadedUrl());
        assertTrue(shadow.getOnTouchListener() instanceof TouchTrackingListener);
        assertTrue(shadow.getOnClickListener() instanceof ClickTrackingListener);
    }

    private static boolean touch(AdWebView webView, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Builds a one-pointer event at (x, 1) and hands it straight to the web view's touch
        // listener, returning whether the listener consumed it.
        return shadowOf(webView).getOnTouchListener().onTouch(webView, MotionEvent.obtain(now, now, action, x, 1, 0));
    }

    @Test
    public void aTapAndAClickAreReportedOnceEachAndAScrollIsNot() {
        AdWebView webView = loadLocally(listener);

        // A down event is not consumed, so the web view still gets the touch.
        assertFalse(touch(webView, MotionEvent.ACTION_DOWN, 1));
        touch(webView, MotionEvent.ACTION_UP, 1);
        assertEquals(1, clicks);
        touch(webView, MotionEvent.ACTION_DOWN, 1);
        // A move of 299 pixels between down and up makes this gesture a scroll, which is not
        // reported.
        touch(webView, MotionEvent.ACTION_MOVE, 300);
        touch(webView, MotionEvent.ACTION_UP, 300);
        assertEquals(1, clicks);
        webView.performClick();

        assertEquals(2, clicks);
        // Six is the five touch events plus the click: the tracker counts every event, while only
        // the tap and the click reach the listener.
        assertEquals(6, interactions(shadowOf(webView).getOnClickListener()));
    }

    @Test
    public void aNullListenerOnlySkipsTheReport() {
        AdWebView webView = loadLocally(null);
        // With no listener the click is still counted once, only the report is skipped.
        webView.performClick();

        assertEquals(1, interactions(shadowOf(webView).getOnClickListener()));
    }

    @Test
    public void remoteLoadHandsTheRendererANormalizedRequestAndStops() {
        List<RemoteRequest> loads = new ArrayList<>();
        // The adapter records each request it gets and loads nothing.
        manager.state.remoteAdapter = loads::add;
        // Set true first to show that a successful remote load clears the flag.
        manager.remoteFailed = true;
        request.config.useRemote = true;
        request.config.contentUrl = "  example.com/ad ";
        request.config.extras = new Bundle();
        new WebViewLoadTask(manager, request, listener, null).run();

        assertEquals(1, manager.state.loadStatus);
        assertFalse(manager.remoteFailed);
        assertEquals(1, loads.size());
        assertSame(manager, loads.get(0).manager);
        assertEquals("http://example.com/ad", loads.get(0).contentUrl);
        assertSame(request.config.extras, loads.get(0).extras);
        // Once the remote load succeeds, no local web view is built.
        assertNull(manager.state.presenter);
    }

    @Test
    public void aFailedRemoteLoadFallsBackToTheLocalOne() {
        List<RemoteRequest> loads = new ArrayList<>();
        manager.state.remoteAdapter = remoteRequest -> {
            loads.add(remoteRequest);
            // Throwing makes the load fall back to a local web view, set remoteFailed and leave
            // loadStatus at 0.
            throw new RemoteException("renderer died");
        };
        request.config.useRemote = true;
        AdWebView webView = loadLocally(listener);

        // No content URL was set, so the remote request carried null.
        assertNull(loads.get(0).contentUrl);
        assertTrue(manager.remoteFailed);
        assertEquals(0, manager.state.loadStatus);
        assertNotNull(webView);
    }

    @Test
    public void withoutAWebViewTheFailureIsReportedOnTheMainLooper() {
        // With a null context no web view can be made, so the load takes its failure path.
        AdManager noContext = new AdManager(null, slot);
        new WebViewLoadTask(noContext, request, listener, null).run();
        // The response is posted rather than set at once, so it is still null until the looper
        // runs.
        assertNull(noContext.response);

        shadowOf(Looper.getMainLooper()).idle();
        assertSame(request, noContext.response.request);
        // The failure response carries the request and seven values, all null.
        assertEquals(7, noContext.response.values.length);
        for (Object value : noContext.response.values) {
            assertNull(value);
        }
        assertNull(noContext.state.presenter);
    }

    @Test
    public void adRequestRunnableReportsItsRequest() {
        // Posted to the main handler, the runnable records a response carrying its request once
        // the looper idles.
        AdUtils.mainHandler.post(new AdRequestRunnable(manager, request));
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(request, manager.response.request);
    }

    @Test
    public void aFinishedPageShowsItsWebViewInTheSlot() {
        // A placeholder child shows that the finished page replaces what the slot held, rather
        // than adding beside it.
        slot.addView(new View(context));
        request.config.contentUrl = "https://example.com/ad";
        AdWebView webView = loadLocally(listener);
        // Calls the client's onPageFinished directly, as a loaded page would; afterwards the slot
        // must hold only the web view.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.com/ad");

        assertEquals(1, slot.getChildCount());
        assertSame(webView, slot.getChildAt(0));
    }
}
