/*
 * Shows a home-screen card with today's local exchange rate, plus a stateful wrapper that feeds it
 * from a Hilt view model. HomeLocalExchangeRateCard collects the view model's state, sends each
 * error message to the caller's onError, and asks for a load while the timeframe is blank.
 * LocalExchangeRateCardContent only reads the LocalExchangeRateState it is given. While loading it
 * shows only a spinner; otherwise isExpanded sets the colors and the arrow rotation.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth2.collectAsEffect
import app.message.handler.MessageHandler
import app.messages.AppMessages
import app.theme2.AppTypographyTokens
import app.theme2.spacing
import app.ui.effects.softShadow
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.home.HomeLocalExchangeRateViewModel
import com.torrerix.android.presentation.viewmodel.home.LocalExchangeRateState
import localization.LocalizableString
import localization.StringResolver

/**
 * Stateless and without callbacks, so it never changes the state; it can be driven by any
 * LocalExchangeRateState, for example in a preview.
 */
@Composable
fun LocalExchangeRateCardContent(
    state: LocalExchangeRateState,
    modifier: Modifier = Modifier
) {
    val paddings = MaterialTheme.spacing

    Card(
        modifier = modifier.softShadow()
    ) {
        // While isLoading is true the spinner replaces the whole column, labels included, so the
        // card shrinks to the spinner's size.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(paddings.mediumLarge)
            )
        } else {
            val isExpanded = state.isExpanded
            // The arrow, timeframe and rate share this one color, so all three switch together
            // between primary and secondary when isExpanded flips.
            val titleColor =
                if (isExpanded) {
                    AppTypographyTokens.primaryColor
                } else {
                    AppTypographyTokens.secondaryColor
                }

            Column(
                modifier = Modifier.padding(paddings.medium)
            ) {
                Text(
                    text = StringResolver.resolve(
                        LocalizableString(
                            keyString = AppMessages.dashboardMessages.screen,
                            stringKey = "EXCHANGE_RATE_TODAY"
                        )
                    ),
                    style = MaterialTheme.typography.caption
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is vertically centered in the row, while the two texts after it
                    // line up by baseline with each other.
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right_line),
                        contentDescription = null,
                        tint = titleColor,
                        modifier = Modifier
                            .size(18.dp)
                            .rotate(if (isExpanded) 0f else 135f)
                    )

                    Text(
                        text = state.timeframe,
                        color = titleColor,
                        style = MaterialTheme.typography.subtitle1,
                        modifier = Modifier.alignByBaseline()
                    )

                    Text(
                        text = state.rate,
                        color = titleColor,
                        style = MaterialTheme.typography.subtitle1,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = paddings.extraSmall).alignByBaseline()
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = StringResolver.resolve(
                            LocalizableString(
                                keyString = AppMessages.dashboardMessages.screen,
                                stringKey = "EXCHANGE_RATE_TIMEFRAME"
                            )
                        ),
                        style = MaterialTheme.typography.caption,
                        color = AppTypographyTokens.timeframeColor,
                        modifier = Modifier.padding(start = paddings.extraSmall).alignByBaseline()
                    )
                }
            }
        }
    }
}

@Composable
fun HomeLocalExchangeRateCard(
    onError: (MessageHandler) -> Unit,
    modifier: Modifier = Modifier,
    model: HomeLocalExchangeRateViewModel = hiltViewModel()
) {
    // Each new state emitted by the view model recomposes the card.
    val state by model.state.collectAsState()

    // Errors are passed to the caller as MessageHandler values; this card displays none itself.
    model.errorMessage.collectAsEffect { onError(it) }

    // Loads the rate for the card while none is shown yet
    LaunchedEffect(state.timeframe) {
        if (state.timeframe.isBlank()) {
            model.loadExchangeRateForCard()
        }
    }

    // The caller's modifier goes to the Card, where the soft shadow is added after it.
    LocalExchangeRateCardContent(
        state = state,
        modifier = modifier
    )
}
