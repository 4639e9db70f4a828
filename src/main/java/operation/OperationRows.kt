package operation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.currency2.Currency
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import localization.LocalizableString
import strings.StringResolver

/* The rows of the add / withdraw confirmation (CreateOperationScreen) and its protection sheet. */

/** One side of the operation: its title, then the amount with the currency's code. */
@Composable
fun AmountRow(modifier: Modifier, title: String, amount: String, currency: Currency?) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(title, style = MaterialTheme.typography.caption)
        Text(
            listOfNotNull(currency?.symbol, amount, currency?.id).joinToString(" "),
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** The fees line: a title and the net rate; tapping it (the caller's modifier) opens the fee details. */
@Composable
fun FeeDetailsRow(modifier: Modifier, total: String) {
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "FEE_DETAILS")),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body2,
        )
        Text(total, style = MaterialTheme.typography.body2, fontWeight = FontWeight.Bold)
    }
}

/** The line that tells the operation is protected; tapping it (the caller's modifier) explains how. */
@Composable
fun ProtectionRow(modifier: Modifier) {
    Text(
        StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "PROTECTION_TITLE")),
        modifier = modifier.fillMaxWidth(),
        style = MaterialTheme.typography.body2,
    )
}

/** How the operation is protected, in a sheet closed by its button. */
@Composable
fun ProtectionSheet(onClose: () -> Unit) {
    val dimensions = LocalDimensions.current
    Column(Modifier.navigationBarsPadding().padding(dimensions.medium)) {
        Text(
            StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "PROTECTION_TITLE")),
            style = MaterialTheme.typography.h6,
        )
        Text(StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "PROTECTION_BODY")))
        Spacer(Modifier.padding(dimensions.small))
        PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = onClose) {
            Text(StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE")))
        }
    }
}
