/*
 * Builds absolute app URLs from relative paths and redirector links, follows one temporary
 * redirect over the network, and classifies deep-link URIs by their query parameters. The two URL
 * builders read the scheme and host from string resources on the Context. resolveRedirects is a
 * suspend function that moves its blocking connection onto the IO dispatcher. On any failure it
 * falls back to the URL it was given.
 */
package app.auth2

import android.content.Context
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Context.toAbsoluteUrl(path: String?): String? {
    return if (path != null && path.startsWith("/")) {
        "${getString(R.string.ms_api_url_scheme)}://${getString(R.string.ms_url_host)}$path"
    } else {
        path
    }
}

suspend fun resolveRedirects(url: String): String = withContext(Dispatchers.IO){
    // Any Throwable, from a malformed URL to a network error, yields the caller's original url.
    try {
        // Only the connection is upgraded to https. Every fallback returns the original,
        // un-upgraded url.
        val modifiedUrl = url.replace("http://", "https://")
        val urlConn = (URL(modifiedUrl).openConnection() as? HttpURLConnection)
        urlConn?.let {
            try {
                // New Calls will not follow redirects
                it.instanceFollowRedirects = false
                it.connect()
                it.inputStream.close()
                // Only a 302 response returns its Location header. A 301, any other code or a
                // missing header returns the original url.
                if (it.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                    it.getHeaderField("Location")?.let { redirectedUrl ->
                        redirectedUrl
                    } ?: url
                } else {
                    url
                }
            } finally {
                it.disconnect()
            }
        } ?: url
    } catch (_: Throwable) {
        // may throw network error
        url
    }
}

fun Uri.parseVerificationType(): VerificationType {
    // Opaque URIs such as "mailto:x" cannot have their query parameters read, so they are
    // classified as UNKNOWN before any lookup.
    return if (this.isHierarchical == false) {
        VerificationType.UNKNOWN
    } else  {
        val verificationEmailCode = getQueryParameter("verificationEmailCode")
        val deviceVerificationCode = getQueryParameter("deviceVerificationCode")
        val secondaryVerificationEmailCode =
            getQueryParameter("verificationSecondaryEmailCode")
        val externalVerificationCode = getQueryParameter("code")
        val uriPath = toString()
        val containsRedirect = uriPath.contains("redirect")

        // The checks run in a fixed order, so when several parameters are present the earliest one
        // wins. "code" only counts when the full URI string contains "redirect" anywhere,
        // including in the host or a query value.
        if (verificationEmailCode != null) {
            VerificationType.EMAIL_CONFIRMATION
        } else if (deviceVerificationCode != null) {
            VerificationType.KOUNT_DEVICE_CONFIRMATION
        } else if (secondaryVerificationEmailCode != null) {
            VerificationType.SECONDARY_EMAIL_VERIFICATION
        } else if (externalVerificationCode != null && containsRedirect) {
            VerificationType.REDIRECT_TO_WEB_VIEW
        } else {
            VerificationType.UNKNOWN
        }
    }
}

fun Context.unwrapRedirectorLink(localUri: String): String {
    val splitPath = localUri.split("/redirector/")
    return if (splitPath.size > 1) {
        "${getString(R.string.ms_api_url_scheme)}://${getString(R.string.ms_url_host)}" +
                "/${splitPath[1]}"
    } else {
        localUri
    }
}
