package com.torrerix.android.presentation.ui.fragment.menu

import android.os.Bundle
import android.view.View
import com.torrerix.android.presentation.ui.fragment.web.WebViewFragment

/**
 * Web view fragment that opens the invite page; nothing is done once the web view reports ready.
 */
class InviteFriendsFragment : WebViewFragment(false) {

    companion object Factory {

        fun create(): InviteFriendsFragment {
            return InviteFriendsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded on every view creation, so returning to this screen reloads the page.
        val url = "https://app.example/api/redirector/invite"
        loadUrl("", url, false)
    }

    override fun onWebViewReady() {

    }
}
