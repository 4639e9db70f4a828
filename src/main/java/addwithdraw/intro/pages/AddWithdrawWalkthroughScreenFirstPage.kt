/*
 * Builds the first walkthrough page for adding or withdrawing funds. FirstPage gives
 * AddWithdrawWalkthroughPage an icon, a title and description picked by mode, and a content slot
 * filled by pageContent. pageContent draws a fixed sample: a balance card, an image, and a
 * disabled ConversionRequestCard with a hard-coded RequestInfo. The mode decides which file-level
 * currency is the source and which is the destination, along with the rate and the
 * ConversionDirection. Nothing on the page responds to input.
 */
package addwithdraw.intro.pages

import addwithdraw.conversion.component.ConversionRequestCard
import app.addwithdraw.conversion.component.RequestCardIcon as CurrencyData
import addwithdraw.navigation.ConversionMode
import app.currency.CurrencyCode
import app.currency2.Currency
import di.getDefault
import app.payment.model.ConversionStatus
import app.payment.model.RequestInfo
import app.conversion4.Account as ConversionDirection
import strings.resolveString
import localization.LocalizableString
import images.PlaceholderImages
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only ConversionMode.ADD picks the ADD string keys, and every other mode falls to the WITHDRAW
 * keys. The same mode is passed into pageContent, so the sample card matches the page text.
 */
@Composable
internal fun FirstPage(
    modifier: Modifier = Modifier,
    addWithdrawType: ConversionMode,
) = AddWithdrawWalkthroughPage(
    modifier = modifier,
    iconRes = PlaceholderImages.walkthroughIcon,
    title = if (addWithdrawType == ConversionMode.ADD) {
        resolveString(LocalizableString(getDefault().operationsMessages.namespace, "MOBILE_ADD_FUNDS_WALKTHROUGH_TITLE_1"))
    } else {
        resolveString(LocalizableString(getDefault().operationsMessages.namespace, "MOBILE_WITHDRAW_FUNDS_WALKTHROUGH_TITLE_1"))
    },
    description = if (addWithdrawType == ConversionMode.ADD) {
        resolveString(LocalizableString(getDefault().operationsMessages.namespace, "MOBILE_ADD_FUNDS_WALKTHROUGH_DESCRIPTION_1"))
    } else {
        resolveString(LocalizableString(getDefault().operationsMessages.namespace, "MOBILE_WITHDRAW_FUNDS_WALKTHROUGH_DESCRIPTION_1"))
    },
    pageContent = {
        pageContent(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            addWithdrawType = addWithdrawType,
        )
    },
)

/**
 * Column stacks the three samples in the order written. FirstPage supplies the horizontal padding
 * and full width, so the children here only add top spacing between each other.
 */
@Composable
private fun pageContent(
    modifier: Modifier = Modifier,
    addWithdrawType: ConversionMode,
) = Column(modifier) {
    // Sample balance shown at the top of the walkthrough
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = 8.dp,
    ) {
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            Image(
                painter = painterResource(PlaceholderImages.balanceIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(24.dp),
            )
            // Both Texts use alignByBaseline, so the 40sp amount and the smaller currency code sit
            // on one text baseline, while the icon before them is centered vertically instead.
            Text(
                text = "$312.00",
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = 4.dp),
                fontSize = 40.sp,
                style = MaterialTheme.typography.h3,
            )
            Text(
                text = CurrencyCode.AIRUSD.id,
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = 4.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1,
            )
        }
    }

    Image(
        painter = painterResource(PlaceholderImages.footerIcon),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 24.dp)
            .size(32.dp),
    )

    // isButtonEnabled is false and both click lambdas are empty, so the card only displays. For
    // WITHDRAW the rate is 1 / 0.0014 at scale 4 with HALF_EVEN. That is 714.285714…, which rounds
    // to 714.2857, while ADD keeps 0.0014 unchanged.
    ConversionRequestCard(
        isButtonEnabled = false,
        title = resolveString(LocalizableString(getDefault().amountMessages.namespace, "ACTIONS_P2P_LABEL")),
        description = resolveString(LocalizableString(getDefault().amountMessages.namespace, "P2P_CARD_SUBTITLE")),
        iconModel = CurrencyData.Resource(
            PlaceholderImages.cardAvatar
        ),
        iconSize = PlaceholderImages.requestIcon,
        requestInfo = RequestInfo(
            operationType = addWithdrawType.operationType,
            status = ConversionStatus.SUCCESS,
            convertedAmount = BigDecimal("220978.55"),
            // The sample rate prices one peso in dollars; a withdraw's card reads dollars into pesos.
            rate = BigDecimal("0.0014").let { if (addWithdrawType == ConversionMode.ADD) it else BigDecimal.ONE.divide(it, 4, RoundingMode.HALF_EVEN) },
            averageTime = resolveString(getDefault().amountMessages.requestAverageTime("11")),
        ),
        sourceCurrency = if (addWithdrawType == ConversionMode.ADD) arsCurrency else usdCurrency,
        destinationCurrency = if (addWithdrawType == ConversionMode.ADD) usdCurrency else arsCurrency,
        conversionDirection = if (addWithdrawType == ConversionMode.ADD) {
            // ADD pairs arsCurrency as source and usdCurrency as destination with
            // FROM_DESTINATION_TO_SOURCE. Any other mode swaps the two currencies and uses
            // FROM_SOURCE_TO_DESTINATION. walletCurrency stays usdCurrency either way.
            ConversionDirection.FROM_DESTINATION_TO_SOURCE
        } else {
            ConversionDirection.FROM_SOURCE_TO_DESTINATION
        },
        walletCurrency = usdCurrency,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        onClick = { },
        onClickFeeInfo = { },
    )
}

/**
 * The sample peso currency is built here, while the dollar side reuses Currency.usd.
 */
private val arsCurrency = Currency("ARS", "$", 2, null, null)

private val usdCurrency = Currency.usd

/**
 * This preview renders only the WITHDRAW mode.
 */
@Preview
@Composable
private fun FirstPageWithdrawPreview() = FirstPage(addWithdrawType = ConversionMode.WITHDRAW)
