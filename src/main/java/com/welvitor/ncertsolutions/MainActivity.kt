/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and a container that shows
 * Class11SolutionsFragment. onCreate applies the saved color theme before the activity is created,
 * initializes ads, shows a color picker on first launch, sets up Remote Config and starts an
 * in-app update check. The drawer is wired in onPostCreate, and its items are handled 500 ms after
 * the drawer starts closing. For a flexible update, tapping the "Download" snackbar registers
 * installStateListener and starts the update flow. When the download finishes, the listener or
 * onResume shows an install snackbar. The listener is unregistered after that snackbar, when the
 * flow fails or is cancelled, and in onDestroy.
 */
package com.welvitor.ncertsolutions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import app.ui.binding.DrawerAppBarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.LayoutIds
import common.MenuIds
import common.StringIds
import common.StyleIds
import common.ViewIds
import common.openPlayStore
import com.welvitor.ncertsolutions.ActivityUtilsKt.rateApp
import com.welvitor.ncertsolutions.ActivityUtilsKt.shareApp
import com.welvitor.ncertsolutions.ActivityUtilsKt.showColorPicker
import utils.AppUtils

class MainActivity : AppCompatActivity() {

    /**
     * This stays null until onPostCreate calls setupDrawer, so each use goes through a safe call.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Only the first-launch color flag is read through this name. Theme and dark mode settings use
     * AppPrefs.prefsFileName.
     */
    private val prefsFileName = "MyPrefsFile"
    /**
     * onActivityResult matches this request code to results of the update flow.
     */
    private val updateRequestCode = 530

    /**
     * This is assigned in checkForUpdate during onCreate, so onResume, which runs later, can use
     * it directly.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var binding: DrawerAppBarBinding

    private var pendingIds: IntArray = IntArray(0)

    // Remote Config instance
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    // Default update type
    private var isFlexible = true

    /**
     * This listener only reacts to the DOWNLOADED state of a flexible update. Other install states
     * are ignored.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateReadySnackbar()
        }
    }

    /* ---------------- LIFECYCLE ---------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val prefs = getSharedPreferences(AppPrefs.prefsFileName, Context.MODE_PRIVATE)
        // The theme is applied before super.onCreate and setContentView so that views inflated
        // afterwards use it.
        AppUtils.applyTheme(
            this,
            prefs.getInt(AppPrefs.colorKey, 0)
        )

        super.onCreate(savedInstanceState)
        // This installs a VM policy built with no detections, which replaces any earlier
        // StrictMode VM policy.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        binding = DrawerAppBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainActivity) {}
        }

        setupToolbar()
        showMainFragment()

        handleFirstLaunchColorPicker()

        // Fetch Remote Config
        AppUtils.fetchRemoteConfig(remoteConfig)

        // Configure Remote Config
        AppUtils.configureRemoteConfig(
            remoteConfig = remoteConfig,
            activity = this,
            isFlexible = isFlexible
        )

        // This must stay in onCreate because onResume reads appUpdateManager without checking that
        // it is initialized.
        checkForUpdate()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The toggle is created after onCreate has finished, and syncState then matches the
        // hamburger icon to the drawer's restored open or closed state.
        setupDrawer()
        setupNavigationView()
        drawerToggle?.syncState()
    }

    override fun onDestroy() {
        unregisterInstallListener()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toggle needs the new configuration to keep its icon and sizes correct after rotation
        // or similar changes.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    /* ---------------- MENU ---------------- */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.mainMenu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.share -> {
                shareApp(this)
                true
            }

            // From the options menu this item is only consumed. The picker itself opens from the
            // drawer through handleMenuItem.
            ViewIds.colorPicker -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /* ---------------- NAVIGATION ---------------- */
    @SuppressLint("CheckResult")
    private fun handleMenuItem(id: Int) {
        // This is reached only from the drawer, after its delay. Ids not listed here do nothing.
        when (id) {

            ViewIds.colorPicker -> showColorPicker(this)

            ViewIds.sendEmail -> {
                val intent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", "support@publisher.example", null)
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.emailSubject))
                // If no app can handle the intent, the exception is swallowed and nothing is
                // shown.
                try {
                    startActivity(Intent.createChooser(intent, "Send email..."))
                } catch (e: Exception) {
                }
            }

