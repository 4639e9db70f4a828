/*
 * Runs a screen for adding stablecoins straight to a crypto wallet. setPaymentMethodCategoryId
 * stores the category id and loads the category, which fills in the title, the email status, the
 * currency and the disclaimers. When the email is verified it fetches the wallet. A missing wallet
 * raises the create-wallet sheet, and onClickCreateWallet then creates one. Every wallet result
 * goes through onGetCryptoWallet, which splits the address into address, memo and QR payload. Each
 * request also mirrors its load status into a response field, with the data mapped to Unit.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addwithdraw.state.StablecoinsDirectAddScreenState
import app.currency.CurrencyCode
import messages.appMessages
import app.domain.enums.TransactionType
import usecase.IsUserEmailVerifiedUseCase
import app.factory.PairFactory
import app.factory.PairProvider
import message.MessageCategory
import app.payment.methods.GetPaymentMethodCategoryUseCase
import app.flowstate.asResultFlowAlt
import app.ui.extensions.differsFromKey
import app.message.handler.mapData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import translation.StringResolver
import wallet.CryptoWallet

/**
 * Reads and writes everything through the shared screen state. setPaymentMethodCategoryId must run
 * first, because the wallet methods read the category and currency ids from that state.
 */
class StablecoinsDirectAddViewModel(
    private val getCryptoWalletUseCase: PairProvider,
    private val createCryptoWalletUseCase: PairFactory,
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    private val isUserEmailVerifiedUseCase: IsUserEmailVerifiedUseCase,
) : ViewModel() {

    /**
     * This is the single source of screen data. Changes go through update with copy, so each
     * change replaces the whole state object.
     */
    private val _screenState = MutableStateFlow(StablecoinsDirectAddScreenState())
    val screenState = _screenState.asStateFlow()

    /**
     * Set once a wallet creation has emitted. It lets a null wallet after creation be told apart
     * from a user who simply has no wallet yet.
     */
    private var walletCreated = false

    /**
     * The Stellar category uses one fixed key. Other categories build a key from the currency and
     * a short network name. For example, "torrerix:crypto:tether-erc20" with currency "USDT" gives
     * network ETHEREUM and asset ETH. That makes DIRECT_BUY_USDT_ETH_ASSETS, or
     * DIRECT_BUY_USDT_ETHEREUM_ASSETS if the first key has no translation.
     */
    private fun getAssetsDisclaimer(paymentMethodCategoryId: String, currencyId: String): String {
        val key = if (paymentMethodCategoryId == "torrerix:crypto:usd-coin:stellar") {
            LocalizableString(appMessages.amountMessages().category, "DIRECT_BUY_TAB_STELLAR_ASSETS")
        } else {
            val asset = getCryptoNetwork(paymentMethodCategoryId)
                .let {
                    when (it) {
                        "ETHEREUM" -> "ETH"
                        "AVALANCHE" -> "AVAX"
                        "OPTIMISM" -> "OP"
                        else -> it
                    }
                }
            // Prefer the short asset key; fall back to the full network name when it has no translation
            LocalizableString(MessageCategory.FUNDS, "DIRECT_BUY_${currencyId}_${asset}_ASSETS")
                .takeIf { it.differsFromKey() }
                ?: LocalizableString(
                    MessageCategory.FUNDS,
                    "DIRECT_BUY_${currencyId}_${getCryptoNetwork(paymentMethodCategoryId)}_ASSETS"
                )
        }
        return StringResolver.resolve(key)
    }

    // The network is the last ":"-separated part of the category id
    private fun getCryptoNetwork(paymentMethodCategoryId: String): String? {
        // An id without ":" yields the whole id as the network.
        val network = paymentMethodCategoryId.split(":").lastOrNull()

        // "tether-erc20" and "dai" both map to ETHEREUM. Any other last part is uppercased, so
        // "stellar" becomes STELLAR and "solana" becomes SOLANA, which is what getQrCode and
        // getAssetsDisclaimer match on.
        return when (network) {
            "tether-erc20", "dai" -> {
                "ETHEREUM"
            }
            else -> {
                network?.uppercase()
            }
        }
    }

    private fun getCryptoWallet(currencyId: String, paymentMethodCategoryId: String) {
        // onEach handles each emitted wallet before asResultFlowAlt wraps the flow in load
        // results. Only the load status reaches walletResponse, because mapData replaces the data
        // with Unit.
        viewModelScope.launch {
            val cryptoWalletRequest = getCryptoWalletUseCase.provide(
                currencyId,
                paymentMethodCategoryId,
            ).onEach {
                onGetCryptoWallet(it as CryptoWallet?)
            }.asResultFlowAlt()

            cryptoWalletRequest.collect { loadResult ->
                _screenState.update {
                    it.copy(walletResponse = loadResult.mapData { Unit })
                }
            }
        }
    }

    /**
     * Only DAI, USDT and PYUSD have a message. Any other currency, or null, gives null, meaning no
     * disclaimer.
     */
    private fun getDifferentCurrencyDisclaimer(currencyId: String?): String? {
        val key = when (currencyId) {
            CurrencyCode.DAI.id -> LocalizableString(
                appMessages.amountMessages().category,
                "DIRECT_BUY_DAI_MESSAGE"
            )

            CurrencyCode.USDT.id -> LocalizableString(
                appMessages.amountMessages().category,
                "DIRECT_BUY_USDT_MESSAGE"
            )

            CurrencyCode.PYUSD.id -> LocalizableString(
                appMessages.amountMessages().category,
                "DIRECT_BUY_PYUSD_MESSAGE"
            )

            else -> null
        }
        return key?.let { StringResolver.resolve(it) }
    }

    /**
     * Builds the QR payload for the network. On Stellar, address "GA" with memo "7" gives
     * "web+stellar:pay?destination=GA&memo=7&memo_type=MEMO_TEXT". Networks not matched below get
     * the bare address.
     */
    private fun getQrCode(
        paymentMethodCategoryId: String,
        address: String,
        memo: String?,
    ): String {
        val qrCode = when (getCryptoNetwork(paymentMethodCategoryId)) {
            "STELLAR" -> {
                if (memo != null) {
                    "web+stellar:pay?destination=$address&memo=$memo&memo_type=MEMO_TEXT"
                } else {
                    "web+stellar:pay?destination=$address"
                }
            }

            "SOLANA" -> {
                // The token is chosen only by whether the category id contains "pyusd". Every
                // other Solana category uses usdcAddress.
                val isPyusd = paymentMethodCategoryId.contains("pyusd")
                val usdcAddress = "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v"
                val pyusdAddress = "2b1kV6DkPAnxd5ixfnxCpjxmKwqjjaYmCZfHsFu24GXo"
                val tokenAddress = if (isPyusd) pyusdAddress else usdcAddress
                "solana:$address?spl-token=$tokenAddress"
            }

            "ETHEREUM" -> {
                "ethereum:$address"
            }

            else -> {
                address
            }
        }

        return qrCode
    }

    private fun onGetCryptoWallet(cryptoWallet: CryptoWallet?) {
        // If the wallet is still null after a creation, this throws instead of showing the sheet
        // again. Before any creation, a null wallet only asks the screen to offer creating one.
        if (cryptoWallet == null) {
            if (walletCreated) {
                throw RuntimeException("Error creating the wallet.")
            }
            _screenState.update {
                it.copy(showCreateWalletSheet = true)
            }
        } else {
            val paymentMethodCategoryId = screenState.value.paymentMethodCategoryId
            // A stored address like "GA:7" splits into address "GA" and memo "7". With no ":", the
            // memo is null. A missing address becomes an empty string.
            val addressWithMemo = cryptoWallet.address.split(":")
            val address = addressWithMemo.getOrNull(0)
            val memo = addressWithMemo.getOrNull(1)
            val qrCode = getQrCode(
                paymentMethodCategoryId = paymentMethodCategoryId,
                address = address.orEmpty(),
                memo = memo,
            )
            _screenState.update {
                it.copy(
                    walletAddress = address.orEmpty(),
                    memo = memo,
                    qrCode = qrCode,
                )
            }
        }
    }

    fun onClickCreateWallet() {
        // The currency and category ids come from the current state, so they are empty strings if
        // the category has not loaded yet.
        viewModelScope.launch {
            val paymentMethodCategoryId = screenState.value.paymentMethodCategoryId
            val currencyId = screenState.value.currencyId
            val cryptoWalletRequest = createCryptoWalletUseCase.create(
                currencyId,
                paymentMethodCategoryId,
            ).onEach {
                // This is set before the handler runs, so a null result from creation throws
                // rather than reopening the sheet.
                walletCreated = true
                onGetCryptoWallet(it as CryptoWallet?)
            }.asResultFlowAlt()

            cryptoWalletRequest.collect { loadResult ->
                _screenState.update {
                    it.copy(createCryptoWalletResponse = loadResult.mapData { Unit })
                }
            }
        }
    }

    fun onCreateWalletSheetDisplayed() {
        // Clears the one-shot flag after the UI has shown the sheet, so it is not shown again on
        // the next state collection.
        _screenState.update { it.copy(showCreateWalletSheet = false) }
    }

    fun setPaymentMethodCategoryId(paymentMethodCategoryId: String) {
        // The id is stored before loading, so onGetCryptoWallet can read it when the wallet
        // arrives.
        _screenState.update {
            it.copy(paymentMethodCategoryId = paymentMethodCategoryId)
        }
        viewModelScope.launch {
            getPaymentMethodCategoryUseCase.execute(
                paymentMethodCategoryId,
                TransactionType.BUY,
            ).onEach { paymentMethodCategory ->
                val isEmailVerified = isUserEmailVerifiedUseCase()
                _screenState.update {
                    it.copy(
                        title = paymentMethodCategory.translationTag?.let { translationTag ->
                            StringResolver.resolve(
                                LocalizableString(translationTag)
                            )
                        }.orEmpty(),
                        isEmailVerified = isEmailVerified,
                        currencyId = paymentMethodCategory.currency?.id.orEmpty(),
                        differentCurrencyDisclaimer = getDifferentCurrencyDisclaimer(
                            paymentMethodCategory.currency?.id,
                        ),
                        assetsDisclaimer = getAssetsDisclaimer(
                            paymentMethodCategoryId,
                            paymentMethodCategory.currency?.id.orEmpty()
                        ),
                    )
                }
                if (isEmailVerified) {
                    // The wallet is fetched only for a verified email and a category with a
                    // currency id. Otherwise the wallet fields keep their defaults.
                    paymentMethodCategory.currency?.id?.let { currencyId ->
                        getCryptoWallet(
                            currencyId = currencyId,
                            paymentMethodCategoryId = paymentMethodCategoryId,
                        )
                    }
                }
            }.asResultFlowAlt().collect { loadResult ->
                _screenState.update {
                    // Records only the loading, success or error status of the category request.
                    it.copy(paymentMethodCategoryResponse = loadResult.mapData { Unit })
                }
            }
        }
    }
}
