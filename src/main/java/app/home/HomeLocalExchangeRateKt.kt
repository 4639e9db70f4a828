/*
 * Shows a one-line exchange rate label, either as a loading placeholder or as the base amount, its
 * rate and a currency id. The stateless overload only renders a LocalExchangeRateState. The
 * view-model overload collects that state, forwards error messages to its caller, asks the view
 * model to load the rate while it is blank, and then delegates to the stateless overload.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.CollectAsEffect
import app.home.model.LocalExchangeRateState
import app.message.handler.MessageHandler
import app.theme2.spacing
import app.ui.loading.LoadingPlaceholder
import com.torrerix.android.presentation.viewmodel.home.HomeLocalExchangeRateViewModel

/** Composable function to display the exchange rate label. */
@Composable
fun HomeLocalExchangeRateLabel(state: LocalExchangeRateState, modifier: Modifier = Modifier) {
    val spacing = MaterialTheme.spacing
    Box(modifier = modifier) {
        if (state.isLoading) {
            // The placeholder fills 30% of the Box width and is spacing.medium tall, so its size
            // follows the width the caller gives.
            LoadingPlaceholder(modifier = Modifier.fillMaxWidth(0.3f).height(spacing.medium))
        } else {
            // The caller's modifier stays on the Box, so padding given by the caller applies once.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Both Text items align by baseline, so the two parts share one text line. With
                // baseAmount "1" and rate "3.5", the row reads "1 = 3.5" followed by a space and
                // the currency id.
                Text(
                    text = state.baseAmount + " = ",
                    modifier = Modifier.alignByBaseline(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.body2,
                )
                Text(
                    text = "${state.rate} ${state.currency.id}",
                    modifier = Modifier.padding(start = spacing.xSmall).alignByBaseline(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/** Shows the view model's exchange rate as a label and forwards its errors to [onError]. */
@Composable
fun HomeLocalExchangeRateLabel(
    onError: (MessageHandler) -> Unit,
    modifier: Modifier = Modifier,
    model: HomeLocalExchangeRateViewModel = viewModel(),
) {
    // Each new state value recomposes this function and the label it delegates to.
    val state by model.state.collectAsState()
    val errorMessage = model.errorMessage

    CollectAsEffect(errorMessage) { onError(it) }
    val labelState = state
    val label = labelState.rate
    // The effect restarts whenever the rate string changes but loads only while the rate is blank,
    // so a filled rate triggers no further load.
    LaunchedEffect(label) {
        // load exchange rate
        if (state.rate.isBlank()) {
            model.loadExchangeRateForLabel()
        }
    }
    HomeLocalExchangeRateLabel(state = state, modifier = modifier)
}
