package sizing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di2.getDefault
import app.ui.component.primaryButton
import app.ui.component.secondaryButton
import localization.LocalizableString
import text.resolveString

/**
 * The bottom content of a pending US payout that needs the user's bank: the reason it waits, a button that
 * goes on to the verification and one that leaves it for the home.
 */
object PaymentMethodNeedsBankRedirectUseCase {
    @Composable
    fun Content(cancelReason: String?, onNext: () -> Unit, onCancel: () -> Unit) {
        val messages = getDefault().operationDetailsMessages
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            cancelReason?.let { Text(text = it) }
            primaryButton(modifier = Modifier.fillMaxWidth(), onClick = onNext, text = {
                Text(resolveString(LocalizableString(messages.category, "COMMON_CONTINUE")))
            })
            secondaryButton(modifier = Modifier.fillMaxWidth(), onClick = onCancel, text = {
                Text(resolveString(LocalizableString(messages.category, "COMMON_CANCEL")))
            })
        }
    }
}
