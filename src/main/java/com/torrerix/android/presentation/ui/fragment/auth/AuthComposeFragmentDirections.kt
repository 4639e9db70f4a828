/*
 * Builds the NavDirections that leave the auth screen. Each companion factory returns an action
 * id, and the two actions that take arguments are private data classes that pack their fields into
 * a Bundle. The finish and global auth actions carry no arguments, so ActionOnlyNavDirections is
 * enough for them.
 */
package com.torrerix.android.presentation.ui.fragment.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrerix.android.R
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import java.io.Serializable

class AuthComposeFragmentDirections private constructor() {
    /**
     * Puts title and url into the Bundle under keys of the same names, both as strings.
     */
    private data class ActionAuthComposeFragmentToGenericWebViewFragment(
        val title: String,
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_genericWebViewFragment

        /**
         * This is a getter, so each read builds a new Bundle; changing the returned Bundle does
         * not change these directions.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    private data class ActionAuthComposeFragmentToHomeComposeFragment(
        val mainFragmentNavSource: MainFragmentNavSource
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_homeComposeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that is both is stored as
                // Parcelable. A type that is neither makes reading arguments throw instead of
                // producing a Bundle.
                if (Parcelable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
                    result.putParcelable("mainFragmentNavSource", this.mainFragmentNavSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
                    result.putSerializable("mainFragmentNavSource", this.mainFragmentNavSource as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MainFragmentNavSource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionAuthComposeFragmentToGenericWebViewFragment(
            title: String,
            url: String
        ): NavDirections = ActionAuthComposeFragmentToGenericWebViewFragment(title, url)

        fun actionAuthComposeFragmentToHomeComposeFragment(
            mainFragmentNavSource: MainFragmentNavSource
        ): NavDirections = ActionAuthComposeFragmentToHomeComposeFragment(mainFragmentNavSource)

        /**
         * AuthComposeFragment uses this for log-in; the action id alone decides the target in the
         * navigation graph.
         */
        fun actionAuthComposeFragmentToFinish(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_finish)

        /** Global action to the auth screen with its default (welcome) start. */
        fun actionGlobalAuthCompose(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_authCompose)
    }
}
