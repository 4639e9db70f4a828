package rate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import localization.LocalizableString
import strings.StringResolver

/** The quote expired and the rate changed from [oldRate] to [newRate]: go on at the new one, or cancel. */
@Composable
fun RateHasChangedSheet(oldRate: String, newRate: String, onContinue: () -> Unit, onCancel: () -> Unit) {
    val dimensions = LocalDimensions.current
    Column(Modifier.navigationBarsPadding().padding(dimensions.medium)) {
        Text(StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "RATE_CHANGE_TITLE")), style = MaterialTheme.typography.h6)
        Text("$oldRate → $newRate", modifier = Modifier.padding(vertical = dimensions.medium))
        PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = onContinue) {
            Text(StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE")))
        }
        OutlinedButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
            Text(StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "CANCEL")))
        }
    }
}
