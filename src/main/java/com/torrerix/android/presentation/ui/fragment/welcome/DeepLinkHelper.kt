package com.torrerix.android.presentation.ui.fragment.welcome

import android.content.Intent
import androidx.fragment.app.Fragment
import app.auth2.VerificationType

/**
 * Processes a deep link from the activity intent. For an unknown link type the intent is
 * replaced by one that keeps only the link data, and the link is opened in the web view.
 *
 * @param onGoToWebView Callback function to navigate to the web view with the provided URL.
 */
fun Fragment.handleDeepLink(
    onGoToWebView: (String) -> Unit
) {
    val extras = requireActivity().intent.extras
    extras?.let { _ ->
        val uriType = extras.getString("UriType")
        uriType?.let {
            val uri = requireActivity().intent.data
            if (uri == null) return
            val type = VerificationType.valueOf(it)
            if (type == VerificationType.UNKNOWN) {
                val intent = Intent()
                intent.data = requireActivity().intent.data
                requireActivity().intent = intent
                val extraUri = uri.toString()
                onGoToWebView(extraUri)
            }
        }
    }
}
