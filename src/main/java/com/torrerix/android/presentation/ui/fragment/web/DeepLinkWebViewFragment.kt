/*
 * Shows one web page from its "title" and "url" arguments, which newInstance packs into a Bundle.
 * Going back closes the hosting activity rather than returning to an earlier screen.
 */
package com.torrerix.android.presentation.ui.fragment.web

import android.os.Bundle
import android.view.View
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeepLinkWebViewFragment : WebViewFragment(true) {


    override fun navigateBack() {
        activity?.finish()
    }

    companion object{
        fun newInstance(title : String, url: String) =
            DeepLinkWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("url", url)
                }
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to an empty title or URL.
        showPage(arguments?.getString("title") ?:"",  arguments?.getString("url") ?: "")
    }

}
