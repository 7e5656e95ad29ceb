package utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.welvitor.ncertsolutions.R

/** Helpers shared by the screens: the colour theme, the network check and the remote config. */
class AppUtils {
    companion object DownloadHelperActions {

        /** The 14 colour themes, in the order of the colour picker's buttons 0..13. */
        private val themes = intArrayOf(
            R.style.AppTheme0, R.style.AppTheme1, R.style.AppTheme2, R.style.AppTheme3,
            R.style.AppTheme4, R.style.AppTheme5, R.style.AppTheme6, R.style.AppTheme7,
            R.style.AppTheme8, R.style.AppTheme9, R.style.AppTheme10, R.style.AppTheme11,
            R.style.AppTheme12, R.style.AppTheme13
        )

        /** Sets the theme of the stored colour index; call it before the activity inflates. */
        @JvmStatic
        fun applyTheme(activity: Activity, colorIndex: Int) {
            activity.setTheme(themes.getOrElse(colorIndex) { themes[0] })
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }

        fun fetchRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
            remoteConfig.fetchAndActivate()
        }

        /** The update type in use is the default until a fetched value replaces it. */
        fun configureRemoteConfig(remoteConfig: FirebaseRemoteConfig, activity: Activity, isFlexible: Boolean) {
            remoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
            )
            remoteConfig.setDefaultsAsync(mapOf(activity.getString(R.string.flexibleUpdateKey) to isFlexible))
        }
    }
}
