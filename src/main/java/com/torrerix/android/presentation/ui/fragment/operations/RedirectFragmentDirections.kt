package com.torrerix.android.presentation.ui.fragment.operations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrerix.android.R

/**
 * The rates screen's way on (`add_withdraw_nav`, `action_to_redirect`), as Safe Args writes it: the
 * redirector's page for adding or withdrawing funds, titled by its key, in the app's web view.
 */
class RedirectFragmentDirections private constructor() {
    companion object {
        fun build(title: String, url: String): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_to_redirect
            override val arguments: Bundle = Bundle().apply {
                putString("title", title)
                putString("url", url)
            }
        }
    }
}
