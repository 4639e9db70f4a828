/*
 * Builds the navigation directions that leave the welcome screen. Most of them carry only an
 * action id. The web view action is a private class that packs its title and URL into a Bundle
 * under the keys "title" and "url". It compares by those two fields, so two requests for the same
 * page are equal.
 */
package com.torrerix.android.presentation.ui.fragment.welcome

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrerix.android.R

abstract class WelcomeDirections {

    private class GenericWebViewAction(
        private val title: String,
        private val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_welcomeFragment_to_genericWebViewFragment

        /**
         * A fresh Bundle is built on each read, so changing the returned Bundle cannot alter the
         * action's stored fields.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("url", url)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenericWebViewAction) return false
            return title == other.title && url == other.url
        }

        /**
         * Combines both fields as title hash times 31 plus URL hash, consistent with equals, so
         * equal actions share a hash.
         */
        override fun hashCode(): Int = title.hashCode() * 31 + url.hashCode()

        override fun toString(): String = "ActionWelcomeFragmentToGenericWebViewFragment(title=$title, url=$url)"
    }

    companion object {
        /** To the welcome screen (the auth screen at its welcome step). */
        fun actionToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_welcome)
        fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment)
        fun toSignUp(): NavDirections = ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signupFragment)
        fun toGenericWebView(title: String, url: String): NavDirections =
            GenericWebViewAction(title, url)

        /* the same actions under the names the older WelcomeFragment calls them by */
        fun toSignIn(): NavDirections = toLogin()
        fun toDeepLink(title: String, url: String): NavDirections = toGenericWebView(title, url)
    }
}
