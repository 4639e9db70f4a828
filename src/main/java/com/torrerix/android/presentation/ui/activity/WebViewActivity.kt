/*
 * Shows a web page inside DeepLinkWebViewFragment, with the title and URL passed as intent extras
 * by start.
 */
package com.torrerix.android.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.fragment.web.DeepLinkWebViewFragment

class WebViewActivity : WebViewBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so it is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.fragment_container,
                    DeepLinkWebViewFragment.newInstance(
                        title = intent.getStringExtra("title") ?: "",
                        url = intent.getStringExtra("url") ?: "",
                    )
                )
                commit()
            }
        }
    }

    companion object {
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
