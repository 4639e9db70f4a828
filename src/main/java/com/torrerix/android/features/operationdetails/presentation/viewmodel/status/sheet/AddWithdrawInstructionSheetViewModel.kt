/*
 * Builds the content of a bottom sheet that gives step-by-step instructions for adding or
 * withdrawing funds on an operation. A caller invokes initWithOperationType once the operation is
 * known. It decides the buyer side from the transaction type and ownership, then picks the icon,
 * title and step list and writes all three into the single state flow the UI collects. Add steps
 * depend on the payment method category id, and withdraw steps depend on whether the withdrawal is
 * third-party. Until that call, screenState holds a default AddWithdrawInstructionSheetState.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status.sheet

import androidx.lifecycle.ViewModel
import app.di2.getDefault
import app.di2.valueOrDefault
import app.domain.enums.TransactionType
import app.flags.AddWithdrawInstructionSheetState
import app.icons.IconResources
import app.payment.CategoryName
import app.trade.util.isBuyerSide
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import localization.StringResolver

class AddWithdrawInstructionSheetViewModel : ViewModel() {

    private val _screenState: MutableStateFlow<AddWithdrawInstructionSheetState> =
        MutableStateFlow(AddWithdrawInstructionSheetState())
    val screenState: StateFlow<AddWithdrawInstructionSheetState> = _screenState.asStateFlow()

    /**
     * Builds add steps by generating numbered keys and resolving each through valueOrDefault. The
     * category id picks the key prefix and count: "torrerix:e-transfer:paypal-small" yields six
     * keys ending _1 through _6. Any id not matched exactly falls to the four generic mobile
     * steps.
     */
    private fun getAddInstructionSteps(paymentMethodCategory: CategoryName): List<String> {
        return when (paymentMethodCategory.id) {
            "torrerix:e-transfer:paypal" -> {
                val instructions =
                    List(8) { "OPERATION_DETAILS:BUY_MAKER_PAYPAL_INSTRUCTIONS_${it + 1}" }
                instructions.map { key -> valueOrDefault(key) }
            }
            "torrerix:e-transfer:paypal-small" -> {
                List(6) { "OPERATION_DETAILS:BUY_MAKER_PAYPAL_SMALL_INSTRUCTIONS_${it + 1}" }.map { key ->
                    valueOrDefault(key)
                }
            }
            else -> {
                List(4) { "OPERATIONS:MOBILE_ADD_INSTRUCTIONS_${it + 1}" }.map { key ->
                    valueOrDefault(key)
                }
            }
        }
    }

    private fun getWithdrawInstructionSteps(isThirdPartyWithdrawal: Boolean): List<String> {
        // Always yields three steps. With isThirdPartyWithdrawal true, only index 0 is replaced by
        // the TP_1 text from the operations translations. Indices 1 and 2 keep the generic keys
        // ending _2 and _3.
        return List(3) { "OPERATIONS:MOBILE_WITHDRAW_INSTRUCTIONS_${it + 1}" }.mapIndexed { idx, key ->
            when {
                // third-party withdrawals use a dedicated text for the first step
                idx == 0 && isThirdPartyWithdrawal -> StringResolver.resolve(
                    LocalizableString(getDefault().operations.translations, "MOBILE_WITHDRAW_INSTRUCTIONS_TP_1")
                )
                else -> valueOrDefault(key)
            }
        }
    }

    fun initWithOperationType(
        operationType: TransactionType,
        isMine: Boolean,
        paymentMethodCategory: CategoryName,
        isThirdPartyWithdrawal: Boolean
    ) {
        // This one boolean drives every choice below, so icon, title and steps always switch
        // together between add and withdraw.
        val isBuyerSide = isBuyerSide(operationType, isMine)
        val iconRes = if (isBuyerSide) IconResources.ADD else IconResources.WITHDRAW
        val title = if (isBuyerSide)
            StringResolver.resolve(LocalizableString(getDefault().operations.translations, "MOBILE_ADD_TITLE"))
        else StringResolver.resolve(
            LocalizableString(getDefault().operations.translations, "MOBILE_WITHDRAW_INSTRUCTIONS_TITLE")
        )
        val instruction = if (isBuyerSide)
            getAddInstructionSteps(paymentMethodCategory)
        else getWithdrawInstructionSteps(isThirdPartyWithdrawal)
        // copy keeps any other fields of the current state and replaces only these three.
        _screenState.update {
            it.copy(
                iconRes = iconRes,
                title = title,
                steps = instruction
            )
        }
    }
}
