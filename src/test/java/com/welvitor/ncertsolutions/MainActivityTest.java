/*
 * Starts MainActivity under Robolectric and checks what the user meets: the toolbar title and the
 * home grid, the colour picker on first launch and from the drawer, the dark mode dialog, sharing,
 * the drawer's links and the in-app update flow. Preferences sit in two files: MyPrefsFile holds
 * the first-launch flag, which notFirstLaunch clears so the picker does not appear, and the file
 * named by AppPrefs holds the colour index and the dark mode flag. Drawer actions run after a 500
 * ms delay, so tapDrawer advances the main looper that far before the started intent is read. The
 * update tests swap the Play Core factory for a shadow that hands out the library's
 * FakeAppUpdateManager.
 */
package com.welvitor.ncertsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Jobs 1 to 6: the start, colour theme, dark mode, share, drawer links, update and remote config. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Night mode is static for the whole process; resetting it stops a dark mode test from
        // changing the theme of later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idle so work posted during start, such as the first-launch picker, has run before the
        // test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private SharedPreferences appPrefs() {
        return context.getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), Context.MODE_PRIVATE);
    }

    private void notFirstLaunch() {
        // commit writes synchronously, so the flag is stored before the activity reads it.
        context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putBoolean("my_first_color", false).commit();
    }

    /** Taps a drawer item and lets the 500 ms delay pass. */
    private void tapDrawer(MainActivity activity, int id) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // performIdentifierAction runs the drawer's item handler the way a real tap would.
        navigation.getMenu().performIdentifierAction(id, 0);
        // Work posted with the 500 ms delay runs now; a shorter idle would leave the action
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTitleTilesAndPickerOnFirstLaunchOnly() {
        MainActivity activity = start();
        assertEquals("Class 11 All Ncert Solutions", ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Eight tiles in two columns: position 0 is the NCERT tile and 7 is TR Jain.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Ncert Solutions\nClass 11", ((TextView) grid.getChildAt(0).findViewById(R.id.tile_title)).getText().toString());
        // Scrolled first because a holder for an unbound position is null.
        grid.scrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("TR Jain Solutions\nClass 11", ((TextView) grid.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.tile_title)).getText().toString());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // On first launch nothing is stored, so colour 0 carries the mark icon and the other
        // buttons carry none.
        assertNotNull(((MaterialButton) picker.findViewById(R.id.colorButton0)).getIcon());
        assertNull(((MaterialButton) picker.findViewById(R.id.colorButton1)).getIcon());

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Start sets up remote config with a one-hour minimum fetch interval and a flexible-update
        // default of true.
        assertEquals(3600, remoteConfig.getConfigSettings().getMinimumFetchIntervalInSeconds());
        assertTrue(remoteConfig.getBoolean(context.getString(R.string.flexibleUpdateKey)));

        picker.dismiss();
        // Resetting clears the recorded dialog, so a second start that shows no picker leaves it
        // null; the first start cleared the first-launch flag.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storedColourIndexIsTheThemeApplied() {
        notFirstLaunch();
        // Stored index 5 must give the toolbar theme_5's colour, so the theme comes from the
        // stored index alone.
        appPrefs().edit().putInt(AppPrefs.accessors.getColorKey(), 5).commit();
        MainActivity activity = start();
        MaterialShapeDrawable background = (MaterialShapeDrawable) activity.findViewById(R.id.toolbar).getBackground();
        assertEquals(ContextCompat.getColor(context, R.color.theme_5), background.getFillColor().getDefaultColor());
    }

    @Test
    public void pickerFromDrawerStoresTappedColourAndRecreates() {
        notFirstLaunch();
        appPrefs().edit().putInt(AppPrefs.accessors.getColorKey(), 2).commit();
        // The controller is kept because recreate replaces the activity it holds; comparing
        // instances later proves the recreate happened.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        tapDrawer(activity, R.id.colorPicker);
        // The drawer is closed by the time the picker shows.
        assertFalse(((DrawerLayout) activity.findViewById(R.id.coordinator).getParent()).isDrawerOpen(android.view.Gravity.START));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The stored index 2 is the button that shows the mark.
        assertNotNull(((MaterialButton) picker.findViewById(R.id.colorButton2)).getIcon());
        // Tapping button 9 stores index 9, dismisses the dialog and recreates the screen.
        picker.findViewById(R.id.colorButton9).performClick();
        assertFalse(picker.isShowing());
        assertEquals(9, appPrefs().getInt(AppPrefs.accessors.getColorKey(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get() != activity);
    }

    @Test
    public void pickerMarksNothingForIndexOutsideRange() {
        notFirstLaunch();
        // Index 14 is past the last button, 0 to 13, so no button is marked and the picker still
        // opens.
        appPrefs().edit().putInt(AppPrefs.accessors.getColorKey(), 14).commit();
        MainActivity activity = start();
        // Calls the picker directly instead of going through the drawer.
        ActivityUtilsKt.showColorPicker(activity);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < 14; i++) {
            // Looks up colorButton0 to colorButton13 by resource name.
            int id = activity.getResources().getIdentifier("colorButton" + i, "id", activity.getPackageName());
            assertNull(((MaterialButton) picker.findViewById(id)).getIcon());
        }
    }

    /** Flipping recreates the activity, so each direction starts its own screen. */
    @Test
    public void darkModeTurnsOnFromStoredOff() {
        notFirstLaunch();
        MainActivity activity = start();
        tapDrawer(activity, R.id.darkMode);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CheckedTextView check = dialog.findViewById(R.id.darkModeCheck);
        // With nothing stored the check starts off; one click stores true, turns night mode on and
        // closes the dialog.
        assertFalse(check.isChecked());
        check.performClick();
        assertTrue(appPrefs().getBoolean(AppPrefs.isDarkModeKey, false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void darkModeTurnsOffFromStoredOn() {
        notFirstLaunch();
        appPrefs().edit().putBoolean(AppPrefs.isDarkModeKey, true).commit();
        MainActivity activity = start();
        tapDrawer(activity, R.id.darkMode);
        CheckedTextView check = ShadowDialog.getLatestDialog().findViewById(R.id.darkModeCheck);
        // Stored true shows as checked, and the click reverses both the stored flag and the night
        // mode.
        assertTrue(check.isChecked());
        check.performClick();
        assertFalse(appPrefs().getBoolean(AppPrefs.isDarkModeKey, true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /** One test for both: FileProvider keeps its roots in a static cache, and each test has its own folders. */
    @Test
    public void shareSendsScreenshotThroughProviderOrToastsWithNoTaker() {
        notFirstLaunch();
        MainActivity activity = start();
        // RoboMenuItem passes the share id straight to the handler, with no menu involved.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.welvitor.ncertsolutions.provider", uri.getAuthority());
        assertEquals(context.getString(R.string.shareSubject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welvitor.ncertsolutions"));
        // The screenshot goes to the external files folder and must not be empty.
        assertTrue(new File(activity.getExternalFilesDir(null), "class 11 Ncert Solutions.png").length() > 0);

        // With activity checks on, starting an intent that nothing handles fails, and share turns
        // that failure into a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        assertEquals("No App Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerLinksStartTheirIntents() {
        notFirstLaunch();
        MainActivity activity = start();
        tapDrawer(activity, R.id.rateApp);
        Intent rate = nextStarted(activity);
        assertEquals("market://details?id=com.welvitor.ncertsolutions", rate.getDataString());
        // Masking with the same value checks that each of those flag bits is set, whatever other
        // flags are present.
        assertEquals(1208483840, rate.getFlags() & 1208483840);
        tapDrawer(activity, R.id.moreApps);
        assertEquals("market://search?q=pub:SamplePublisher", nextStarted(activity).getDataString());
        tapDrawer(activity, R.id.cbseNotes);
        assertEquals("market://details?id=com.welvitor.cbsenotes", nextStarted(activity).getDataString());
        tapDrawer(activity, R.id.sendEmail);
        // The mail intent comes inside a chooser, and its address is the data's scheme-specific
        // part.
        Intent mail = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@publisher.example", mail.getData().getSchemeSpecificPart());
        assertEquals(context.getString(R.string.emailSubject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        tapDrawer(activity, R.id.website);
        assertEquals("https://app.example/view/home", nextStarted(activity).getDataString());
    }

    @Test
    public void linksFallBackOrStayQuietWithoutTakers() {
        notFirstLaunch();
        MainActivity activity = start();
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo web = new ResolveInfo();
        web.activityInfo = new android.content.pm.ActivityInfo();
        web.activityInfo.packageName = "browser";
        web.activityInfo.name = "Browser";
        // Only a web handler is registered, so rating falls back to the web store address and
        // mail, with no handler, starts nothing.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.welvitor.ncertsolutions")), web);
        tapDrawer(activity, R.id.rateApp);
        assertEquals("http://play.google.com/store/apps/details?id=com.welvitor.ncertsolutions", nextStarted(activity).getDataString());
        tapDrawer(activity, R.id.sendEmail);
        assertNull(nextStarted(activity));
    }

    @Test
    public void drawerActionIsSkippedWhenFinishing() {
        notFirstLaunch();
        MainActivity activity = start();
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(R.id.moreApps, 0);
        // Finishing inside the delay makes the pending drawer action skip its start.
        activity.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(nextStarted(activity));
    }

    /** The Play Store is the host: its stand-in is the app-update library's own fake, offering a flexible update. */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowUpdateFactory {
        /**
         * Static so the test can reach the manager the activity received; each create replaces it.
         */
        static FakeAppUpdateManager manager;
        static int allowedType;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            manager = new FakeAppUpdateManager(context);
            // Offers version code 2 with the update type the test set in allowedType before start.
            manager.setUpdateAvailable(2, allowedType);
            return manager;
        }
    }

    private static String snackbarText(Activity activity) {
        // Idling for a second lets the snackbar's posted work finish so its text view exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertNotNull("snackbar", text);
        return text.getText().toString();
    }

    @Test
    @Config(shadows = ShadowUpdateFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void flexibleUpdateDownloadsThenInstalls() {
        ShadowUpdateFactory.allowedType = AppUpdateType.FLEXIBLE;
        notFirstLaunch();
        MainActivity activity = start();
        FakeAppUpdateManager update = ShadowUpdateFactory.manager;
        assertEquals("New Update Available!", snackbarText(activity));
        // The snackbar action opens the flexible flow; the fake then steps through accept,
        // download start and completion, after which a second snackbar offers to install.
        activity.findViewById(R.id.snackbar_action).performClick();
        assertTrue(update.isConfirmationDialogVisible());
        update.userAcceptsUpdate();
        update.downloadStarts();
        update.downloadCompletes();
        assertEquals(context.getString(R.string.updateReady), snackbarText(activity));
        activity.findViewById(R.id.snackbar_action).performClick();
        assertTrue(update.isInstallSplashScreenVisible());
    }

    @Test
    @Config(shadows = ShadowUpdateFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void immediateOnlyUpdateStartsTheImmediateFlow() {
        ShadowUpdateFactory.allowedType = AppUpdateType.IMMEDIATE;
        notFirstLaunch();
        start();
        // When only immediate updates are allowed, start opens the immediate flow on its own.
        assertTrue(ShadowUpdateFactory.manager.isImmediateFlowVisible());
    }
}
