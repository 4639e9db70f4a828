/*
 * Loads a fixed redirector URL into the shared web view base after the base view setup. It uses
 * the same showPage call as the other menu web pages.
 */
package com.torrerix.android.presentation.ui.fragment.menu

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment

/**
 * Web view fragment that opens the invite page; back pops it off the navigation stack.
 */
class InviteFriendsFragment : WebViewFragment(false) {

    companion object Factory {

        /**
         * Factory method that takes no arguments, because the URL is a constant inside
         * onViewCreated.
         */
        fun create(): InviteFriendsFragment {
            return InviteFriendsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = "https://app.example/api/redirector/invite"
        showPage("", url, false)
    }

    override fun navigateBack() {
        // NavHostFragment.findNavController(this) resolves the same controller as the
        // findNavController() extension used by the sibling fragments.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
