/*
 * Renders the second page of the add/withdraw walkthrough by handing AddWithdrawWalkthroughPage a
 * localized title and description, a placeholder icon and a sample receipt body. The public
 * composable picks the string keys from ConversionMode. ADD gets the add-funds keys, and every
 * other mode gets the withdraw keys. The mode is reduced to an isAdd flag for PageContent, which
 * draws a fixed example receipt: a cashier header, a divider and a wrapping row of payment facts,
 * then three label/value rows built by PaymentMethodInfoCard. Only labels and the add/withdraw
 * switch vary with input; the shown figures and names are literals.
 */
package addwithdraw.intro.pages

import addwithdraw.navigation.ConversionMode
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di2.getDefault
import designsystem.PlaceholderImages
import localization.StringResolver
import localization.LocalizableString
import theme.Colors
import theme.LocalDimensions

/**
 * The when expressions test only for ADD, so any other ConversionMode value, including one added
 * later, shows the withdraw title and description. A new mode needs its own branch here to get
 * different text.
 */
@Composable
fun AddWithdrawWalkthroughScreenSecondPage(
    modifier: Modifier = Modifier,
    addWithdrawType: ConversionMode
) {
    AddWithdrawWalkthroughPage(
        modifier = modifier,
        title = when (addWithdrawType) {
            // The title and description keys end in _2 to match this second page, and they come
            // from the operationsMessages namespace, while the receipt labels below use
            // operationDetailsMessages and formFields.
            ConversionMode.ADD -> StringResolver.resolve(
                LocalizableString(
                    getDefault().operationsMessages().namespace(),
                    "MOBILE_ADD_FUNDS_WALKTHROUGH_TITLE_2"
                )
            )

            else -> StringResolver.resolve(
                LocalizableString(
                    getDefault().operationsMessages().namespace(),
                    "MOBILE_WITHDRAW_FUNDS_WALKTHROUGH_TITLE_2"
                )
            )
        },
        description = when (addWithdrawType) {
            ConversionMode.ADD -> StringResolver.resolve(
                LocalizableString(
                    getDefault().operationsMessages().namespace(),
                    "MOBILE_ADD_FUNDS_WALKTHROUGH_DESCRIPTION_2"
                )
            )

            else -> StringResolver.resolve(
                LocalizableString(
                    getDefault().operationsMessages().namespace(),
                    "MOBILE_WITHDRAW_FUNDS_WALKTHROUGH_DESCRIPTION_2"
                )
            )
        },
        iconRes = PlaceholderImages.walkthroughSecondPage,
        pageContent = {
            PageContent(
                modifier = Modifier
                    .padding(horizontal = LocalDimensions.current.padding())
                    .fillMaxWidth(),
                isAdd = addWithdrawType == ConversionMode.ADD,
            )
        },
    )
}

