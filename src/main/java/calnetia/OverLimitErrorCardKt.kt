/*
 * Shows a card in the error color scheme that reports an over-limit amount loaded asynchronously,
 * fading the card in and out. A remembered `shown` flag, recomputed for each new LoadResult,
 * controls visibility. Separately, a crossfade switches the alert body between placeholder lines,
 * a generic error title with formatted handler text, or a localized amount message with a
 * clickable tagged span. Because visibility and content are decided apart, the content can change
 * while the card stays visible.
 */
package calnetia

import app.ui.alertbox.AlertBox
import app.ui.alertbox.AlertBoxColorDefaults
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.currency2.Money
import app.error2.ErrorMessageFormatter
import locale.LocaleConfig
import localization.LocalizableString
import app.ui.loading.TextPlaceholder
import resolver.StringResolver
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.ui.component.TaggedText
import app.ui.component.buildTextTags
import theme.LocalDimensions
import java.math.BigDecimal

@Composable
fun OverLimitErrorCard(
    overLimitResponse: LoadResult<Money>,
    onClickKnowAboutLimits: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts visible for any non-Empty result, before the effect below has run; for example, a
    // Success with amount 0 is first marked shown and then set to false by the effect.
    var shown by remember { mutableStateOf(overLimitResponse != LoadResult.Empty) }

    // Restarts whenever a different result arrives and recomputes `shown` from it.
    LaunchedEffect(overLimitResponse) {
        shown = when (overLimitResponse) {
            LoadResult.Empty -> false
            is LoadResult.Error -> true
            // Keeps the previous value, so a reload while visible shows placeholders, while a
            // first load coming from Empty stays hidden.
            LoadResult.Loading -> shown // don't show loading when don't have content yet
            is LoadResult.Success -> overLimitResponse.data?.amount
                ?.let { it > BigDecimal.ZERO } ?: false
        }
    }

    AnimatedVisibility(
        visible = shown,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Keyed on the result itself, so each new result crossfades the body, including a switch
        // from Loading to Success.
        Crossfade(overLimitResponse, label = "Crossfade") { response ->
            val errorColorScheme = AlertBoxColorDefaults.error
            AlertBox(
                colors = errorColorScheme,
            ) {
                // Success and Empty fall to the last branch, and when dataOrNull yields nothing
                // the box is drawn with an empty body.
                when (response) {
                    LoadResult.Loading -> LoadingContent()
                    is LoadResult.Error -> ErrorContent(
                        error = response.error,
                        modifier = Modifier.align(Alignment.Center)
                    )

                    else -> response.dataOrNull()
                        ?.let { SuccessContent(it, onClickKnowAboutLimits) }
                }
            }
        }
    }
}

@Composable
private fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The skeleton is two full-width lines, then two short lines at 30% width, the first set
        // apart by medium spacing and the second by extra-small spacing.
        TextPlaceholder(
            modifier = Modifier
                .fillMaxWidth(),
            lines = 2,
        )

        TextPlaceholder(
            modifier = Modifier
                .padding(top = dimensions.medium)
                .fillMaxWidth(fraction = 0.3f)
        )

        TextPlaceholder(
            modifier = Modifier
                .padding(top = dimensions.xSmall)
                .fillMaxWidth(fraction = 0.3f)
        )
    }
}

@Composable
private fun ErrorContent(
    error: MessageHandler,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Generic, localized title from the common namespace, shown the same way for every error.
        Text(
            text = StringResolver
                .resolve(
                    LocalizableString(
                        LocaleConfig.getDefault().commonMessages.namespace,
                        "SOMETHING_WENT_WRONG",
                    ),
                ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )

        // Specific detail text comes from the handler, formatted using the Android context.
        Text(
            text = ErrorMessageFormatter.getDisplayText(
                handler = error,
                context = LocalContext.current,
            ),
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
private fun SuccessContent(
    money: Money,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The amount, already formatted by Money, is inserted into the currency message before it is
    // resolved to display text.
    val localizedString = StringResolver.resolve(
        LocaleConfig.getDefault().currencyMessages.localize(
            amount = money.format()
        )
    )
    // The underline and the click callback apply to the span tagged "0" in the resolved message.
    val tags = buildTextTags {
        addTag(
            tagName = "0",
            style = SpanStyle(textDecoration = TextDecoration.Underline),
            onClick = { onClick() },
        )
    }
    TaggedText(
        text = localizedString,
        tags = tags,
        modifier = modifier,
        color = LocalContentColor.current,
    )
}
