/*
 * Builds the navigation requests that leave the sign-up country step. Each factory in the
 * companion object wraps its arguments in a private NavDirections class that pairs a fixed action
 * id with a Bundle. Callers only ever see the NavDirections interface, and the private constructor
 * keeps the outer class from being instantiated. The Bundle is rebuilt on every read of arguments,
 * under fixed string keys. Typed values go in as Parcelable when their class implements it,
 * otherwise as Serializable.
 */
package com.torrerix.android.presentation.ui.fragment.auth.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrerix.android.R
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.features.auth.domain.model.AccountType
import java.io.Serializable

class SignUpCountryFragmentDirections private constructor() {
  /**
   * Data class, so two requests built from the same type and country compare equal.
   */
  private data class ActionSignupCountryFragmentToSignUpCredentialsFragment(
    public val type: AccountType,
    public val country: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signup_countryFragment_to_signUpCredentialsFragment

    /**
     * The casts below run only after the matching isAssignableFrom check, so this only silences
     * the warning.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class, not on the value, so every instance takes the same
        // branch. A Kotlin enum class is Serializable, so an enum AccountType lands in the second
        // branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This is thrown when arguments is read, not when toSignUpCredentials builds the
          // request.
          throw UnsupportedOperationException(AccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("country", this.country)
        return result
      }
  }

  private data class ActionSignupCountryFragmentToHomeComposeFragment(
    public val mainFragmentNavSource: MainFragmentNavSource
  ) : NavDirections {
    /**
     * Unlike the other actions, the only payload here is where the home screen was opened from.
     */
    public override val actionId: Int = R.id.action_signupCountryFragment_to_homeComposeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
          result.putParcelable("mainFragmentNavSource", this.mainFragmentNavSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainFragmentNavSource::class.java)) {
          result.putSerializable("mainFragmentNavSource",
              this.mainFragmentNavSource as Serializable)
        } else {
          throw UnsupportedOperationException(MainFragmentNavSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both values are plain strings, so no type check is needed and this getter cannot throw.
   */
  private data class ActionSignupCountryFragmentToGenericWebViewFragment(
    public val title: String,
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signupCountryFragment_to_genericWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * These factories are the only way to create the private action classes.
   */
  public companion object {
    public fun toSignUpCredentials(type: AccountType, country: String): NavDirections =
        ActionSignupCountryFragmentToSignUpCredentialsFragment(type, country)

    public fun toHomeCompose(mainFragmentNavSource: MainFragmentNavSource): NavDirections =
        ActionSignupCountryFragmentToHomeComposeFragment(mainFragmentNavSource)

    public fun toGenericWebView(title: String, url: String): NavDirections =
        ActionSignupCountryFragmentToGenericWebViewFragment(title, url)
  }
}
