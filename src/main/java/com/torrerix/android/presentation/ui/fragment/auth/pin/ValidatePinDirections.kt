/*
 * Builds the navigation action to the home screen, carrying one MainFragmentNavSource value in its
 * arguments. At runtime the arguments getter decides how to store that value: it checks for
 * Parcelable first, then for Serializable, and throws if the type is neither. Equality, hash and
 * the string form all rest on that single value.
 */
package com.torrerix.android.presentation.ui.fragment.auth.pin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrerix.android.R
import com.torrerix.android.domain.models.auth.MainFragmentNavSource

abstract class ValidatePinDirections {
    companion object {
        fun actionToHomeCompose(mainFragmentNavSource: MainFragmentNavSource): NavDirections = ActionToHomeCompose(mainFragmentNavSource)
    }

    private class ActionToHomeCompose(
        private val mainFragmentNavSource: MainFragmentNavSource,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToHomeCompose

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The type checks run on every read of arguments. Parcelable wins when the type
                // implements both interfaces. The destination must read the value back under the
                // "mainFragmentNavSource" key.
                if (Parcelable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
                    result.putParcelable("mainFragmentNavSource", this.mainFragmentNavSource as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
                    result.putSerializable("mainFragmentNavSource", this.mainFragmentNavSource as java.io.Serializable)
                } else {
                    // Reached only when the type is neither Parcelable nor Serializable. A Kotlin
                    // enum class is Serializable through java.lang.Enum, so an enum value takes
                    // the Serializable branch instead.
                    throw UnsupportedOperationException(
                        MainFragmentNavSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToHomeCompose) return false
            if (mainFragmentNavSource != other.mainFragmentNavSource) return false
            return true
        }

        override fun hashCode(): Int {
            return mainFragmentNavSource.hashCode()
        }

        override fun toString(): String {
            return "ActionValidatePinFragmentToHomeCompose(mainFragmentNavSource=$mainFragmentNavSource)"
        }
    }
}
