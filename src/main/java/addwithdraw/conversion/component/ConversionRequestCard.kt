/*
 * Renders Jetpack Compose cards that show one currency conversion request, in a compact form and a
 * full form, plus the currency icon and tappable exchange-rate text both use. Each card takes a
 * RequestInfo with the source, destination and wallet currencies. It works out whether the
 * operation counts as a buy for the given Account direction. On the buy side it passes a currency
 * through adjustDuplicateCurrency when that currency equals the wallet currency. Both cards build
 * the rate line, the optional highlight row with average time and speed or cost tag, and the
 * loading spinner over the content the same way. Callers supply every click callback.
 */
package addwithdraw.conversion.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import catalog.localizationCatalog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.conversion4.Account
import app.payment.model.ConversionStatus
import app.payment.model.RequestInfo
import conversionrequest.TransactionOption
import app.currency2.Currency
import app.mapping.normalizeCurrency
import app.common.formatBigDecimal
import app.addwithdraw.conversion.component.RequestCardIcon as CurrencyData
import designsystem.R
import app.domain.enums.TagPromotion
import app.domain.enums.TransactionType
import localization.LocalizableString
import app.promotion.TagPromotionRow
import theme.ColorSwatches
import theme.DimensionsProvider
import translation.translate
import java.math.BigDecimal

/**
 * Compact card with the title, rate line and info button in one row. The whole surface is
 * clickable whatever the request status. The border is primary when isButtonEnabled is true and
 * secondary otherwise.
 */
