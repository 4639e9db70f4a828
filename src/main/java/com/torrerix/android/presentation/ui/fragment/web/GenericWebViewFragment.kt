/*
 * Displays a web page whose title and URL come from navigation arguments, with back handling that
 * a hosting screen can take over.
 */
package com.torrerix.android.presentation.ui.fragment.web

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment

class GenericWebViewFragment : WebViewFragment(true) {

    private val args by navArgs<WebViewArgs>()

    /** Set where a Compose destination hosts the fragment: its back goes to the host's callback. */
    private var onBackPressed: (() -> Unit)? = null

    fun setOnBackPressed(onBackPressed: () -> Unit) {
        this.onBackPressed = onBackPressed
    }

    /**
     * invoke() returns Unit, which is non-null, so the pop runs only when no callback has been
     * set.
     */
    override fun navigateBack() {
        onBackPressed?.invoke() ?: NavHostFragment.findNavController(this).popBackStack()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPage(args.title, args.url)
    }
}
