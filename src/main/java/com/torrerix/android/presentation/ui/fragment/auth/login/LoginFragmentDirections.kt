/*
 * Builds the NavDirections values that the login screen passes to the navigation controller. Each
 * companion factory wraps its arguments in a private data class that pairs a fixed action id with
 * a Bundle. Bundles are built in the arguments getter, so an argument type that is neither
 * Parcelable nor Serializable fails only when arguments are read, not when the factory is called.
 * The global log-in action reuses the home action's Bundle logic, so both destinations find the
 * source under one key.
 */
package com.torrerix.android.presentation.ui.fragment.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrerix.android.R
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import java.io.Serializable

/**
 * The private constructor leaves the class as a holder of factories; callers reach the actions
 * only through the companion object.
 */
public class LoginFragmentDirections private constructor() {
  /**
   * Carries the chosen log-in method to the MFA-problems destination under the key "logInMethod",
   * which the receiving side must read with exactly that string.
   */
  private data class ActionGoToProblemsWithMfa(
    public val logInMethod: LogInMethod,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_goToProblemsWithMfa

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so every instance takes the
        // same branch; an enum lands in the Serializable branch because every Java enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(LogInMethod::class.java)) {
          result.putParcelable("logInMethod", this.logInMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LogInMethod::class.java)) {
          result.putSerializable("logInMethod", this.logInMethod as Serializable)
        } else {
          // Reached only while reading arguments, so a wrong argument type surfaces at navigation
          // time rather than when the action is created.
          throw UnsupportedOperationException(LogInMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGoToProblemsWithMfa) return false
      if (logInMethod != other.logInMethod) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = logInMethod.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionGoToProblemsWithMfa(logInMethod=$logInMethod)"
    }
  }

  /**
   * Both strings are non-null parameters, so the destination always receives both the "title" and
   * "url" keys.
   */
  private data class ActionLoginFragmentToGenericWebViewFragment(
    public val title: String,
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_genericWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLoginFragmentToGenericWebViewFragment) return false
      if (title != other.title) return false
      if (url != other.url) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = title.hashCode()
      // Mixes the two fields in order: for title "a" (97) and url "b" (98) the hash is 31*97+98 =
      // 3105, and swapping the strings gives a different value.
      result = 31 * result + url.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionLoginFragmentToGenericWebViewFragment(title=$title, url=$url)"
    }
  }

  /**
   * Sends home a MainFragmentNavSource so the home screen can tell how it was reached.
   */
  private data class ActionLoginFragmentToHomeComposeFragment(
    public val mainFragmentNavSource: MainFragmentNavSource,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_homeComposeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
          result.putParcelable("mainFragmentNavSource", this.mainFragmentNavSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
          result.putSerializable("mainFragmentNavSource", this.mainFragmentNavSource as Serializable)
        } else {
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
    public fun actionGoToProblemsWithMfa(logInMethod: LogInMethod): NavDirections =
        ActionGoToProblemsWithMfa(logInMethod)

    public fun actionLoginFragmentToGenericWebViewFragment(title: String, url: String): NavDirections
        =
        ActionLoginFragmentToGenericWebViewFragment(title, url)

    public fun actionLoginFragmentToHomeComposeFragment(mainFragmentNavSource:
        MainFragmentNavSource): NavDirections = ActionLoginFragmentToHomeComposeFragment(mainFragmentNavSource)

    /**
     * Global action to the log-in screen; the source goes under the same "mainFragmentNavSource"
     * key as the action to home.
     */
    public fun actionToLogin(mainFragmentNavSource: MainFragmentNavSource): NavDirections =
        object : NavDirections {
          override val actionId: Int = R.id.action_to_login
          // Assigned once when the object is created, unlike the getters above, so every read
          // returns the same Bundle, and an unsupported source type would throw as soon as
          // actionToLogin is called.
          override val arguments: Bundle =
              ActionLoginFragmentToHomeComposeFragment(mainFragmentNavSource).arguments
        }
  }
}
