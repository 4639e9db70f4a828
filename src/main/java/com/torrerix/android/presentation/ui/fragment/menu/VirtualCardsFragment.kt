/*
 * Loads the virtual-cards redirector page into the shared web view base after the base view setup,
 * and handles back by popping this destination off the navigation stack.
 */
package com.torrerix.android.presentation.ui.fragment.menu

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment

class VirtualCardsFragment : WebViewFragment(false) {

    companion object Factory {

        /**
         * Factory method with no arguments, because the page URL is fixed.
         */
        fun create(): VirtualCardsFragment {
            return VirtualCardsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = "https://app.example/api/redirector/virtual-cards"
        showPage("", url, false)
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    fun onWebViewReady() {

    }
}
