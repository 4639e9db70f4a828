/*
 * Builds the add-funds screen state for the "DALLABEX" currency and exposes it through one
 * read-only StateFlow. Creating the ViewModel starts a single coroutine. It reads the current user
 * once, then either nulls the screen data or collects the wallet flow. Each wallet it collects
 * goes to getWalletAndMemo, which splits the address and builds a QR bitmap. Every write goes
 * through update with copy, so fields an update does not name keep their previous values.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.isPartialWithdrawal
import app.crypto.GetCryptoWalletByCurrencyIdUseCase
import app.error2.throwableToInfo
import app.availability.ValueResolver
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wallet.CryptoWallet

/**
 * Loads the current user, then either clears the screen data for partial-withdrawal users or
 * builds the address, memo and QR code from the "DALLABEX" crypto wallet.
 */
class DALLABEXAddViewModel(
    private val getCryptoWalletByCurrencyIdUseCase: GetCryptoWalletByCurrencyIdUseCase,
    private val qrGenerator: ValueResolver,
    private val getMeUserUseCase: GetMeUserUseCase
    ) :
    ViewModel() {
    /**
     * A null dallabexAddScreenData marks a partial-withdrawal user. Non-null data whose fields are
     * all null is the initial, not-yet-loaded state.
     */
    data class ScreenState(
        val dallabexAddScreenData: DALLABEXAddScreenData?,
        val isLoading: Boolean = false,
        val errorMessage: String? = null
    )

    data class DALLABEXAddScreenData(
        val walletAddress: String?,
        val memoField: String?,
        val qrCode: Bitmap?
    )

    /**
     * The initial state holds non-null data with every field null and isLoading false, so the
     * screen starts empty rather than in the partial-withdrawal case.
     */
    private val _screenState = MutableStateFlow(
        ScreenState(
            dallabexAddScreenData = DALLABEXAddScreenData(
                walletAddress = null,
                memoField = null,
                qrCode = null
            ),
        )
    )
    /**
     * Read-only view of the state; only this class writes to _screenState.
     */
    val screenState = _screenState.asStateFlow()

    init {
        /**
         * Runs once per ViewModel instance, and no other code path calls getScreenData again.
         */
        getScreenData()
    }

    private fun getScreenData() {
        // The coroutine is cancelled when the ViewModel is cleared. If the user flow fails or
        // emits nothing, it returns and leaves the state as it was, with no loading flag and no
        // error message.
        viewModelScope.launch {
            //Get current user
            val currentUser = getMeUserUseCase.invoke()
                .catch { }
                .firstOrNull()
                ?: return@launch

            //Users with partial withdrawal limits get no wallet data
            if(currentUser.isPartialWithdrawal()){
                // Only the screen data is cleared; isLoading and errorMessage keep their values.
                _screenState.update {
                    it.copy(
                        dallabexAddScreenData = null,
                    )
                }
            } else {

                getCryptoWalletByCurrencyIdUseCase.invoke("DALLABEX")
                    .onStart {
                        // onStart runs before the upstream wallet flow begins emitting, so loading
                        // shows from the moment collection starts.
                        _screenState.update {
                            it.copy(
                                isLoading = true,
                            )
                        }
                    }
                    .catch { exception ->
                        val errorInfo = exception.throwableToInfo()
                        // catch handles only upstream exceptions. Anything thrown inside the
                        // collect block below, including from getWalletAndMemo, is not handled
                        // here.
                        _screenState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = errorInfo.message,
                            )
                        }
                    }
                    .collect { cryptoWallet ->
                        getWalletAndMemo(cryptoWallet)
                    }
            }
        }
    }


    /**
     * Example: address "GABC:12345" gives walletAddress "GABC" and memo "12345". With "a:b:c",
     * memo is "b" and "c" is dropped.
     */
    private suspend fun getWalletAndMemo(cryptoWallet: CryptoWallet?) {
        // A null wallet only clears loading and leaves the screen data untouched.
        if(cryptoWallet == null) {
            _screenState.update { it.copy(isLoading = false) }
            return
        }
        //The address holds the destination and the memo separated by ':'
        val walletAddress = cryptoWallet.address.split(":").getOrNull(0)
        // With no ':' in the address, memo is null and the QR text carries no memo.
        val memo = cryptoWallet.address.split(":").getOrNull(1)

        // Stellar pay URI text for the QR code. For the example above it becomes
        // "web+stellar:pay?destination=GABC&memo=12345&memo_type=MEMO_TEXT", with the values
        // inserted without URL encoding.
        val data = if (memo != null) {
            "web+stellar:pay?destination=$walletAddress&memo=$memo&memo_type=MEMO_TEXT"
        } else {
            "web+stellar:pay?destination=$walletAddress"
        }
        val size = 500

        val qrCode = qrGenerator.resolve(data, size)

        // One update replaces all three screen fields and clears loading together; errorMessage is
        // left unchanged.
        _screenState.update {
            it.copy(
                dallabexAddScreenData = DALLABEXAddScreenData(
                    walletAddress = walletAddress,
                    memoField = memo,
                    qrCode = qrCode
                ),
                isLoading = false,
            )
        }
    }
}
