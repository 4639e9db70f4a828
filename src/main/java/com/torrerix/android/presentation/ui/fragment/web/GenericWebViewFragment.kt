package com.torrerix.android.presentation.ui.fragment.web

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs

class GenericWebViewFragment : WebViewFragment() {

    private val args by navArgs<WebViewArgs>()

    override fun navigateBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPage(args.title, args.url)
    }
}
