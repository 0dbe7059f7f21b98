/*
 * Checks under Robolectric that each screen shows one native ad and one banner, and that its
 * buttons reach the expected next screen through the interstitial flow. It also covers the rating
 * prompt and its store links, and what happens with no network. Every screen is opened through
 * open(), and every click is followed by a drain of the main looper before the started intent is
 * read.
 */
package com.dorvotia.vidApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Drains the main looper after setup because the stub ads answer their loads through posted
     * runnables; without it the ad containers would still be empty here.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Gives 1 once an ad has been added to the container and 0 when its load failed, as with no
     * network.
     */
    private static int ads(Activity activity, int container) {
        return ((ViewGroup) activity.findViewById(container)).getChildCount();
    }

    // Both ads are in place, and the view leads through the interstitial to the target.
    private static void assertScreen(Activity activity, int view, Class<?> target) {
        assertEquals(1, ads(activity, R.id.native_Banner_ad_container));
        assertEquals(1, ads(activity, R.id.native_ad_container));
        assertOpens(activity, view, target);
    }

    /**
     * idle() lets the queued interstitial steps finish; getNextStartedActivity removes the intent
     * it returns, so this throws if the click started nothing.
     */
    private static void assertOpens(Activity activity, int view, Class<?> target) {
        activity.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Presses the rate button, which the layout binds to Down.rate(View).
    private static void rate(Down down) {
        // FIND_VIEWS_WITH_TEXT matches on the view's text; get(0) throws if no view carries the
        // rate label.
        ArrayList<View> found = new ArrayList<>();
        down.getWindow().getDecorView().findViewsWithText(found, down.getString(R.string.rate), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void startOpensNews() {
        assertScreen(open(Start.class), R.id.start, News.class);
    }

    @Test
    public void newsOpensDown() {
        assertScreen(open(News.class), R.id.get, Down.class);
    }

    @Test
    public void downAsksForARatingAndOpensEachScreen() {
        Down down = open(Down.class);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // Only the rating prompt has been shown, so opening Down put up no loading dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Rate this app", shadowOf(rate).getTitle());
        assertScreen(down, R.id.srchCard, Search.class);
        // Each assertOpens consumes its own intent, so downCard is checked on its own to lead to
        // Search and linear to reopen Down.
        assertOpens(down, R.id.downCard, Search.class);
        assertOpens(down, R.id.downs, Downloads.class);
        assertOpens(down, R.id.linear, Down.class);
    }

    @Test
    public void rateOpensTheStorePage() {
        Down down = open(Down.class);
        rate(down);
        // By default Robolectric does not check that an intent resolves, so the market link counts
        // as started.
        assertEquals(Uri.parse("market://details?id=com.dorvotia.vidApp"), shadowOf(down).getNextStartedActivity().getData());
    }

    @Test
    public void searchOpensDown() {
        assertScreen(open(Search.class), R.id.backSearch, Down.class);
    }

    @Test
    public void downloadsOpensDown() {
        assertScreen(open(Downloads.class), R.id.back, Down.class);
    }

    @Test
    public void interstitialWaitsBehindADialogThenStartsTheTarget() {
        Start start = open(Start.class);
        // The click alone only puts up the loading dialog; starting News waits for work queued on
        // the main looper, which idle() below runs.
        start.findViewById(R.id.start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Loading Please Wait...", shadowOf((AlertDialog) dialog).getMessage().toString());
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(News.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // An intent the caller built, extras included, must be started as that very object, not as
        // a new intent aimed at the same class.
        Intent prepared = new Intent(start, Search.class).putExtra("query", "video");
        AdsManager.getInstance().showFBInterstitialAndStartActivity(start, prepared);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(prepared, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void nativeAdsAreLaidOutByKind() {
        Start start = open(Start.class);
        ViewGroup.LayoutParams nativeAd = ((ViewGroup) start.findViewById(R.id.native_ad_container)).getChildAt(0).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, nativeAd.width);
        // 800 is the fixed pixel height the screen gives the native ad, whereas the banner wraps
        // its content, which is the stub's 100dp view.
        assertEquals(800, nativeAd.height);
        ViewGroup.LayoutParams banner = ((ViewGroup) start.findViewById(R.id.native_Banner_ad_container)).getChildAt(0).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.height);
    }

    @Test
    public void withoutNetworkAdsStayOutAndButtonsStillNavigate() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the stub's Ad.load posts onError instead of onAdLoaded, so no ad
        // view should reach either container.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Start start = open(Start.class);
        assertEquals(0, ads(start, R.id.native_Banner_ad_container));
        assertEquals(0, ads(start, R.id.native_ad_container));
        assertOpens(start, R.id.start, News.class);
        // getLatestDialog would be null had no dialog appeared, so this also requires that the
        // click showed one and that it has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        Down down = open(Down.class);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.dorvotia.vidApp");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(down.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checkActivities on, startActivity throws for an intent that nothing resolves; only
        // the web intent is registered, so the market link fails and the web page must be what
        // starts.
        shadowOf(down.getApplication()).checkActivities(true);
        rate(down);
        assertEquals(web, shadowOf(down).getNextStartedActivity().getData());
    }
}
