/*
 * Translates between transaction types, screen flow types, conversion modes and analytics
 * operations, with extension functions and an object that forwards to them. The flow type is the
 * hub: a TransactionType becomes a flow type, and a flow type then becomes either a ConversionMode
 * or an analytics Operation.
 */
package app.payment.model

import addwithdraw.navigation.ConversionMode
import app.domain.enums.TransactionType
import payment.Operation

// Maps between the API TransactionType, the UI AddWithdrawFlowType, ConversionMode and the analytics Operation

fun TransactionType.toScreenOperationType(): AddWithdrawFlowType? = when (this) {
    // Only BUY and SELL map to a flow, and any other TransactionType gives null, so callers must
    // handle a missing flow.
    TransactionType.BUY -> AddWithdrawFlowType.REGULAR_ADD
    TransactionType.SELL -> AddWithdrawFlowType.REGULAR_WITHDRAW
    else -> null
}

/**
 * The when has no else, so a new AddWithdrawFlowType entry fails to compile until it is mapped
 * here; STABLECOIN_ADD shares ADD, and STABLECOIN_WITHDRAW and PAY_LOCAL share WITHDRAW.
 */
fun AddWithdrawFlowType.toOperationType(): ConversionMode = when (this) {
    AddWithdrawFlowType.REGULAR_ADD -> ConversionMode.ADD
    AddWithdrawFlowType.REGULAR_WITHDRAW -> ConversionMode.WITHDRAW
    AddWithdrawFlowType.STABLECOIN_ADD -> ConversionMode.ADD
    AddWithdrawFlowType.STABLECOIN_WITHDRAW -> ConversionMode.WITHDRAW
    AddWithdrawFlowType.PAY_LOCAL -> ConversionMode.WITHDRAW
    AddWithdrawFlowType.PURCHASE -> ConversionMode.PURCHASE
}

/**
 * PAY_LOCAL is the only flow reported as a third-party withdrawal, and PURCHASE is reported as an
 * add even though its mode is PURCHASE.
 */
fun AddWithdrawFlowType.toAnalyticsType(): Operation = when (this) {
    AddWithdrawFlowType.REGULAR_ADD -> Operation.AddOperation
    AddWithdrawFlowType.REGULAR_WITHDRAW -> Operation.WithdrawOperation
    AddWithdrawFlowType.STABLECOIN_ADD -> Operation.AddOperation
    AddWithdrawFlowType.STABLECOIN_WITHDRAW -> Operation.WithdrawOperation
    AddWithdrawFlowType.PAY_LOCAL -> Operation.ThirdPartyWithdrawOperation
    AddWithdrawFlowType.PURCHASE -> Operation.AddOperation
}

/** The mappings above under the name their callers call them by (`OperationTypeMapper.toOperationType(flowType)`). */
object OperationTypeMapper {
    /**
     * Forwards to the extension, so both call styles always give the same result.
     */
    fun toOperationType(flowType: AddWithdrawFlowType): ConversionMode = flowType.toOperationType()

    fun toAnalyticsType(flowType: AddWithdrawFlowType): Operation = flowType.toAnalyticsType()

    /**
     * The result is null for every TransactionType other than BUY and SELL.
     */
    fun toScreenOperationType(operationType: TransactionType): AddWithdrawFlowType? = operationType.toScreenOperationType()
}
