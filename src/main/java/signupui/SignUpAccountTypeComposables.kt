/*
 * Holds fixed composable lambdas. Two of them show the account-type screen for a hard-coded
 * country code, with callbacks that do nothing. The other two show localized button labels inside
 * a ButtonScope. Each lambda works alone, so no call order is needed.
 */
package signupui

import buttons.ButtonScope
import strings.asString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.di2.getDefault
import com.torrerix.android.features.auth.domain.model.AccountType
import androidx.compose.material3.Text
import localization.LocalizableString

internal object SignUpAccountTypeComposables {
    val perAccountTypeLambda: @Composable () -> Unit = @Composable {
        // remember keeps the same empty lambda instances across recompositions, so the screen gets
        // stable callback arguments.
        val noop: () -> Unit = remember { {} }
        val onAccountTypeSelected: (AccountType) -> Unit = remember { { } }
        SignUpAccountTypeScreen(
            countryId = "PER",
            onNavigateBack = noop,
            onAccountTypeSelect = onAccountTypeSelected
        )
    }

    /**
     * Same as the PER variant except for countryId.
     */
    val usaAccountTypeLambda: @Composable () -> Unit = @Composable {
        val noop: () -> Unit = remember { {} }
        val onAccountTypeSelected: (AccountType) -> Unit = remember { { } }
        SignUpAccountTypeScreen(
            countryId = "USA",
            onNavigateBack = noop,
            onAccountTypeSelect = onAccountTypeSelected
        )
    }

    val primaryButtonLambda: @Composable ButtonScope.() -> Unit = @Composable {
        val messages = getDefault().signupMessages
        Text(LocalizableString(messages.namespace, "BUSINESS_WARNING_ACCEPT").asString())
    }

    /**
     * GO_BACK comes from the staticTracker namespace, while the primary label's key comes from
     * signupMessages.
     */
    val secondaryButtonLambda: @Composable ButtonScope.() -> Unit = @Composable {
        val messages = getDefault().staticTracker
        Text(LocalizableString(messages.namespace, "GO_BACK").asString())
    }
}