@Composable
public fun CompactConversionRequestCard(
    modifier: Modifier = Modifier,
    isButtonEnabled: Boolean,
    title: String,
    iconSize: Int,
    requestInfo: RequestInfo,
    sourceCurrency: Currency,
    destinationCurrency: Currency,
    walletCurrency: Currency,
    conversionDirection: Account,
    tagPromotion: TagPromotion? = null,
    isCompactMode: Boolean = true,
    onClick: () -> Unit,
    onClickFeeInfo: () -> Unit,
    onInfoClick: () -> Unit
) {
    val displayTagPromotion = tagPromotion
    val dimens = DimensionsProvider.current

    // Direction decides which check applies: FROM_SOURCE_TO_DESTINATION asks
    // operationType.isBuy(), and any other direction asks isSell(). The value is keyed on both
    // inputs, so a changed RequestInfo (by equality) or a flipped direction recomputes it.
    val isBuy = remember(conversionDirection, requestInfo) {
        if (conversionDirection == Account.FROM_SOURCE_TO_DESTINATION) {
            requestInfo.operationType.isBuy()
        } else {
            requestInfo.operationType.isSell()
        }
    }

    Surface(
        modifier = modifier.clickable(onClick = onClick),
        color = MaterialTheme.colors.surface,
        border = BorderStroke(
            dimens.borderWidth,
            if (isButtonEnabled) MaterialTheme.colors.primary else MaterialTheme.colors.secondary
        ),
        elevation = dimens.smallSpacing
    ) {
        Box {
            Column {
                // TAG PROMOTION ROW
                displayTagPromotion?.let {
                    // Shown only when a promotion is passed; with the default null the card starts
                    // directly with the title row.
                    TagPromotionRow(
                        tagPromotion = it,
                        modifier = Modifier.padding(dimens.mediumSpacing)
                    )
                }

                // Only the currency on the buy side of the current direction goes through
                // adjustDuplicateCurrency: the source when converting destination to source, the
                // destination when converting source to destination. With isBuy false, both
                // currencies keep their own codes.
                val sourceCurr = if (conversionDirection == Account.FROM_DESTINATION_TO_SOURCE && isBuy) {
                    sourceCurrency.adjustDuplicateCurrency(walletCurrency)
                } else {
                    sourceCurrency
                }

                val destCurr = if (conversionDirection == Account.FROM_SOURCE_TO_DESTINATION && isBuy) {
                    destinationCurrency.adjustDuplicateCurrency(walletCurrency)
                } else {
                    destinationCurrency
                }

                // The left side formats exactly one source unit. The right side forces the
                // destination currency to four decimal places whatever its own precision, so the
                // rate shows four places even for a currency whose amounts use two.
                val conversionRateText =
                    "${sourceCurr.format(BigDecimal.ONE, false)} = ${destCurr.copy(precision = 4).format(requestInfo.rate)}"

                Row(
                    modifier = Modifier.padding(dimens.mediumSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // painterResource takes a drawable resource id, so iconSize has to carry one;
                    // the drawn size comes from dimens.iconSize instead.
                    Icon(
                        painter = painterResource(iconSize),
                        contentDescription = null,
                        modifier = Modifier.size(dimens.iconSize)
                    )

                    // weight(1f) lets this column fill the space between the leading icon and the
                    // info button, which keeps the button at the row's end.
                    Column(
                        modifier = Modifier
                            .padding(start = dimens.smallSpacing)
                            .weight(1f)
                    ) {
                        Text(text = title, style = MaterialTheme.typography.body1)

                        // With isCompactMode false the rate line is left out and only the title
                        // remains, so onClickFeeInfo cannot be reached from this card.
                        if (isCompactMode) {
                            ExchangeRateText(
                                exchangeRate = conversionRateText,
                                requestInfo = requestInfo,
                                onClickFeeInfo = onClickFeeInfo
                            )
                        }
                    }

                    // The button has its own click target, so tapping the icon calls onInfoClick
                    // instead of the surface's onClick.
                    IconButton(onClick = onInfoClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier.size(dimens.mediumSpacing),
                            tint = ColorSwatches.iconTint
                        )
                    }
                }

                // The highlight strip appears when either piece is present. An empty averageTime
                // together with a null tag hides the strip entirely.
                if (requestInfo.averageTime.isNotEmpty() || requestInfo.requestTypeTag != null) {
                    Row(
                        modifier = Modifier
                            .background(ColorSwatches.highlightBackground)
                            .padding(horizontal = dimens.mediumSpacing, vertical = dimens.smallSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icons and texts inside set no color of their own, so they take
                        // highlightContent as their default content color.
                        CompositionLocalProvider(LocalContentColor provides ColorSwatches.highlightContent) {
                            if (requestInfo.averageTime.isNotEmpty()) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_detail),
                                    contentDescription = null
                                )
                                Text(
                                    text = requestInfo.averageTime,
                                    modifier = Modifier.padding(start = dimens.extraSmallSpacing),
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.caption
                                )
                            }

                            // The weighted spacer takes the remaining width and pushes the option
                            // tag to the far end, even when no average time is shown.
                            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

                            val option = requestInfo.requestTypeTag
                            if (option != null) {
                                // FASTER maps to the faster icon and label; every other non-null
                                // option falls into the cheaper branch.
                                val (optionIcon, optionText) = if (option == TransactionOption.FASTER) {
                                    R.drawable.ic_option_faster to translate(
                                        LocalizableString(
                                            localizationCatalog().common.namespace,
                                            "TRANSACTION_OPTION_FASTEST"
                                        )
                                    )
                                } else {
                                    R.drawable.ic_option_cheaper to translate(
                                        LocalizableString(
                                            localizationCatalog().common.namespace,
                                            "TRANSACTION_OPTION_CHEAPEST"
                                        )
                                    )
                                }
                                Icon(
                                    painter = painterResource(optionIcon),
                                    contentDescription = null
                                )
                                // The translated label is uppercased here and given 1.sp letter
                                // spacing, so the case of the stored translation does not affect
                                // what is shown.
                                Text(
                                    text = optionText.uppercase(),
                                    modifier = Modifier.padding(start = dimens.extraSmallSpacing),
                                    fontWeight = FontWeight.SemiBold,
                                    letterSpacing = 1.sp,
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        }
                    }
                }
            }

            // The spinner is drawn after the column inside the Box, so it sits centered on top of
            // the card content while the status is LOADING.
            if (requestInfo.status == ConversionStatus.LOADING) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}


/**
 * Full card that adds a description, a large converted amount with currency icon and code, and a
 * direction-dependent subtitle. Until the request reaches SUCCESS it is dimmed and ignores taps,
 * and without isButtonEnabled its border is also transparent.
 */
@Composable
public fun ConversionRequestCard(
    modifier: Modifier = Modifier,
    isButtonEnabled: Boolean,
    title: String,
    description: String,
    iconModel: CurrencyData,
    iconSize: Int,
    requestInfo: RequestInfo,
    sourceCurrency: Currency,
    destinationCurrency: Currency,
    walletCurrency: Currency,
    conversionDirection: Account,
    tagPromotion: TagPromotion? = null,
    onClick: () -> Unit,
    onClickFeeInfo: () -> Unit,
) {
    val displayTagPromotion = tagPromotion
    val dimens = DimensionsProvider.current

    // Same derivation as in the compact card, and it is reused below for both the displayed amount
    // and the rate line.
    val isBuy = remember(conversionDirection, requestInfo) {
        if (conversionDirection == Account.FROM_SOURCE_TO_DESTINATION) {
            requestInfo.operationType.isBuy()
        } else {
            requestInfo.operationType.isSell()
        }
    }

    // Currency of the amount shown on the card
    val convertedCurrency = if (conversionDirection == Account.FROM_SOURCE_TO_DESTINATION) {
        destinationCurrency
    } else {
        sourceCurrency
    }
    // Example: with direction FROM_SOURCE_TO_DESTINATION, isBuy true and a destinationCurrency
    // equal to walletCurrency, the card shows a copy of the destination whose id went through
    // normalizeCurrency. With isBuy false, the destination is shown unchanged.
    val displayCurrency = if (isBuy) convertedCurrency.adjustDuplicateCurrency(walletCurrency) else convertedCurrency

    // Only SUCCESS enables clicks and full opacity. LOADING or any other status leaves the card
    // unclickable and drawn at 0.3 alpha.
    val isTransactionSuccess = requestInfo.status == ConversionStatus.SUCCESS

    Surface(
        modifier = modifier
            .clickable(
                enabled = isTransactionSuccess,
                onClick = onClick
            ),
        color = MaterialTheme.colors.surface,
        border = BorderStroke(
            dimens.borderWidth,
            when {
                // isButtonEnabled wins over status, so an enabled card gets the primary border
                // even before SUCCESS. A successful card that is not enabled gets secondary, and
                // any other case has a transparent border.
                isButtonEnabled -> MaterialTheme.colors.primary
                requestInfo.status == ConversionStatus.SUCCESS -> MaterialTheme.colors.secondary
                else -> Color.Transparent
            }
        ),
        elevation = dimens.smallSpacing
    ) {
        Box {
            // The alpha covers everything in this column, including the highlight row, but not the
            // loading spinner drawn outside it.
            Column(
                modifier = Modifier.alpha(if (requestInfo.status == ConversionStatus.SUCCESS) 1f else 0.3f)
            ) {
                // TAG PROMOTION ROW
                displayTagPromotion?.let { promotionTag ->
                    TagPromotionRow(
                        tagPromotion = promotionTag,
                        modifier = Modifier.padding(dimens.mediumSpacing)
                    )
                }

                Row(
                    modifier = Modifier.padding(dimens.mediumSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(iconSize),
                        contentDescription = null,
                        modifier = Modifier.size(dimens.iconSize)
                    )

                    Column(
                        modifier = Modifier.padding(start = dimens.smallSpacing)
                    ) {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.body1
                        )
                        Text(
                            text = description,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }

                // The wording follows the direction. FROM_DESTINATION_TO_SOURCE uses the
                // PRE_CREATION_TRANSACTION_SEND_SUBTITLE key from the operation-details namespace;
                // any other direction uses YOU_WILL_RECEIVE. This matches which side
                // convertedCurrency picked.
                val subtitle = if (conversionDirection == Account.FROM_DESTINATION_TO_SOURCE) {
                    translate(
                        LocalizableString(
                            localizationCatalog().operationDetails.namespace,
                            "PRE_CREATION_TRANSACTION_SEND_SUBTITLE"
                        )
                    )
                } else {
                    translate(
                        LocalizableString(
                            localizationCatalog().common.namespace,
                            "YOU_WILL_RECEIVE"
                        )
                    )
                }
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = dimens.sectionIndent),
                    color = ColorSwatches.textSecondary,
                    style = MaterialTheme.typography.caption
                )

                Row(
                    modifier = Modifier.padding(horizontal = dimens.mediumSpacing)
                ) {
                    // The icon is centered vertically in the row, while the two texts next to it
                    // line up by baseline.
                    CurrencyIcon(iconModel, Modifier.align(Alignment.CenterVertically))

                    // DALLABEX on Stellar direct withdrawals is shown with two decimals
                    val decimals = if (requestInfo.operationType != TransactionType.STELLAR_DIRECT_WITHDRAW ||
                        displayCurrency.id != "DALLABEX"
                    ) {
                        // The fallback to 2 needs both conditions at once. Any other operation
                        // type, or any other currency on a Stellar direct withdrawal, keeps
                        // displayCurrency.precision.
                        displayCurrency.precision
                    } else {
                        2
                    }
                    // alignByBaseline on this 30sp amount and on the smaller code text lines up
                    // their baselines despite the different font sizes.
                    Text(
                        text = formatBigDecimal(requestInfo.convertedAmount, decimals),
                        modifier = Modifier
                            .padding(start = dimens.smallSpacing)
                            .alignByBaseline(),
                        fontSize = 30.sp,
                        style = MaterialTheme.typography.h5
                    )
                    Text(
                        text = displayCurrency.id,
                        modifier = Modifier
                            .padding(start = dimens.extraSmallSpacing)
                            .alignByBaseline(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.subtitle2
                    )
                }

                // The adjusted side here is the same one displayCurrency adjusted, so the amount
                // and the rate line show the same code for the converted currency.
                val sourceCurr = if (conversionDirection == Account.FROM_DESTINATION_TO_SOURCE && isBuy) {
                    sourceCurrency.adjustDuplicateCurrency(walletCurrency)
                } else {
                    sourceCurrency
                }

                val destCurr = if (conversionDirection == Account.FROM_SOURCE_TO_DESTINATION && isBuy) {
                    destinationCurrency.adjustDuplicateCurrency(walletCurrency)
                } else {
                    destinationCurrency
                }

                val conversionRateText =
                    "${sourceCurr.format(BigDecimal.ONE, false)} = ${destCurr.copy(precision = 4).format(requestInfo.rate)}"

                // Unlike in the compact card, this line is always shown, indented by sectionIndent
                // with spacing below.
                ExchangeRateText(
                    modifier = Modifier.padding(start = dimens.sectionIndent, bottom = dimens.mediumSpacing),
                    exchangeRate = conversionRateText,
                    requestInfo = requestInfo,
                    onClickFeeInfo = onClickFeeInfo
                )

                if (requestInfo.averageTime.isNotEmpty() || requestInfo.requestTypeTag != null) {
                    Row(
                        modifier = Modifier
                            .background(ColorSwatches.highlightBackground)
                            .padding(horizontal = dimens.mediumSpacing, vertical = dimens.smallSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CompositionLocalProvider(LocalContentColor provides ColorSwatches.highlightContent) {
                            if (requestInfo.averageTime.isNotEmpty()) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_detail),
                                    contentDescription = null
                                )
                                Text(
                                    text = requestInfo.averageTime,
                                    modifier = Modifier.padding(start = dimens.extraSmallSpacing),
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.caption
                                )
                            }

                            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

                            val option = requestInfo.requestTypeTag
                            if (option != null) {
                                val (optionIcon, optionText) = if (option == TransactionOption.FASTER) {
                                    R.drawable.ic_option_faster to translate(
                                        LocalizableString(
                                            localizationCatalog().common.namespace,
                                            "TRANSACTION_OPTION_FASTEST"
                                        )
                                    )
                                } else {
                                    R.drawable.ic_option_cheaper to translate(
                                        LocalizableString(
                                            localizationCatalog().common.namespace,
                                            "TRANSACTION_OPTION_CHEAPEST"
                                        )
                                    )
                                }
                                Icon(
                                    painter = painterResource(optionIcon),
                                    contentDescription = null
                                )
                                Text(
                                    text = optionText.uppercase(),
                                    modifier = Modifier.padding(start = dimens.extraSmallSpacing),
                                    fontWeight = FontWeight.SemiBold,
                                    letterSpacing = 1.sp,
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        }
                    }
                }
            }

            // The spinner sits outside the dimmed column, so it draws at full opacity over the
            // faded content.
            if (requestInfo.status == ConversionStatus.LOADING) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}


/**
 * Draws a currency icon from either a bundled drawable or a remote URL, both at dimens.iconSize.
 * The caller's modifier comes first, followed by the size and, for URLs, the circular clip.
 */
@Composable
public fun CurrencyIcon(
    icon: CurrencyData,
    modifier: Modifier = Modifier,
) {

    // Coil's ImageRequest.Builder needs an Android Context, which is taken from the composition
    // here.
    val currentContext = LocalContext.current
    val dimens = DimensionsProvider.current
    when (icon) {
        is CurrencyData.Resource -> {
            Image(
                painter = painterResource(icon.resId),
                contentDescription = null,
                modifier = modifier.size(dimens.iconSize)
            )
        }

        is CurrencyData.Url -> {
            // crossfade(true) fades the loaded image in over the placeholder instead of swapping
            // it abruptly.
            val imageRequest = ImageRequest.Builder(currentContext)
                .data(icon.url)
                .crossfade(true)
                .build()

            // One placeholder drawable covers both the loading and the failed state, so a broken
            // URL still shows an icon. Remote images are cropped to fill the size and clipped to a
            // circle; bundled drawables in the other branch are not clipped.
            AsyncImage(
                model = imageRequest,
                placeholder = painterResource(R.drawable.ic_currency_placeholder),
                error = painterResource(R.drawable.ic_currency_placeholder),
                contentDescription = null,
                modifier = modifier
                    .size(dimens.iconSize)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )

        }

    }

}


/**
 * Underlined caption text whose underline marks it as tappable; a tap calls onClickFeeInfo.
 */
@Composable
public fun ExchangeRateText(
    modifier: Modifier = Modifier,
    exchangeRate: String,
    requestInfo: RequestInfo,
    onClickFeeInfo: () -> Unit,
) {
    Text(
        text = exchangeRate,
        modifier = modifier.clickable { onClickFeeInfo() },
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography.caption
    )
}

// When the currency equals the wallet currency, its code is replaced by the adjusted one
private fun Currency.adjustDuplicateCurrency(counterCurrency: Currency) =
    if (this == counterCurrency) {
        // Only id is replaced through copy; every other field of the currency is kept. The match
        // uses ==, so it depends on how Currency defines equality.
        copy(id = id.normalizeCurrency())
    } else {
        // A currency that differs from the wallet currency comes back as the same instance.
        this
    }
