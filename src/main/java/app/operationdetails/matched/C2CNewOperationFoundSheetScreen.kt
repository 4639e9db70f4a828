/*
 * Renders a scrollable column announcing a newly matched C2C operation, setting the earlier
 * amounts and exchange rate beside the current ones from C2CNewOperationFoundSheetScreenState. All
 * visible text comes from StringResolver, using keys under categories taken from getDefault().
 * Whether nowAmountToReceive is null decides the order of the send and receive sections. The
 * isMaker flag changes three things: a warning banner, the primary button label and whether a
 * second button appears. The screen keeps no state of its own and only forwards button clicks to
 * the two callbacks the caller supplies.
 */
package app.operationdetails.matched

import app.currency2.Currency
import app.currency2.Money
import app.di2.getDefault
import app.strings.StringResolver
import app.theme2.AppTypographyTokens
import app.theme2.spacing
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.component.PrimaryButton
import app.ui.component.SecondaryButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import localization.LocalizableString
import java.math.BigDecimal
import java.util.Locale

/**
 * The composable only reads the state it is given, so each recomposition rebuilds the layout from
 * the passed values. onClickOnCancel is wired only to the maker-only button, so with the default
 * isMaker = false it can never fire.
 */
@Composable
fun C2CNewOperationFoundSheetScreen(
    modifier: Modifier = Modifier,
    isMaker: Boolean = false,
    state: C2CNewOperationFoundSheetScreenState,
    onClickContinue: () -> Unit,
    onClickOnCancel: () -> Unit,
) {
    // Padding is applied before verticalScroll, so the inset stays outside the scrolling region
    // and the content scrolls inside the padded area.
    Column(
        modifier = modifier
            .padding(MaterialTheme.spacing.medium)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is uppercased with Locale.ROOT, so the result does not follow device-locale
        // casing rules such as Turkish dotted and dotless i.
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    getDefault().c2c.category,
                    "C2C_MATCH_TITLE",
                ),
            ).uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            color = AppTypographyTokens.textPrimary,
            style = MaterialTheme.typography.titleMedium,
        )

        // Text calls inside this block that pass no color take textSecondary from
        // LocalContentColor. The title above sits outside the block and sets its own color.
        CompositionLocalProvider(LocalContentColor provides AppTypographyTokens.textSecondary) {
            // ratePercent arrives as a preformatted string (the preview passes "10.0"), so no
            // number formatting happens here.
            Text(
                text = StringResolver.resolve(getDefault().c2c.mergedModalSellMessageNew(state.ratePercent)),
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            )
            // Without a receive amount, the "receive" and "send" sections swap places.
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        getDefault().customRate.category,
                        if (state.nowAmountToReceive == null) {
                            "MODAL_CUSTOM_RATE_FUNDS_TO_RECEIVE"
                        } else {
                            "MODAL_CUSTOM_RATE_FUNDS_TO_SEND"
                        },
                    ),
                ),
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            )
            // The values for this row use the same null test as the label above it. When
            // nowAmountToReceive is set, as in the preview, the row shows beforeAmountToSend
            // against nowAmountToSend.
            C2CBeforeNowRow(
                beforeAmount = if (state.nowAmountToReceive == null) {
                    state.beforeAmountToReceive
                } else {
                    state.beforeAmountToSend
                },
                afterAmount = if (state.nowAmountToReceive == null) {
                    state.nowAmountToReceive
                } else {
                    state.nowAmountToSend
                },
            )
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        getDefault().customRate.category,
                        if (state.nowAmountToReceive == null) {
                            "MODAL_CUSTOM_RATE_FUNDS_TO_SEND"
                        } else {
                            "MODAL_CUSTOM_RATE_FUNDS_TO_RECEIVE"
                        },
                    ),
                ),
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            )
            // When nowAmountToReceive is set, this row shows beforeAmountToReceive against
            // nowAmountToReceive, because the elvis on afterAmount tries the receive amount first.
            C2CBeforeNowRow(
                beforeAmount = if (state.nowAmountToReceive == null) {
                    state.beforeAmountToSend
                } else {
                    state.beforeAmountToReceive
                },
                afterAmount = state.nowAmountToReceive ?: state.nowAmountToSend,
            )
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        getDefault().customRate.category,
                        "MODAL_CUSTOM_RATE_MARKET_RATE",
                    ),
                ),
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            )
            // Both rates are display strings such as "1 USDC = 100 ARS" and are passed on without
            // parsing.
            C2CExchangeRateBeforeNow(
                beforeExchangeRate = state.beforeExchangeRate,
                afterExchangeRate = state.nowExchangeRate,
            )

            // Only the maker sees the waiting note. The banner has no title and hides its warning
            // icon.
            if (isMaker) {
                AlertBannerScreen(
                    modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
                    state = AlertBannerState(
                        type = AlertBannerType.WarningType(showIcon = false),
                        title = null,
                        body = StringResolver.resolve(
                            LocalizableString(
                                getDefault().c2c.category,
                                "C2C_MATCH_WAITING_NOTE",
                            ),
                        ),
                    ),
                )
            }
        }

        // The primary button appears for both roles; only its label depends on isMaker.
        PrimaryButton(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium)
                .fillMaxWidth(),
            onClick = {
                onClickContinue()
            },
        ) {
            // The maker gets the accept-deal label from the c2c category, while everyone else gets
            // CONTINUE. Note that CONTINUE is looked up under common.section rather than a
            // category property.
            Text(
                text = StringResolver.resolve(
                    if (isMaker) {
                        LocalizableString(
                            getDefault().c2c.category,
                            "ACCEPT_DEAL_BUTTON",
                        )
                    } else {
                        LocalizableString(
                            getDefault().common.section,
                            "CONTINUE",
                        )
                    },
                ),
            )
        }

        // The second button exists only for the maker. Its vertical padding also leaves space
        // below it, since it is the last item in the column.
        if (isMaker) {
            SecondaryButton(
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.medium)
                    .fillMaxWidth(),
                onClick = {
                    onClickOnCancel()
                },
            ) {
                Text(
                    text = StringResolver.resolve(
                        LocalizableString(
                            getDefault().c2c.category,
                            "ACCEPT_DEAL_SECONDARY_BUTTON",
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * The preview leaves isMaker at its default of false, so it draws the non-maker layout on the
 * theme's surface color, without the banner or the second button.
 */
@Composable
@Preview
private fun previewContent() {
    val modifier = Modifier.background(
        MaterialTheme.colorScheme.surface,
    )
    // All four amounts are non-null, so the preview only exercises the branch where
    // nowAmountToReceive is set.
    val state = C2CNewOperationFoundSheetScreenState(
        beforeAmountToSend = Money(BigDecimal("110.00"), Currency.airUsd),
        beforeAmountToReceive = Money(BigDecimal("110.00"), Currency.airUsd),
        nowAmountToSend = Money(BigDecimal("110.00"), Currency.airUsd),
        nowAmountToReceive = Money(BigDecimal("110.00"), Currency.airUsd),
        beforeExchangeRate = "1 USDC = 100 ARS",
        nowExchangeRate = "1 USDC = 100 ARS",
        ratePercent = "10.0",
    )

    C2CNewOperationFoundSheetScreen(
        modifier = modifier,
        state = state,
        onClickContinue = { },
        onClickOnCancel = { },
    )
}