/**
 * The opt-in is required because FlowRow, used for the payment facts, is marked
 * ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PageContent(
    modifier: Modifier = Modifier,
    isAdd: Boolean,
) {
    // Dimensions are read once from the composition local and reused. Note that padding() is
    // called as a function while spacing and itemSpacing are read as properties.
    val dimensions = LocalDimensions.current
    //Shows an example of a receipt page
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = Colors.surface,
    ) {
        // Stacks the cashier header, a divider and the payment facts inside the surface.
        Column {
            //Header + Status
            Row(
                modifier = Modifier.padding(dimensions.padding()),
            ) {
                // The Box overlays the verified badge on the avatar. The Box wraps its largest
                // child, and the badge is aligned to its top-end corner.
                Box(
                    modifier = Modifier
                        .padding(end = dimensions.spacing)
                        .align(Alignment.CenterVertically),
                ) {
                    // A 40dp avatar, cropped to fill and clipped to a circle. A null
                    // contentDescription makes accessibility services skip it as decorative.
                    Image(
                        painter = painterResource(PlaceholderImages.avatar),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )

                    // The badge is dimensions.padding() square, with that same amount of start
                    // padding. If padding() were 16dp, the badge would take 32dp of width, under
                    // the 40dp avatar, so the Box stays 40dp and the badge sits on the avatar's
                    // top-right edge.
                    Image(
                        painter = painterResource(PlaceholderImages.verified),
                        contentDescription = "Verified",
                        modifier = Modifier
                            .padding(start = dimensions.padding(), bottom = 0.dp)
                            .align(Alignment.TopEnd)
                            .size(dimensions.padding()),
                    )
                }

                //Cashier Details
                Column(
                    modifier = Modifier
                        .padding(start = dimensions.padding())
                        .weight(1f),
                ) {
                    //Cashier Name
                    Text(
                        text = StringResolver.resolve(
                            LocalizableString(
                                getDefault().operationDetailsMessages().namespace(),
                                "CASHIER_NAME_LABEL"
                            )
                        ),
                        style = MaterialTheme.typography.caption
                            .copy(color = Colors.textSecondary, letterSpacing = 0.25.sp),
                    )
                    // This cashier name is a literal and is not localized, unlike the label above
                    // it.
                    Text(
                        text = "Daniel",
                        style = MaterialTheme.typography.subtitle1.copy(color = Colors.textPrimary),
                    )
                }

                // The chat icon ends the header row, because the details column before it takes
                // weight 1f and absorbs all remaining width.
                Icon(
                    painter = painterResource(PlaceholderImages.chat),
                    contentDescription = "Operation details chat",
                    tint = Colors.primary,
                )
            }
            // A 1dp outline-colored line separates the header from the payment facts.
            Divider(
                color = Colors.outline,
                thickness = 1.dp
            )

            //Payment Details
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensions.padding()),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.spacedBy(dimensions.itemSpacing),
            ) {
                //Date
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(dimensions.spacing),
                ) {
                    // A dot of itemSpacing size with 10dp corners. Compose clamps corner radii to
                    // half the side, so any itemSpacing of 20dp or less gives a full circle.
                    Box(
                        modifier = Modifier
                            .size(dimensions.itemSpacing)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Colors.textPrimary),
                    )
                    // Each fact pairs a dot and a secondary-tinted icon with its text, spaced by
                    // dimensions.spacing.
                    Icon(
                        painter = painterResource(PlaceholderImages.calendar),
                        contentDescription = "date",
                        tint = Colors.iconSecondary,
                    )
                    // The date, like the other facts, is literal sample text.
                    Text(
                        text = "Jun, 21",
                        style = MaterialTheme.typography.body2.copy(color = Colors.textSecondary)
                    )
                }
                //Number of transactions
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(dimensions.spacing),
                ) {
                    // Unlike the first fact, this dot has start padding. That keeps a gap after
                    // the previous item when both share a line of the FlowRow, whose SpaceBetween
                    // spreads items apart and wraps them onto new lines with itemSpacing between
                    // lines.
                    Box(
                        modifier = Modifier
                            .padding(start = dimensions.padding())
                            .size(dimensions.itemSpacing)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Colors.textPrimary),
                    )
                    Icon(
                        painter = painterResource(PlaceholderImages.transactions),
                        contentDescription = "number of transactions",
                        tint = Colors.iconSecondary,
                    )
                    Text(
                        text = "150",
                        style = MaterialTheme.typography.body2.copy(color = Colors.textSecondary)
                    )
                }
                //Country
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(dimensions.spacing),
                ) {
                    // The country fact has no icon, only the dot and the text.
                    Box(
                        modifier = Modifier
                            .padding(start = dimensions.padding())
                            .size(dimensions.itemSpacing)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Colors.textPrimary),
                    )
                    Text(
                        text = "USA",
                        style = MaterialTheme.typography.body2.copy(color = Colors.textSecondary)
                    )
                }
                //Cashier Rating
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(dimensions.spacing),
                ) {
                    // The rating row follows the same dot, icon and text pattern, with left
                    // padding before the dot.
                    Box(
                        modifier = Modifier
                            .padding(start = dimensions.padding())
                            .size(dimensions.itemSpacing)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Colors.textPrimary),
                    )
                    Icon(
                        painter = painterResource(PlaceholderImages.rating),
                        contentDescription = "cashier rating",
                        tint = Colors.iconSecondary,
                    )
                    Text(
                        text = "4.8",
                        style = MaterialTheme.typography.body2.copy(color = Colors.textSecondary)
                    )
                }
            }
        }
    }

    // This Column is a sibling of the Surface, not a child of it. Its placement depends on
    // whatever layout AddWithdrawWalkthroughPage places pageContent in.
    Column(
        modifier = Modifier.padding(dimensions.padding()),
    ) {
        // Only this first row adds fillMaxWidth. Its label switches on isAdd between the funds to
        // send and the funds to receive, while the amount text stays the same.
        PaymentMethodInfoCard(
            modifier = Modifier
                .padding(dimensions.spacing)
                .fillMaxWidth(),
            label = if (isAdd) {
                // All three row labels resolve from operationDetailsMessages or formFields keys,
                // so their wording changes with localization while the values beside them do not.
                StringResolver.resolve(
                    LocalizableString(getDefault().operationDetailsMessages().namespace(), "FUNDS_TO_SEND")
                )
            } else {
                StringResolver.resolve(
                    LocalizableString(getDefault().operationDetailsMessages().namespace(), "BUY_FUNDS_TO_RECEIVE")
                )
            },
            value = "\$100,00 USD",
        )
        // The payment method row uses the same label in both modes.
        PaymentMethodInfoCard(
            modifier = Modifier.padding(dimensions.spacing),
            label = StringResolver.resolve(
                LocalizableString(getDefault().operationDetailsMessages().namespace(), "COMMON_PAYMENT_METHOD")
            ),
            value = "Valridor",
        )
        // Both the label and the value switch on isAdd: an email address for add, an account
        // holder name for withdraw.
        PaymentMethodInfoCard(
            modifier = Modifier.padding(dimensions.spacing),
            label = if (isAdd) {
                StringResolver.resolve(
                    LocalizableString(getDefault().formFields().namespace(), "EMAIL")
                )
            } else {
                StringResolver.resolve(
                    LocalizableString(getDefault().formFields().namespace(), "ACCOUNT_HOLDER_NAME")
                )
            },
            value = if (isAdd) "laura@mail.example" else "Daniel Alberto Ruiz Lopez",
        )
    }
}

/**
 * Draws one receipt line, with a caption label over a value and a trailing info icon.
 */
@Composable
private fun PaymentMethodInfoCard(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
) {
    // The dimensions are needed only for the icon's padding and size.
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes weight 1f, so it gets all width left after the icon and a long
        // value wraps instead of pushing the icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The explicit color parameter takes precedence over any color in the caption style,
            // so the label is always textSecondary.
            Text(
                text = label,
                style = MaterialTheme.typography.caption.copy(letterSpacing = 0.25.sp),
                color = Colors.textSecondary,
            )
            // The value uses medium weight over body2 so it stands out from its label.
            Text(
                text = value,
                style = MaterialTheme.typography.body2,
                fontWeight = FontWeight.Medium,
                color = Colors.textPrimary,
            )
        }
        // A decorative info icon with no content description, sized and start-padded by
        // dimensions.padding() and tinted primary.
        Icon(
            painter = painterResource(PlaceholderImages.infoCardIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = dimensions.padding())
                .size(dimensions.padding()),
            tint = Colors.primary,
        )
    }
}
