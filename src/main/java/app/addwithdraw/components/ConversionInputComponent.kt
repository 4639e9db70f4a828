package app.addwithdraw.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.theme2.AppColors

/**
 * The amount field of the add / withdraw amount step: the amount typed in [currencyCode] (with its
 * [currencySymbol]), then the balance, the allowed range and the error of the amount, when there
 * are. [inputModifier] marks the field itself (its coach mark). [cryptoCurrency], the icon of a
 * crypto side, and [isMandatoryAdd] are not shown here.
 */
@Composable
fun ConversionInputComponent(
    currencyCode: String,
    currencySymbol: String,
    inputAmount: String,
    onAmountChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    inputModifier: Modifier = Modifier,
    cryptoCurrency: String? = null,
    balanceText: String? = null,
    conversionLimitText: String? = null,
    isMandatoryAdd: Boolean = false,
    errorMessage: String? = null,
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = inputAmount,
            onValueChange = onAmountChange,
            modifier = inputModifier.fillMaxWidth(),
            leadingIcon = { Text(currencySymbol) },
            trailingIcon = { Text(currencyCode) },
            isError = errorMessage != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
        balanceText?.let { Text(it, style = MaterialTheme.typography.caption) }
        conversionLimitText?.let { Text(it, style = MaterialTheme.typography.caption) }
        errorMessage?.let { Text(it, color = AppColors.error, style = MaterialTheme.typography.caption) }
    }
}
