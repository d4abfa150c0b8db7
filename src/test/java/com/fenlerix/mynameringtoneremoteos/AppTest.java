/*
 * Robolectric tests that drive each screen through its clicks and check which activity it starts
 * next. create runs an activity only up to onCreate, so an ad load posted to the main looper stays
 * pending until idle() runs it; this lets each test choose whether an ad is ready. adLoaded reads
 * the private mInterstitialAd field by reflection. Tests write the static ReemoteAppData fields
 * directly, and restoreAdId puts adId back after each test.
 */
package com.fenlerix.mynameringtoneremoteos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Each screen as the app joins them, from HomeActivity through to ThreeActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Captured once, when the class is initialised, so a test that sets adId to null cannot leak
     * that into later tests.
     */
    private static final String AD_ID = ReemoteAppData.adId;

    @After
    public void restoreAdId() {
        ReemoteAppData.adId = AD_ID;
    }

    /** Created, with its ad request still pending on the main looper. */
    private static <T extends Activity> T create(Class<T> type) {
        return Robolectric.buildActivity(type).create().get();
    }

    private static boolean adLoaded(Activity activity) throws Exception {
        // getDeclaredField looks only at the activity's own class and throws NoSuchFieldException
        // otherwise, so this works only for activities that declare mInterstitialAd.
        Field ad = activity.getClass().getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        return ((InterstitialAd) ad.get(activity)).isLoaded();
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where ad load results are delivered.
        shadowOf(getMainLooper()).idle();
    }

    private static void opened(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so the next line then fails with a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    // Home

    @Test
    public void launchWaitsForTheAdShowsItAndStaysHome() throws Exception {
        HomeActivity home = create(HomeActivity.class);
        // The waiting dialog that HomeActivity opens in onCreate, still showing because the load
        // has not answered yet.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Delivers the load result, which should close the dialog and show the ad exactly once
        // without leaving Home.
        idle();
        assertFalse(wait.isShowing());
        assertEquals(1, home.adShown);
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(adLoaded(home));
    }

    @Test
    public void launchAdFailingToLoadClosesTheDialog() throws Exception {
        // A null ad unit id makes the load report failure instead of success.
        ReemoteAppData.adId = null;
        HomeActivity home = create(HomeActivity.class);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, home.adShown);
        assertFalse(adLoaded(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void startBeforeTheAdLoadsOpensOneAtOnce() {
        HomeActivity home = create(HomeActivity.class);
        // Dismisses the wait without running the queued load, so Start is clicked while no ad is
        // ready.
        ShadowDialog.getLatestDialog().cancel();
        home.findViewById(R.id.start).performClick();
        opened(home, OneActivity.class);
        assertTrue(home.isFinishing());
        // The load now completes after Home has finished, and adShown must stay 0.
        idle();
        // The ad that loads after the screen finished is not shown.
        assertEquals(0, home.adShown);
    }

    @Test
    public void startWithAnAdLoadedShowsItThenOpensOne() throws Exception {
        HomeActivity home = create(HomeActivity.class);
        idle();
        assertTrue(adLoaded(home));
        home.findViewById(R.id.start).performClick();
        // Start uses up the loaded ad, so isLoaded turns false before OneActivity opens.
        assertFalse(adLoaded(home));
        opened(home, OneActivity.class);
        assertTrue(home.isFinishing());
    }

    // One

    @Test
    public void oneNextOpensFour() {
        OneActivity one = create(OneActivity.class);
        one.findViewById(R.id.nxt).performClick();
        opened(one, FourActivity.class);
    }

    // Four

    @Test
    public void pickReplacesTypedText() {
        FourActivity four = create(FourActivity.class);
        EditText edt = four.findViewById(R.id.edt);
        edt.setText("typed");
        // Each letter view replaces the whole text instead of appending, for example typed becomes
        // C, then Z.
        four.findViewById(R.id.txt3).performClick();
        assertEquals("C", edt.getText().toString());
        four.findViewById(R.id.txt26).performClick();
        assertEquals("Z", edt.getText().toString());
    }

    @Test
    public void nextRefusesAnEmptyOrSpacesOnlyText() {
        FourActivity four = create(FourActivity.class);
        ReemoteAppData.ringtext = "before";
        // Both inputs must give the same toast, start nothing and leave ringtext unchanged.
        for (String text : new String[] {"", "   "}) {
            ((EditText) four.findViewById(R.id.edt)).setText(text);
            four.findViewById(R.id.nxt).performClick();
            assertEquals("Please Enter-Select Your Text", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(four).getNextStartedActivity());
        assertEquals("before", ReemoteAppData.ringtext);
    }

    @Test
    public void nextStoresTheTextAsTypedAndOpensThreeAfterTheAd() throws Exception {
        FourActivity four = create(FourActivity.class);
        idle();
        ((EditText) four.findViewById(R.id.edt)).setText(" Ann B ");
        four.findViewById(R.id.nxt).performClick();
        // Stored exactly as typed, with spaces kept, although the emptiness check ignores spaces.
        assertEquals(" Ann B ", ReemoteAppData.ringtext);
        opened(four, ThreeActivity.class);
        // Next used up the ad; the following idle shows that a fresh load was queued and
        // completes.
        assertFalse(adLoaded(four));
        idle();
        assertTrue(adLoaded(four));
    }

    @Test
    public void nextWithNoAdLoadedOpensThreeAtOnce() {
        // No idle, so the ad is still pending and Next must open ThreeActivity without waiting.
        FourActivity four = create(FourActivity.class);
        ((EditText) four.findViewById(R.id.edt)).setText("Ann");
        four.findViewById(R.id.nxt).performClick();
        opened(four, ThreeActivity.class);
    }

    // Three

    @Test
    public void threeShowsTheStoredText() {
        // Set before create because ThreeActivity reads the field only in onCreate.
        ReemoteAppData.ringtext = "Ann";
        ThreeActivity three = create(ThreeActivity.class);
        assertEquals("Ann", ((TextView) three.findViewById(R.id.txt)).getText().toString());
    }
}
