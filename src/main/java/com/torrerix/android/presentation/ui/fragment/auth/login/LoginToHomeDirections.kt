/*
 * Provides one NavDirections factory for reaching the home screen with a MainFragmentNavSource,
 * without the login screen's other actions. The private data class pairs the login-to-home action
 * id with a Bundle that the arguments getter rebuilds on every read. The getter stores the source
 * under "mainFragmentNavSource" as a Parcelable or a Serializable, chosen by its declared class.
 * Equality and hashing use only the source, so two directions with the same source compare equal.
 */
package com.torrerix.android.presentation.ui.fragment.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrerix.android.R
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import java.io.Serializable

public class LoginToHomeDirections private constructor() {
  private data class ActionLoginFragmentToHomeComposeFragment(
    public val mainFragmentNavSource: MainFragmentNavSource,
  ) : NavDirections {
    /**
     * Same id as the home action in LoginFragmentDirections, so both factories drive one graph
     * action.
     */
    public override val actionId: Int = R.id.action_loginFragment_to_homeComposeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Enums take the Serializable branch, since every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
          result.putParcelable("mainFragmentNavSource", this.mainFragmentNavSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
          result.putSerializable("mainFragmentNavSource", this.mainFragmentNavSource as Serializable)
        } else {
          // Thrown only when arguments are read, not when the factory below is called.
          throw UnsupportedOperationException(MainFragmentNavSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLoginFragmentToHomeComposeFragment) return false
      if (mainFragmentNavSource != other.mainFragmentNavSource) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = mainFragmentNavSource.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionLoginFragmentToHomeComposeFragment(mainFragmentNavSource=$mainFragmentNavSource)"
    }
  }

  public companion object {
    public fun actionLoginFragmentToHomeComposeFragment(mainFragmentNavSource:
        MainFragmentNavSource): NavDirections = ActionLoginFragmentToHomeComposeFragment(mainFragmentNavSource)
  }
}
