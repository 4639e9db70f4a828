/*
 * Renders SignUpUserScreen for an individual account type with no-op event handling and empty
 * country, email and password values.
 */
package signupui

import androidx.compose.runtime.Composable
import com.torrerix.android.features.auth.domain.model.AccountType

object SignUpUserAccountTypeLambda {
    @Composable
    fun renderContent() {

        SignUpUserScreen(onEvent = {}, accountType = AccountType.INDIVIDUAL, countryId = "", email = "", password = "")

    }
}
