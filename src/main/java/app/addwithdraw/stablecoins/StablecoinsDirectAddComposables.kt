/*
 * Renders the stablecoin direct-add content in fixed states by pairing hard-coded
 * DirectAddScreenState values with empty callbacks. Each lambda builds its own state and passes it
 * to StablecoinsDirectAddContentPublic, so no view model or network call is involved. One state
 * has a loaded wallet address, memo, QR code and a Success payment method category result. The
 * other has wallet creation and payment categories both Loading, plus an assets disclaimer.
 * Localized text comes from StringResolver and the default message sets each time a lambda
 * composes.
 */
package app.addwithdraw.stablecoins

import Z.f_2
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.addwithdraw.state.DirectAddScreenState
import app.di2.getDefault
import app.localization.StringResolver
import app.message.handler.LoadResult
import app.resources.PlaceholderImages

/**
 * Each property is a lambda held by a singleton object, so every caller shares the same instance.
 * The onAction, validate and onCopyText callbacks are empty, so taps, validation and copy requests
 * have no effect here.
 */
internal object StablecoinsDirectAddComposables {


    /**
     * Wallet details validation description shown in the generic title action sheet content
     */
    val categorySelectionDisclaimer: @Composable f_2.() -> Unit =
        {
            Text(StringResolver.resolve(getDefault().operationsMessages.WALLET_DETAILS_VALIDATION_DESCRIPTION()))
        }

    /**
     * Back button icon
     */
    val bmcBackButton: @Composable () -> Unit = { Icon(painterResource(PlaceholderImages.icon), contentDescription = null) }

    /**
     * Content with a loaded wallet address, memo and QR code
     */
    val successWithItemsAndDisclaimerPublic: @Composable () -> Unit = {

        StablecoinsDirectAddContentPublic(
            state = DirectAddScreenState(
                preSelectedAsset = "USDC (Ethereum)",
                isPreSelectedAssetCrypto = true,
                preSelectedAssetDisplayName = "acmepay:crypto:usd-coin:ethereum",
                walletAddress = "GD7WXI7AOAK2CIPZVBEFYLS2NQZI2J4WN4HFYQQ4A2OMFVWGWAL3IW7K",
                memo = "I2J4WN4HFYQQ4A2OMFVWGWAL3IW",
                qrCode = "QR Code",
                paymentMethodCategoryResponse = LoadResult.Success(Unit),
            ),
            onAction = {},
            validate = {},
            onCopyText = {},
        )
    }

    /**
     * Content showing the assets disclaimer while the wallet and payment method categories are loading
     */
    val successWithItemsAndDisclaimerBeneficiary: @Composable () -> Unit = {

        val amountMessages = getDefault().amountMessages
        val assetsDisclaimer = StringResolver.resolve(amountMessages.DIRECT_BUY_USDC_ETH_ASSETS())

        StablecoinsDirectAddContentPublic(
            state = DirectAddScreenState(
                preSelectedAsset = "USDC (Ethereum)",
                isPreSelectedAssetCrypto = true,
                preSelectedAssetDisplayName = "acmepay:crypto:usd-coin:ethereum",
                assetsDisclaimer = assetsDisclaimer,
                createCryptoWalletResponse = LoadResult.Loading,
                paymentMethodCategoryResponse = LoadResult.Loading,
            ),
            onAction = {},
            validate = {},
            onCopyText = {},
        )
    }
}
