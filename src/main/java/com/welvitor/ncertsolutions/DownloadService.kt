/*
 * Downloads one file per intent on the IntentService worker thread and reports progress and errors
 * to the caller through a ResultReceiver passed in the intent. The intent carries the URL, a file
 * name that resolveInFilesDir turns into a path inside the app's files directory, a position
 * number and the receiver. The response body is copied in 1024-byte chunks, and after each read a
 * bundle with percent, total length, bytes so far and the echoed position is sent. Any
 * IOException, including a rejected path, is turned into a bundle with an "err" message and sent
 * with the same result code.
 */
package com.welvitor.ncertsolutions

import android.app.IntentService
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.UnknownHostException

class DownloadService : IntentService("DownloadService") {
    override fun onHandleIntent(intent: Intent?) {
        intent!!.run {
            val fileUrl = getStringExtra(AppPrefs.downloadUrlKey)
            // The receiver is read before the try block so that the catch block can still report
            // failures through it.
            val rec = getParcelableExtra("receiver") as ResultReceiver
            try {
                // A name that resolves outside the files directory throws IOException here and is
                // reported with the generic failure message.
                val path = resolveInFilesDir(getStringExtra("file"))
                val url = URL(fileUrl)
                val connection = url.openConnection()
                connection.connect()
                // this will be useful so that you can show a typical 0-100%
                // progress bar
                val fileLength = connection.contentLength
                // download the file
                val input: InputStream = BufferedInputStream(connection.inputStream)
                val output: OutputStream = FileOutputStream(path)
                val data = ByteArray(1024)
                var total: Long = 0
                var count: Int
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // The product is computed as a Long so that total * 100 cannot overflow Int;
                    // for example, 512000 bytes of 1024000 gives 51200000 / 1024000 = 50.
                    val progress: Int = (total * 100 / fileLength).toInt()
                    val resultData = Bundle().apply {
                        putInt(AppPrefs.progressKey, progress)
                        putInt(AppPrefs.fileLengthKey, fileLength)
                        putInt(AppPrefs.bytesReadKey, total.toInt())
                        // The caller's positionKey value is echoed back so the receiver can tell
                        // which request an update belongs to.
                        putInt(AppPrefs.positionKey, getIntExtra(AppPrefs.positionKey, 0))
                    }
                    // result code 8344 carries both progress and error updates
                    rec.send(8344, resultData)
                    // The progress update for this chunk is sent before the chunk is written to
                    // the file.
                    output.write(data, 0, count)
                }


                output.flush()
                output.close()
                input.close()

            } catch (e: IOException) {
                val bundle = Bundle().apply {
                    putInt(AppPrefs.positionKey, getIntExtra(AppPrefs.positionKey, 0))
                }
                // FileNotFoundException and UnknownHostException both extend IOException, so they
                // are tested before the else branch.
                when (e) {
                    // ... handle file not found exception
                    is FileNotFoundException -> {
                        bundle.putString(
                            "err",
                            "Downloading Failed File Not Found !! , Please tell us about this file will fix it"
                        )
                    }
                    // ... handle unknown host exception
                    is UnknownHostException -> {
                        bundle.putString("err", "Please Check Internet Connection")
                    }
                    // ... handle other exceptions
                    else -> {
                        bundle.putString("err", "Downloading Failed Please Contact Us ")
                    }
                }
                rec.send(8344, bundle)


            }


        }


    }

    /**
     * The name is appended to the files directory path with no separator, so it must start with
     * one: "/a.pdf" becomes filesDir/a.pdf. Canonicalizing resolves ".." and links, so "/../x"
     * leaves the directory and is rejected. A null name is appended as "null", which does not
     * start with base plus a separator, so it is rejected too.
     */
    private fun resolveInFilesDir(name: String?): String {
        val base = filesDir.canonicalFile
        val target = File(filesDir.path + name).canonicalFile
        if (!target.path.startsWith(base.path + File.separator)) {
            throw IOException("Invalid file path")
        }
        return target.path
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY means the system does not recreate the service with a null intent after
        // killing it.
        return START_NOT_STICKY
    }

    companion object
}
