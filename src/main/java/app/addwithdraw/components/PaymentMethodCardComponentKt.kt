/*
 * Draws payment-method cards with Jetpack Compose: a card with an icon, a name, and either a
 * subtitle or a fee line, plus a skeleton card shown while data loads. PaymentMethodCard turns a
 * SelectablePaymentMethod into plain strings and a URL image source, then delegates to
 * PaymentMethodCardContent, which callers can also use directly with their own data. Selection
 * does not change the layout; it only changes the opacity of the card's content.
 */
package app.addwithdraw.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod
import images.PlaceholderImages
import loading.TextPlaceholder
import loading.placeholderBrush
import locale.localized
import locale.stringCatalog
import localization.LocalizableString
import strings.resolve
import theme.AppColors
import theme.LocalDimensions

/**
 * In this file these sizes serve only as widths for the loading card's two text bars: 100.dp for
 * the short bar and 180.dp for the long one.
 */
private val CardCollapsedHeight = 100.dp
private val CardExpandedHeight = 180.dp

/**
 * Public entry for a method from the view model; it defaults to selected, so callers must pass
 * false to dim the card.
 */
@Composable
fun PaymentMethodCard(
    paymentMethod: SelectablePaymentMethod,
    modifier: Modifier = Modifier,
    isSelected: Boolean = true
) {
    // The display name comes from localizing the method's translation tag, so the name follows the
    // active locale.
    val methodName = paymentMethod.translationTag.localized()

    // The icon is always wrapped as a URL source here, so the Drawable branch below is not taken
    // on this path and the loading placeholder is the generic image.
    PaymentMethodCardContent(
        paymentMethodName = methodName,
        paymentMethodIcon = ImageSource.Url(paymentMethod.paymentMethodIcon),
        p2pFee = paymentMethod.p2pFee,
        directFee = paymentMethod.directFee,
        isSelected = isSelected,
        modifier = modifier
    )
}

/**
 * Subtitle and fees are mutually exclusive: a non-null subtitle hides both fees even if they are
 * set.
 */
@Composable
fun PaymentMethodCardContent(
    paymentMethodName: String,
    paymentMethodIcon: ImageSource?,
    modifier: Modifier = Modifier,
    p2pFee: String? = null,
    directFee: String? = null,
    subtitle: String? = null,
    isSelected: Boolean = true
) {
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    val cardElevation = dimensions.small

    Card(
        modifier = modifier,
        elevation = cardElevation
    ) {
        // Alpha is applied to the whole row, so the icon, name and fees all fade together when
        // isSelected is false.
        Row(
            modifier = Modifier
                .padding(dimensions.medium)
                .alpha(
                    if (isSelected) ContentAlpha.high else ContentAlpha.disabled
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A local drawable icon doubles as the placeholder so it shows at once while the
            // request runs; any other source falls back to the generic placeholder image.
            val painter = if (paymentMethodIcon is ImageSource.Drawable) {
                painterResource(paymentMethodIcon.iconResId)
            } else {
                painterResource(PlaceholderImages.placeholder)
            }

            // The request data is the icon's value, or null when no icon is given; a failed load
            // shows the generic placeholder through the error painter.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(paymentMethodIcon?.value)
                    .crossfade(true)
                    .build(),
                contentDescription = paymentMethodName,
                placeholder = painter,
                error = painterResource(PlaceholderImages.placeholder),
                modifier = Modifier
                    .size(dimensions.large)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )

            // Start padding separates the text column from the icon, matching the spacedBy gap
            // used in the loading card.
            Column(
                modifier = Modifier.padding(start = dimensions.medium)
            ) {
                Text(
                    text = paymentMethodName,
                    style = MaterialTheme.typography.body2,
                    fontWeight = FontWeight.Medium
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.caption
                    )
                }

                // Fees are shown only when there is no subtitle
                if (subtitle == null && (p2pFee != null || directFee != null)) {
                    // Each fee gets a bold, label-coloured localized title followed by ": ". For
                    // example, with a p2p fee of 1% and a direct fee of 0.5%, the line reads "<P2P
                    // title>: 1% | <direct title>: 0.5%".
                    val annotatedString = buildAnnotatedString {
                        if (p2pFee != null) {
                            withStyle(SpanStyle(fontWeight = FontWeight.Medium, color = AppColors.label)) {
                                append(
                                    LocalizableString(
                                        stringCatalog().amountMessages.bundle,
                                        "P2P_ACTION_TITLE"
                                    ).resolve() + ": "
                                )
                            }
                            append(p2pFee)
                        }
                        // The separator appears only when both fees exist; with a single fee there
                        // is no stray " | ".
                        if (p2pFee != null && directFee != null) {
                            append(" | ")
                        }
                        if (directFee != null) {
                            withStyle(SpanStyle(fontWeight = FontWeight.Medium, color = AppColors.label)) {
                                append(
                                    LocalizableString(
                                        stringCatalog().amountMessages.bundle,
                                        "DIRECT_ACTION_TITLE"
                                    ).resolve() + ": "
                                )
                            }
                            append(directFee)
                        }
                    }

                    Text(
                        text = annotatedString,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }
    }
}

/**
 * Mirrors the real card's layout, with the same elevation, padding and a circle of the icon's
 * size, so swapping it for the real card does not shift the layout.
 */
@Composable
fun PaymentMethodCardLoading(
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    Card(
        modifier = modifier,
        elevation = dimensions.small
    ) {
        Row(
            modifier = Modifier.padding(dimensions.medium),
            horizontalArrangement = Arrangement.spacedBy(dimensions.medium)
        ) {
            // Clip comes before background so the placeholder brush fills only the circle rather
            // than a square.
            Spacer(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(dimensions.large)
                    .background(placeholderBrush())
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(dimensions.spacing)
            ) {
                // Two bars of different widths stand in for the name line and the wider fee or
                // subtitle line.
                TextPlaceholder(
                    modifier = Modifier.width(CardCollapsedHeight)
                )

                TextPlaceholder(
                    modifier = Modifier.width(CardExpandedHeight)
                )
            }
        }
    }
}
