package com.torrerix.android.presentation.ui.fragment.menu

import android.os.Bundle
import android.view.View
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment

class HelpFragment : WebViewFragment(withToolbar = false) {

    companion object {
        fun create() : HelpFragment = HelpFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty title. The page is always this fixed help address.
        showPage(title = "", url = "https://help.example/en/support/home")
    }

    /**
     * Left empty so back handling stays with the surrounding host.
     */
    override fun navigateBack() {
        // Nothing to do on back navigation here.
    }

}
