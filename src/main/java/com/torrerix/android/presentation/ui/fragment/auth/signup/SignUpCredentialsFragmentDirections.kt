/*
 * Builds the navigation requests that leave the sign-up credentials step, following the same
 * pattern as the country step. Each companion factory returns a private NavDirections class that
 * holds its values and a fixed action id. Reading arguments builds a fresh Bundle each time. Typed
 * values are stored as Parcelable when their class implements it, otherwise as Serializable, and a
 * type that is neither throws on read. The user-step request carries every value collected so far,
 * so the next screen needs nothing else.
 */
package com.torrerix.android.presentation.ui.fragment.auth.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrerix.android.R
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.features.auth.domain.model.AccountType
import java.io.Serializable

class SignUpCredentialsFragmentDirections private constructor() {
  /**
   * Holds the values from both the country step (type, country) and this step (email, password).
   */
  private data class ActionSignUpCredentialsFragmentToSignUpUserFragment(
    public val type: AccountType,
    public val country: String,
    public val email: String,
    public val password: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signUpCredentialsFragment_to_signUpUserFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on AccountType's class, so for a given build it is the same for
        // every request.
        if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Raised lazily when navigation reads arguments, not in toSignUpUser.
          throw UnsupportedOperationException(AccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Strings need no type check; each goes in under a key named after its property.
        result.putString("country", this.country)
        result.putString("email", this.email)
        result.putString("password", this.password)
        return result
      }
  }

  private data class ActionSignUpCredentialsFragmentToHomeComposeFragment(
    public val mainFragmentNavSource: MainFragmentNavSource
  ) : NavDirections {
    /**
     * Another action id for home than the one used by the country step, but it carries the same
     * payload type.
     */
    public override val actionId: Int = R.id.action_signUpCredentialsFragment_to_homeComposeFragment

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

  public companion object {
    /**
     * The argument order here is type, country, email, password, even though the credentials
     * fragment passes them by name.
     */
    public fun toSignUpUser(
      type: AccountType,
      country: String,
      email: String,
      password: String
    ): NavDirections = ActionSignUpCredentialsFragmentToSignUpUserFragment(type, country, email, password)

    public fun toHomeCompose(mainFragmentNavSource: MainFragmentNavSource): NavDirections =
        ActionSignUpCredentialsFragmentToHomeComposeFragment(mainFragmentNavSource)
  }
}