            ViewIds.moreApps -> {
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://search?q=pub:SamplePublisher"))
                    )
                } catch (e: Exception) {
                }
            }

            ViewIds.rateApp -> rateApp(this)

            ViewIds.ncertBooks ->
                openPlayStore(this, "com.solutions.ncertbooks")

            ViewIds.cbseNotes ->
                openPlayStore(this, "com.welvitor.cbsenotes")

            ViewIds.hindiBooks ->
                openPlayStore(this, "hindi.ncert.books.solutions")

            ViewIds.solvedPapers ->
                openPlayStore(this, "cbse.class12.solvedPapers")

            // The page opens in a Custom Tab, and any failure to launch it is ignored.
            ViewIds.website -> {
                try {
                    CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(
                            this, Uri.parse(
                                "https://app.example/view/" +
                                        "home"
                            )
                        )
                } catch (e: Exception) {
                }
            }

            ViewIds.darkMode -> {
                val view: View =
                    LayoutInflater.from(this).inflate(LayoutIds.dialogDarkMode, null, false)
                val darkModeCheck: CheckedTextView = view.findViewById(ViewIds.darkModeCheck)

                val prefs = getSharedPreferences(AppPrefs.prefsFileName, Context.MODE_PRIVATE)
                val isDarkMode = prefs.getBoolean(AppPrefs.isDarkModeKey, false)
                if (isDarkMode) {
                    // The check mark starts from the saved preference, which defaults to off.
                    darkModeCheck.isChecked = true
                }

                val builder: MaterialAlertDialogBuilder =
                    MaterialAlertDialogBuilder(this, StyleIds.dialogStyle)

                val dialog = builder.setTitle("Dark Mode").setView(view).show()
                // A CheckedTextView does not toggle itself on click, so the listener flips it,
                // saves the new value and then sets the night mode. Changing the night mode can
                // recreate the activity, which runs onCreate again.
                darkModeCheck.setOnClickListener { v: View ->

                    darkModeCheck.isChecked = !darkModeCheck.isChecked

                    if (darkModeCheck.isChecked) {
                        val sharedPreferences = getSharedPreferences(
                            AppPrefs.prefsFileName,
                            MODE_PRIVATE
                        )
                        val myEdit = sharedPreferences.edit()
                        myEdit.putBoolean(AppPrefs.isDarkModeKey, true)
                        myEdit.apply()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    } else {
                        val sharedPreferences = getSharedPreferences(
                            AppPrefs.prefsFileName,
                            MODE_PRIVATE
                        )
                        val myEdit = sharedPreferences.edit()
                        myEdit.putBoolean(AppPrefs.isDarkModeKey, false)
                        myEdit.apply()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }

                    dialog.dismiss()
                }

            }
        }
    }

    /* ---------------- HELPERS ---------------- */

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.title = ""
        // Title display is turned off on the action bar and the text is set on the toolbar view.
        binding.toolbar.title = "Class 11 All Ncert Solutions"
    }

    private fun setupDrawer() {
        // This is an anonymous subclass with no overrides, so it behaves like a plain
        // ActionBarDrawerToggle.
        drawerToggle = object : ActionBarDrawerToggle(
            this,
            binding.drawer,
            binding.toolbar,
            StringIds.drawerOpen,
            StringIds.drawerClose
        ) {}
        binding.drawer.addDrawerListener(drawerToggle as ActionBarDrawerToggle)
        drawerToggle?.isDrawerIndicatorEnabled = true
        drawerToggle?.syncState()
    }

    private fun setupNavigationView() {

        binding.navigation.itemIconTintList = null

        binding.navigation.setNavigationItemSelectedListener { menuItem ->
            val id = menuItem.itemId

            // The 500 ms delay lets the drawer start closing before the action runs. The
            // isFinishing check skips the action if the activity is finishing by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isFinishing) handleMenuItem(id)
            }, 500)

            binding.drawer.closeDrawer(GravityCompat.START)
            // Returning false means the tapped item is not marked as selected in the drawer.
            false
        }
    }

    private fun showMainFragment() {
        // Because this is replace, each onCreate, including one after recreation, puts a new
        // fragment instance in the container.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragmentContainer, Class11SolutionsFragment())
            .commit()
    }

    private fun handleFirstLaunchColorPicker() {
        val prefs = getSharedPreferences(prefsFileName, MODE_PRIVATE)
        // The flag defaults to true, so the picker shows on the first run and false is saved right
        // after.
        if (prefs.getBoolean("my_first_color", true)) {
            showColorPicker(this)
            prefs.edit().putBoolean("my_first_color", false).apply()
        }
    }

    /* ---------------- IN-APP UPDATE ---------------- */

    private fun checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // The check is asynchronous. A flexible update is chosen over an immediate one when both
        // are allowed, and it waits for the user to tap "Download" on the snackbar. An immediate
        // update starts at once without the listener.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return@addOnSuccessListener

            when {
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                    Snackbar
                        .make(
                            binding.coordinator,
                            "New Update Available!",
                            Snackbar.LENGTH_INDEFINITE
                        )
                        .setAction("Download") {
                            appUpdateManager.registerListener(installStateListener)
                            startUpdateFlow(info)
                        }
                        .show()
                }

                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                    startUpdateFlow(info, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    /**
     * The type defaults to FLEXIBLE, which is how the snackbar action calls it.
     */
    private fun startUpdateFlow(info: AppUpdateInfo, type: Int = AppUpdateType.FLEXIBLE) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                info,
                type,
                this,
                updateRequestCode
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            // If the flow cannot be started, the listener registered by the snackbar action is
            // removed.
            unregisterInstallListener()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than OK for the update request, such as a cancel, removes the listener.
        // A download that still completes is then only noticed by onResume.
        if (requestCode == updateRequestCode && resultCode != RESULT_OK) {
            Log.d("TAG", "Update flow failed! Result code: $resultCode")
            unregisterInstallListener()
        }
    }

    override fun onResume() {
        super.onResume()
        // This catches a download that finished while the activity was in the background or after
        // the listener was removed.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateReadySnackbar()
            }
        }
    }

    private fun showUpdateReadySnackbar() {
        Snackbar.make(
            binding.drawer,
            getString(StringIds.updateReady),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(StringIds.installAction) {
                // completeUpdate installs the downloaded flexible update, which restarts the app.
                appUpdateManager.completeUpdate()
            }
            .show()

        // This is called both from the listener and from onResume, and unregistering keeps the
        // listener from showing the snackbar again.
        unregisterInstallListener()
    }

    private fun unregisterInstallListener() {
        // Reading an uninitialized lateinit property throws, so the registration is removed only
        // after checkForUpdate has created the manager.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(installStateListener)
        }
    }

    companion object {

        /**
         * This captures the whole window, not just the given view, by using the root view's
         * drawing cache. Caching is switched off again in apply, after Bitmap.createBitmap has
         * been called on the cached image.
         */
        fun captureView(view: View): Bitmap {
            val root = view.rootView
            root.isDrawingCacheEnabled = true
            return root.drawingCache.let {
                Bitmap.createBitmap(it).apply {
                    root.isDrawingCacheEnabled = false
                }
            }
        }
    }
}
