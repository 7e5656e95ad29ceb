package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import adapter.ChapterAdapter
import com.welvitor.ncertsolutions.AppPrefs
import com.welvitor.ncertsolutions.DownloadService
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

        /**
         * Downloads the chapter at [position] from [url] into the book folder of the chapter list
         * that holds [rowView]: the row shows the progress, the finished chapter is marked
         * downloaded and an error goes to the list's listener as a message.
         */
        @JvmStatic
        fun download(rowView: View, position: Int, url: String, items: ArrayList<ChapterItem>) {
            var parent: ViewParent? = rowView.parent
            while (parent !is RecyclerView) parent = parent!!.parent
            val adapter = parent.adapter as ChapterAdapter
            val context = rowView.context
            val item = items[position]
            val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
                    if (resultCode != 8344) return
                    val error = resultData.getString("err")
                    if (error != null) {
                        adapter.setProgress(item, -1)
                        adapter.listener.onMessage(error)
                    } else if (resultData.getInt(AppPrefs.progressKey) >= 100) {
                        item.isDownloaded = true
                        adapter.setProgress(item, -1)
                    } else {
                        adapter.setProgress(item, resultData.getInt(AppPrefs.progressKey))
                    }
                }
            }
            // The service takes the target path relative to the files folder.
            val file = adapter.folder.path.removePrefix(context.filesDir.path) + "/" + item.fileName
            context.startService(
                Intent(context, DownloadService::class.java)
                    .putExtra(AppPrefs.downloadUrlKey, url)
                    .putExtra("file", file)
                    .putExtra(AppPrefs.positionKey, position)
                    .putExtra("receiver", receiver)
            )
            adapter.setProgress(item, 0)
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
