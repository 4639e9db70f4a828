/*
 * Draws a full-screen list for picking a payment method instance: a Scaffold whose top bar holds a
 * localized header and a back arrow, and a lazy column of rows, each clickable across its full
 * width. The screen keeps no state of its own. The chosen instance and the back press go straight
 * to the caller's callbacks.
 */
package app.selsaren.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.di2.getDefault
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance
import localization.LocalizableString
import translation.resolveString
import translations.valueOrDefault

/**
 * The user's instances of the offer's payment method, to take the offer with one: a click hands the chosen instance
 * back ([onSelectPaymentMethod]); the back arrow leaves without a choice.
 */
@Composable
fun selectPaymentMethodScreen(
    paymentMethodImageUrl: String,
    instances: List<SelectablePaymentMethodInstance>,
    onSelectPaymentMethod: (SelectablePaymentMethodInstance) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // The padding the Scaffold hands to its content is applied to the list, so the first rows are
    // not drawn under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(LocalizableString(getDefault().selsaRen().category, "MODAL_ACCEPT_SELECT_PAYMENT_METHOD_HEADER").resolveString()) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Rows are keyed by instance id, so Compose keeps each row's state with its instance
            // when the list changes. Ids must be unique within the list, because LazyColumn throws
            // on a duplicate key.
            items(instances, key = { it.id }) { instance ->
                Column(Modifier.fillMaxWidth().clickable { onSelectPaymentMethod(instance) }.padding(16.dp)) {
                    // Shows the user's alias when it is set; when the alias is null, it shows the
                    // text valueOrDefault gives for the instance's translation tag.
                    Text(instance.alias ?: valueOrDefault(instance.translationTag), style = MaterialTheme.typography.subtitle1)
                }
            }
        }
    }
}
