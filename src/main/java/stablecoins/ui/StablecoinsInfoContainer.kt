package stablecoins.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.localization.StringResolver
import localization.LocalizableString

/** The stablecoin payment method category [paymentMethodCategoryId] by its name, with the step's [content] below it. */
@Composable
fun StablecoinsInfoContainer(
    paymentMethodCategoryId: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_$paymentMethodCategoryId")),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
        )
        content()
    }
}
