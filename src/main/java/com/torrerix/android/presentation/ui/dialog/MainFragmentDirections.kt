/*
 * Builds the navigation action that moves from the bottom sheet to the home compose fragment with
 * a MainFragmentNavSource argument. The companion factory wraps the value in a private data class.
 * The navigation library reads actionId and then arguments, and arguments packs the value into a
 * fresh Bundle under the key mainFragmentNavSource.
 */
package com.torrerix.android.presentation.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrerix.android.R
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import java.io.Serializable

/**
 * The private constructor keeps the class from being instantiated, so callers go through the
 * companion function.
 */
abstract class MainFragmentDirections private constructor() {
    private data class ActionChangeBottomSheetToHomeComposeFragment(
        val mainFragmentNavSource: MainFragmentNavSource,
    ) : NavDirections {
        override val actionId: Int = R.id.action_change_bottom_sheet_to_home_compose_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from the declared type, not from the runtime value, and
                // Parcelable wins when a type implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
                    result.putParcelable("mainFragmentNavSource",
                            this.mainFragmentNavSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
                    result.putSerializable("mainFragmentNavSource",
                            this.mainFragmentNavSource as Serializable)
                } else {
                    // Thrown on every read of arguments when the type implements neither
                    // interface.
                    throw UnsupportedOperationException(MainFragmentNavSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * @param mainFragmentNavSource Value passed as the `mainFragmentNavSource` argument
         * @return A new `NavDirections` instance for the `action_change_bottom_sheet_to_home_compose_fragment` action
         */
        fun actionToHomeComposeFragment(mainFragmentNavSource: MainFragmentNavSource): NavDirections =
            ActionChangeBottomSheetToHomeComposeFragment(mainFragmentNavSource)
    }
}
