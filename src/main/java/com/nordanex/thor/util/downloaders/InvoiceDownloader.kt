/*
 * Fetches the current auth token, then hands an authorised request to Android's DownloadManager.
 * DownloadManager saves the file under the public Downloads folder and shows a notification while
 * downloading and on completion.
 */
package com.nordanex.thor.util.downloaders

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.lifecycle.DisposableManager
import javax.inject.Inject
import timber.log.Timber

/** Downloads an invoice document into the device's downloads, signed in as the user. */
class InvoiceDownloader @Inject constructor(
    private val disposableManager: DisposableManager,
    private val authRepository: AuthRepository,
    private val context: Context
) {

    /**
     * fileName is both the notification title and the saved file name, and nothing is enqueued
     * until a token arrives.
     */
    fun download(url: String, fileName: String) {
        // Held by disposableManager, so disposing it before the token arrives means no download is
        // made; a token error is only logged.
        disposableManager.add(
            authRepository.getToken().subscribe({ token ->
                val request = DownloadManager.Request(Uri.parse(url))
                    .addRequestHeader("Authorization", "${token.tokenType} ${token.accessToken}")
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            }, Timber::e)
        )
    }
}
