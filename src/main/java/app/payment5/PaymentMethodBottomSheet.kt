package app.payment5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.message.handler.MessageHandler
import app.payment.PaymentMethodInstance
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import localization.LocalizableString
import strings.StringResolver

/**
 * The details of one payment-method instance in a sheet: the payment method's name, the instance's
 * alias and fields, and the button that picks it ([onClickSelectInstance] gets its puri).
 * [currencyIcon], [isThirdParty] and [onMessage] (for errors of the sheet's own requests) are
 * taken as the callers hand them.
 */
@Composable
fun PaymentMethodBottomSheet(
    paymentMethodInstance: PaymentMethodInstance,
    paymentMethodName: String,
    currencyIcon: String,
    isThirdParty: Boolean,
    onClickSelectInstance: (String) -> Unit,
    onMessage: (MessageHandler) -> Unit,
) {
    val dimensions = LocalDimensions.current
    Column(Modifier.navigationBarsPadding().padding(dimensions.medium)) {
        Text(paymentMethodName, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        paymentMethodInstance.alias?.let { Text(it, style = MaterialTheme.typography.body1) }
        paymentMethodInstance.data.keys().forEach { key ->
            Text("$key: ${paymentMethodInstance.data.opt(key)}", style = MaterialTheme.typography.body2)
        }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(top = dimensions.medium),
            onClick = { onClickSelectInstance(paymentMethodInstance.puri) },
        ) {
            Text(StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE")))
        }
    }
}
