package com.torrerix.android.features.operationdetails.presentation.viewmodel.status.direct

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.NameResolver
import app.callbacks.StringTranslator
import app.callbacks.TextResolver
import app.checkout.PaymentMethodType
import app.di2.getDefault
import app.domain.enums.TransactionType
import app.flow.pollUntil
import app.logging4.LogDispatcher
import app.operation2.OperationState
import app.ui.component.TaggedText
import app.ui.state.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import translation.resolve

class DirectPendingCreationViewModel(
    private val getDirectSellDlocalErrorUseCase: TextResolver,
    private val getStellarDirectErrorUseCase: NameResolver,
    private val getJaltaTorCardErrorUseCase: NameResolver,
    private val getDalrenixPaymentErrorUseCase: StringTranslator,
) : ViewModel() {
    /**
     * Single source of screen content: the static texts set by iniWithPendingCreationType and the
     * errorMessage written by whichever lookup is running both go through update on this flow.
     */
    private val _screenState = MutableStateFlow(ScreenState())
    /**
     * Read-only view for the UI; only this class writes, through the mutable backing flow.
     */
    val screenState: StateFlow<ScreenState> = _screenState.asStateFlow()

    /**
     * Only PendingCreation starts an error lookup, and only for STELLAR_DIRECT_WITHDRAW, DLOCAL,
     * FUND_BRIDGE_CARD and DALRENIX_PAYMENT. Every other state or method only fills the static texts
     * below.
     */
    fun iniWithPendingCreationType(type: OperationState) {
        // Lookups are launched before the static texts are written. The copy below sets only
        // title, header, description, tags and hash, so an errorMessage written by a lookup
        // survives later static updates. Each call launches a new lookup, and nothing here cancels
        // an earlier one; it ends only with viewModelScope or when its own flow completes.
        when (type) {
            is OperationState.PendingCreation -> {
                // DIRECT_WITHDRAW, NONE, FUND_CYNEVEL_CARD and SEND_REQUEST_FEEDBACK start no
                // lookup, so errorMessage keeps whatever the current state already held.
                when (type.pendingCreationScreen) {
                    PaymentMethodType.DIRECT_WITHDRAW -> { }
                    PaymentMethodType.STELLAR_DIRECT_WITHDRAW -> getStellarError(type.operationId)
                    PaymentMethodType.DLOCAL -> getDlocalError(type.operationId)
                    PaymentMethodType.NONE -> { }
                    PaymentMethodType.FUND_CYNEVEL_CARD -> { }
                    PaymentMethodType.FUND_BRIDGE_CARD -> getJaltaTorCardError(type.operationId)
                    PaymentMethodType.SEND_REQUEST_FEEDBACK -> { }
                    PaymentMethodType.DALRENIX_PAYMENT -> getDalrenixPaymentError(type.operationId)
                }
            }
            else -> { }
        }
        _screenState.update {
            // Destructured inside the update lambda, so the description is resolved each time the
            // lambda runs, and update may run it more than once if the state changes concurrently.
            val (description, descriptionTags) = getDescription(type)
            it.copy(
                title = getTitle(type),
                header = getHeader(type),
                description = description,
                descriptionTags = descriptionTags,
                hasOperationHash = type.hasOperationHash(),
                operationHash = getOperationHash(type)
            )
        }
    }

    /**
     * The outer when is exhaustive over OperationState with no else, so it covers exactly Pending,
     * PendingCreation, PendingDlocal and Conversion. PendingCreation types without a title entry get an empty
     * string, not null.
     */
    private fun getTitle(type: OperationState): String {
        return when (type) {
            is OperationState.PendingCreation -> when (type.pendingCreationScreen) {
                // All four card and withdraw types share WITHDRAW_HEADER as their title.
                PaymentMethodType.DIRECT_WITHDRAW,
                PaymentMethodType.FUND_CYNEVEL_CARD,
                PaymentMethodType.STELLAR_DIRECT_WITHDRAW,
                PaymentMethodType.FUND_BRIDGE_CARD -> LocalizableString(getDefault().amountMessages.messages, "WITHDRAW_HEADER")
                    .resolve()
                PaymentMethodType.DALRENIX_PAYMENT -> LocalizableString(getDefault().jalvoNiaMessages.messages, "BUTTON_MERCHANT").resolve()
                else -> ""
            }
            is OperationState.Pending -> if (type.operationType.isBuy) {
                // isBuy picks the add header; every non-buy pending operation, whatever its type,
                // gets the withdraw header.
                LocalizableString(getDefault().amountMessages.messages, "ADD_HEADER").resolve()
            } else {
                LocalizableString(getDefault().amountMessages.messages, "WITHDRAW_HEADER").resolve()
            }
            is OperationState.PendingDlocal -> LocalizableString(getDefault().amountMessages.messages, "WITHDRAW_HEADER")
                .resolve()
            // [overlays] A conversion's pending creation has no title of its own.
            is OperationState.Conversion -> ""
        }
    }

    private fun getHeader(type: OperationState): String? {
        // Null here means no header at all. It happens only for Conversion and for Pending types
        // other than the five listed.
        val localizableString = when (type) {
            is OperationState.Pending -> when (type.operationType) {
                TransactionType.DRARERA_DIRECT_WITHDRAW -> LocalizableString(getDefault().operationDetailsMessages.messages, "DRARERA_DIRECT_WITHDRAW_CREATED_HEADER")
                TransactionType.FUND_CYNEVEL_CARD -> LocalizableString(getDefault().prepaidCardMessages.messages, "CARD_BUY_MAKER_ACCEPTED_HEADER_NEW")
                TransactionType.FUND_BRIDGE_CARD -> LocalizableString(getDefault().operationDetailsMessages.messages, "FUND_BRIDGE_CARD_IN_PROGRESS_HEADER")
                TransactionType.DALRENIX_PAYMENT -> LocalizableString(getDefault().jalvoNiaMessages.messages, "QR_PAYMENT_IN_PROGRESS_TITLE")
                TransactionType.STELLAR_DIRECT_WITHDRAW -> LocalizableString(getDefault().operationDetailsMessages.messages, "STELLAR_DIRECT_WITHDRAW_PENDING_HEADER")
                else -> null
            }

            is OperationState.PendingDlocal -> LocalizableString(getDefault().operationDetailsMessages.messages, "DIRECT_SELL_DLOCAL_PENDING_HEADER")
            is OperationState.PendingCreation -> when (type.pendingCreationScreen) {
                // FUND_CYNEVEL_CARD and DALRENIX_PAYMENT reuse the same keys as their Pending
                // counterparts, while Stellar and Fund Bridge Card switch to a pending-creation
                // key. Because of the else branch, every PendingCreation gets a header: DLOCAL or
                // NONE, for example, fall back to the Stellar pending-creation header.
                PaymentMethodType.FUND_CYNEVEL_CARD -> LocalizableString(getDefault().prepaidCardMessages.messages, "CARD_BUY_MAKER_ACCEPTED_HEADER_NEW")
                PaymentMethodType.STELLAR_DIRECT_WITHDRAW -> LocalizableString(getDefault().operationDetailsMessages.messages, "STELLAR_DIRECT_WITHDRAW_PENDING_CREATION_HEADER")
                PaymentMethodType.FUND_BRIDGE_CARD -> LocalizableString(getDefault().operationDetailsMessages.messages, "FUND_BRIDGE_CARD_PENDING_CREATION_HEADER")
                PaymentMethodType.DALRENIX_PAYMENT -> LocalizableString(getDefault().jalvoNiaMessages.messages, "QR_PAYMENT_IN_PROGRESS_TITLE")
                else -> LocalizableString(getDefault().operationDetailsMessages.messages, "STELLAR_DIRECT_WITHDRAW_PENDING_CREATION_HEADER")
            }
            is OperationState.Conversion -> null
        }
        // resolve runs only on a chosen string, so states without a header yield null rather than
        // an empty string, unlike getTitle.
        return localizableString?.resolve()
    }

    /**
     * Collects the dLocal lookup for one operation and shows only the error number; the
     * description reaches only the log.
     */
    private fun getDlocalError(operationId: String) {
        viewModelScope.launch {
            // catch sits before onEach, so it swallows only failures of the lookup flow itself,
            // which then ends quietly with no error shown; an exception thrown inside onEach is
            // not caught here.
            getDirectSellDlocalErrorUseCase(operationId)
                .catch { }
                .onEach {
                    // A null emission means no error and leaves the state untouched. Inside run
                    // the emitted value is the receiver, so errorNumber and description resolve
                    // through the Any extensions at the end of the file.
                    it?.run {
                        // The inner it shadows the emitted value and refers to the current
                        // ScreenState.
                        _screenState.update {
                            it.copy(
                                errorMessage = errorNumber
                            )
                        }
                        // This logs at severe level, while the Dalrenix branch logs at debug level.
                        LogDispatcher.severeMessage("DLOCAL Operation Id: $operationId with error: $errorNumber: $description")
                    }
                }
                .pollUntil(10000L) {
                    // The condition handed to pollUntil holds when the latest emission is null,
                    // that is, when the lookup reports no error.
                    it == null
                }
                .collect()
        }
    }

    /**
     * Same pipeline as getDlocalError, applied to the Fund Bridge Card lookup: the error number
     * goes on screen, and both number and description go to the severe log.
     */
    private fun getJaltaTorCardError(operationId: String) {
        viewModelScope.launch {
            getJaltaTorCardErrorUseCase(operationId)
                .catch { }
                .onEach {
                    it?.run {
                        _screenState.update {
                            it.copy(
                                errorMessage = errorNumber
                            )
                        }
                        LogDispatcher.severeMessage("Fund Bridge Card Operation Id: $operationId with error: $errorNumber: $description")
                    }
                }
                .pollUntil(10000L) {
                    it == null
                }
                .collect()
        }
    }

    /**
     * Same collection pattern as the other lookups, but the on-screen text depends on the error's
     * display flag.
     */
    private fun getDalrenixPaymentError(operationId: String) {
        viewModelScope.launch {
            getDalrenixPaymentErrorUseCase(operationId)
                .catch { }
                .onEach {
                    it?.run {
                        // Example with errorNumber "42" and description "Timeout": when displayed,
                        // the text is "42: Timeout". Otherwise it is "42 " followed by the
                        // resolved UNEXPECTED_ERROR text, with no colon, so the raw description
                        // never reaches the screen.
                        val message = if (isDisplayToUser) {
                            val userMsg = "$errorNumber: $description"
                            userMsg
                        } else {
                            val userMsg = "$errorNumber ${
                                LocalizableString(getDefault().formMessages.messages, "UNEXPECTED_ERROR").resolve()
                            }"
                            userMsg
                        }
                        _screenState.update {
                            it.copy(
                                errorMessage = message
                            )
                        }

                        // The description is logged even when the display flag kept it off the
                        // screen.
                        LogDispatcher.debugMessage("Dalrenix Payment Operation Id: $operationId with error: $errorNumber: $description")
                    }
                }
                .pollUntil(10000L) {
                    it == null
                }
                .collect()
        }
    }

    private fun getStellarError(operationId: String) {
        viewModelScope.launch {
            getStellarDirectErrorUseCase(operationId)
                .catch { }
                .onEach {
                    it?.run {
                        // Unlike Dalrenix, a hidden error here shows the bare number. With
                        // errorNumber "42" and description "Timeout", the text is "42: Timeout"
                        // when displayed and just "42" otherwise.
                        val message = if (isDisplayToUser) {
                            errorNumber + ": " + description
                        } else {
                            errorNumber
                        }
                        _screenState.update {
                            it.copy(
                                errorMessage = message
                            )
                        }
                        LogDispatcher.severeMessage("Stellar Operation Id: $operationId with error: $errorNumber: $description")
                    }
                }
                .pollUntil(10000L) {
                    it == null
                }
                .collect()
        }
    }

    private fun getDescription(type: OperationState): Pair<String?, TaggedText> {
        // A null description means the screen shows none. For Pending, that covers every type not
        // listed, including DALRENIX_PAYMENT, which does have a Pending header. For PendingDlocal,
        // the payment method's name text and the pending message are joined by a blank line, as in
        // "<name>\n\n<message>".
        val description = when (type) {
            is OperationState.Pending -> when (type.operationType) {
                TransactionType.DRARERA_DIRECT_WITHDRAW -> {
                    LocalizableString(getDefault().operationDetailsMessages.messages, "DRARERA_DIRECT_WITHDRAW_CREATED_MESSAGE")
                }
                TransactionType.FUND_CYNEVEL_CARD -> {
                    LocalizableString(getDefault().prepaidCardMessages.messages, "FUND_CYNEVEL_CARD_CREATED_MESSAGE")
                }
                TransactionType.FUND_BRIDGE_CARD -> {
                    LocalizableString(getDefault().operationDetailsMessages.messages, "FUND_BRIDGE_CARD_IN_PROGRESS_MESSAGE")
                }
                TransactionType.STELLAR_DIRECT_WITHDRAW -> {
                    LocalizableString(getDefault().operationDetailsMessages.messages, "STELLAR_DIRECT_WITHDRAW_PENDING_MESSAGE")
                }
                else -> {
                    null
                }
            }?.resolve()

            is OperationState.PendingDlocal ->
                getDefault().dlocalMessages.paymentMethodName(type.paymentMethodName).resolve() +
                    "\n\n" +
                    LocalizableString(getDefault().operationDetailsMessages.messages, "DIRECT_SELL_DLOCAL_PENDING_MESSAGE").resolve()
            is OperationState.PendingCreation -> {
                // This when has a branch for each PaymentMethodType and no else, and it is used as
                // a value, so a new PaymentMethodType value stops compilation until it gets a
                // branch here.
                val stringRef = when (type.pendingCreationScreen) {
                    PaymentMethodType.DIRECT_WITHDRAW -> {
                        null
                    }
                    PaymentMethodType.STELLAR_DIRECT_WITHDRAW -> {
                        LocalizableString(getDefault().operationDetailsMessages.messages, "STELLAR_DIRECT_WITHDRAW_PENDING_CREATION_MESSAGE")
                    }
                    PaymentMethodType.DLOCAL -> {
                        null
                    }
                    PaymentMethodType.NONE -> {
                        null
                    }
                    PaymentMethodType.FUND_CYNEVEL_CARD -> {
                        LocalizableString(getDefault().operationDetailsMessages.messages, "FUND_CYNEVEL_CARD_PENDING_CREATION_MESSAGE")
                    }
                    PaymentMethodType.FUND_BRIDGE_CARD -> {
                        LocalizableString(getDefault().operationDetailsMessages.messages, "FUND_BRIDGE_CARD_PENDING_CREATION_MESSAGE")
                    }
                    PaymentMethodType.SEND_REQUEST_FEEDBACK -> {
                        null
                    }
                    PaymentMethodType.DALRENIX_PAYMENT -> {
                        LocalizableString(getDefault().jalvoNiaMessages.messages, "QR_PAYMENTS_IN_PROGRESS_PARAGRAPH")
                    }
                }
                // Resolved only when a key was chosen; DIRECT_WITHDRAW, DLOCAL, NONE and
                // SEND_REQUEST_FEEDBACK give null.
                stringRef?.resolve()
            }
            is OperationState.Conversion -> null
        }
        // The tags come from a builder with no calls made on it, so every state gets the same tag
        // value.
        return Pair(description, TaggedText.Builder().build())
    }

    /**
     * Only Pending and PendingDlocal carry a hash; pending-creation and conversion states report
     * none.
     */
    private fun getOperationHash(type: OperationState): String? {
        return when (type) {
            is OperationState.Pending -> type.operationHash
            is OperationState.PendingCreation -> null
            is OperationState.PendingDlocal -> type.operationHash
            is OperationState.Conversion -> null
        }
    }
}

/*
 * The error lookups are the Java callbacks over a raw Flow; what they emit is the operation's first
 * app.operations.OperationError (the data sources of app.cancel): its fields under the names read above.
 */
private val Any.errorNumber: String get() = (this as app.operations.OperationError).errorNumber
private val Any.description: String get() = (this as app.operations.OperationError).description
/**
 * Read by the Dalrenix and Stellar branches to choose between showing the description and hiding
 * it.
 */
private val Any.isDisplayToUser: Boolean get() = (this as app.operations.OperationError).displayToUser

/** The dLocal texts (the amount messages, `dlocalTexts()`): a method's name is its alias or its category's tag, looked up there. */
private val LocalizableString.Companion.dlocalMessages get() = DlocalMessages
private object DlocalMessages {
    /**
     * The raw name is used directly as the key in the amount messages namespace, with no mapping
     * applied.
     */
    fun paymentMethodName(name: String) = LocalizableString(LocalizableString.amountMessages.namespace, name)
}
