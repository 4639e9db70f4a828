/*
 * Shows the crypto purchase redirector page in the shared web view base, loading it once the view
 * exists, and handles back by popping this destination off the navigation stack.
 */
package com.torrerix.android.presentation.ui.fragment.menu

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment
import com.torrerix.android.util.NavigationUtils

class CryptoFragment : WebViewFragment(false) {

    companion object Factory {

        /**
         * Returns a new instance with no arguments, since the page URL is fixed in onViewCreated.
         */
        fun create(): CryptoFragment {
            return CryptoFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class's view setup runs first, and only then is the page loaded.
        super.onViewCreated(view, savedInstanceState)
        val url = "https://app.example/api/redirector/crypto/buy"
        NavigationUtils.log("URL", url)
        showPage("", url, false)
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    fun onWebViewReady() {

    }
}
