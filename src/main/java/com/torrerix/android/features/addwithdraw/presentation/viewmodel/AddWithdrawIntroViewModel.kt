/*
 * Builds the text and image for the add or withdraw intro screen from the flow type in the
 * navigation arguments, and lets stablecoin flows mark that intro as read. The constructor reads
 * the arguments and seeds the state with the flow type only. The init block then fills in every
 * other field once, so the screen's state does not change after construction. onClickAction writes
 * the read flag, and shouldRedirectToNextScreen queries it again on each call rather than keeping
 * it in screenState.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import images.PlaceholderImages
import app.intro.CommonIntroScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.Localizable
import app.payment.model.AddWithdrawFlowType
import addwithdraw.navigation.AddWithdrawIntroArgs
import app.payment.operation.GetDallabexIntroPageReadStateUseCase
import app.payment.operation.IntroReadAction
import resolver.stringResolver

class AddWithdrawIntroViewModel(
    private val setDALLABEXIntroPageAsReadUseCase: IntroReadAction,
    private val getDALLABEXIntroPageReadStateUseCase: GetDallabexIntroPageReadStateUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction; every branch in configureScreenState keys on its
     * addWithdrawFlowType.
     */
    private val args = AddWithdrawIntroArgs(savedStateHandle)

    /**
     * Declared above init on purpose: property initializers and init run in source order, so the
     * update in configureScreenState needs this flow to exist already.
     */
    private val _screenState = MutableStateFlow(
        AddWithdrawIntroScreenState(
            addWithdrawFlowType = args.addWithdrawFlowType
        )
    )
    val screenState = _screenState.asStateFlow()

    init {
        configureScreenState()
    }

    private fun configureScreenState() {
        // Only the top bar title has a PAY_LOCAL case of its own; PURCHASE falls into else and
        // shows the withdraw general info title.
        val allSeasonsTitle = when (args.addWithdrawFlowType) {
            AddWithdrawFlowType.STABLECOIN_ADD,
            AddWithdrawFlowType.STABLECOIN_WITHDRAW -> stringResolver(stringResource = Localizable.Currencies.DALLABEX)

            AddWithdrawFlowType.REGULAR_ADD -> stringResolver(stringResource = Localizable.OperationsMessages.MOBILE_ADD_FUNDS_GENERAL_INFO_TITLE)
            AddWithdrawFlowType.REGULAR_WITHDRAW -> stringResolver(stringResource = Localizable.OperationsMessages.MOBILE_WITHDRAW_FUNDS_GENERAL_INFO_TITLE)
            AddWithdrawFlowType.PAY_LOCAL -> stringResolver(stringResource = Localizable.OperationsMessages.PAY_WITH_3_W_PAY_LOCAL_TITLE)
            else -> stringResolver(stringResource = Localizable.OperationsMessages.MOBILE_WITHDRAW_FUNDS_GENERAL_INFO_TITLE)
        }
        // PAY_LOCAL and PURCHASE get an empty title here, and an empty description below.
        val title = when (args.addWithdrawFlowType) {
            AddWithdrawFlowType.STABLECOIN_ADD,
            AddWithdrawFlowType.STABLECOIN_WITHDRAW -> stringResolver(stringResource = Localizable.OperationsMessages.TRANSFER_USDC_INTERSTITIAL_TITLE)
            AddWithdrawFlowType.REGULAR_ADD -> stringResolver(stringResource = Localizable.OperationsMessages.MOBILE_ADD_FUNDS_INTERSTITIAL_TITLE)
            AddWithdrawFlowType.REGULAR_WITHDRAW -> stringResolver(stringResource = Localizable.OperationsMessages.MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_TITLE)
            else -> ""
        }
        val description = when (args.addWithdrawFlowType) {
            AddWithdrawFlowType.STABLECOIN_ADD,
            AddWithdrawFlowType.STABLECOIN_WITHDRAW -> stringResolver(stringResource = Localizable.OperationsMessages.TRANSFER_USDC_INTERSTITIAL_DESCRIPTION)
            AddWithdrawFlowType.REGULAR_ADD -> stringResolver(stringResource = Localizable.OperationsMessages.MOBILE_ADD_FUNDS_INTERSTITIAL_DESCRIPTION)
            AddWithdrawFlowType.REGULAR_WITHDRAW -> stringResolver(stringResource = Localizable.OperationsMessages.MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_DESCRIPTION)
            else -> ""
        }
        // No else branch: this when lists all six flow types, so adding a new AddWithdrawFlowType
        // stops this from compiling until it gets an image.
        val placeholderImage = when (args.addWithdrawFlowType) {
            AddWithdrawFlowType.STABLECOIN_ADD,
            AddWithdrawFlowType.STABLECOIN_WITHDRAW -> PlaceholderImages.STABLECOINS
            AddWithdrawFlowType.REGULAR_ADD -> PlaceholderImages.REGULAR_ADD
            AddWithdrawFlowType.REGULAR_WITHDRAW,
            AddWithdrawFlowType.PAY_LOCAL,
            AddWithdrawFlowType.PURCHASE -> PlaceholderImages.WITHDRAW
        }
        val actionText = when (args.addWithdrawFlowType.isStablecoin()) {
            true -> stringResolver(stringResource = Localizable.OperationsMessages.TRANSFER_USDC_INTERSTITIAL_CTA)
            false -> stringResolver(stringResource = Localizable.StaticTexts.CONTINUE)
        }
        // The background expands for every flow where isStablecoin() is false, mirroring the
        // choice of action text above.
        val expandImage = !args.addWithdrawFlowType.isStablecoin()
        // copy keeps addWithdrawFlowType from the seeded state and replaces only the description
        // and the common intro block.
        _screenState.update {
            it.copy(
                description = description,
                commonIntroScreenState = CommonIntroScreenState(
                    topBarTitle = allSeasonsTitle,
                    title = title,
                    action = actionText,
                    backgroundImageRes = placeholderImage,
                    expandBackground = expandImage,
                )
            )
        }
    }

    private fun setIntroPageAsRead() {
        setDALLABEXIntroPageAsReadUseCase()
    }

    /**
     * Non-stablecoin flows leave the read flag untouched, so their click has no effect inside this
     * ViewModel.
     */
    fun onClickAction() {
        if (args.addWithdrawFlowType.isStablecoin()) {
            setIntroPageAsRead()
        }
    }

    /**
     * Not cached: each call asks the use case again, so a value written through onClickAction is
     * seen on the next call.
     */
    fun shouldRedirectToNextScreen(): Boolean {
        return getDALLABEXIntroPageReadStateUseCase()
    }
}
