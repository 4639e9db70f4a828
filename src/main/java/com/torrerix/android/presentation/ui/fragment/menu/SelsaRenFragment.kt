/*
 * Hosts the peer-transfers redirector page in the shared web view and inspects each visited URL.
 * When a URL contains the operations deep-link string from resources, the text after its final
 * slash is taken as a transaction id. That id and the full URL are then passed to the openDeepLink
 * navigation action.
 */
package com.torrerix.android.presentation.ui.fragment.menu

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import com.torrerix.android.R
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment
import com.torrerix.android.util.NavigationUtils

class SelsaRenFragment(

) : WebViewFragment(false) {

    companion object Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = "https://app.example/api/redirector/peer-transfers"
        showPage("", url, false)
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    fun onWebViewReady() {

    }

    override fun onUrlVisited(view: WebView?, url: String?, isReload: Boolean) {
        // Comes from string resources and is null when the fragment has no context, in which case
        // no navigation happens.
        val deeplink = context?.getString(R.string.deep_link_operations)
        if(url != null && deeplink != null && url.contains(deeplink)) {
            // The transaction id is the last path segment of the deep link
            val index = url.lastIndexOf('/')
            // For example, for .../x/abc123 lastIndexOf finds the final slash and substring yields
            // abc123. A URL ending in a slash yields an empty id.
            val transactionId = url.substring(index + 1)
            navigateToDeepLink(transactionId, url)
        }
    }

    private fun navigateToDeepLink(transactionId: String?, url: String) {
        // Builds the openDeepLink action from the extracted id and the original URL, and hands it
        // to NavigationUtils.
        NavigationUtils.navigate(findNavController(), SelsaRenDirections.openDeepLink(false, "", transactionId, url))
    }

}
