/*
 * Builds the navigation directions that take the sign-up user screen to the home compose
 * destination, carrying a MainFragmentNavSource argument. Callers get a NavDirections from either
 * companion function; the navigation library then reads its action id and argument bundle. The
 * private action class stores the source and packs it into a new Bundle on each read of arguments.
 */
package com.torrerix.android.presentation.ui.fragment.auth.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrerix.android.R
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import java.io.Serializable

abstract class SignUpUserFragmentDirections private constructor() {
  public companion object {
    public fun actionSignUpUserFragmentToHomeComposeFragment(mainFragmentNavSource: MainFragmentNavSource): NavDirections =
        ActionSignUpUserFragmentToHomeComposeFragment(mainFragmentNavSource)

    /** The same action under the name the user step calls it by. */
    public fun toHomeCompose(mainFragmentNavSource: MainFragmentNavSource): NavDirections =
        actionSignUpUserFragmentToHomeComposeFragment(mainFragmentNavSource)
  }

  private class ActionSignUpUserFragmentToHomeComposeFragment(
    private val mainFragmentNavSource: MainFragmentNavSource,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signUpUserFragment_to_homeComposeFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch is picked from the argument's class at runtime, so a MainFragmentNavSource
        // enum that is not Parcelable falls to the Serializable branch, because every enum
        // implements Serializable; a type that is neither makes the getter throw.
        if (Parcelable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
          result.putParcelable("mainFragmentNavSource", this.mainFragmentNavSource as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
          result.putSerializable("mainFragmentNavSource", this.mainFragmentNavSource as
              Serializable)
        } else {
          throw UnsupportedOperationException(MainFragmentNavSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hashCode rest only on the source value, so two actions built with the same
     * source compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionSignUpUserFragmentToHomeComposeFragment

      if (mainFragmentNavSource != other.mainFragmentNavSource) return false

      return true
    }

    public override fun hashCode(): Int {
      return mainFragmentNavSource.hashCode()
    }

    public override fun toString(): String {
      return "ActionSignUpUserFragmentToHomeComposeFragment(mainFragmentNavSource=$mainFragmentNavSource)"
    }
  }
}
