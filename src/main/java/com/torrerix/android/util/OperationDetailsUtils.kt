package com.torrerix.android.util

import app.graphql.adapter.UserData
import app.graphql.operations.GetAnyOperationDetailsQuery
import app.schema.OperationsType

/** Readings of an operation's details for the legacy screens. */
object OperationDetailsUtils {
    /** A category whose instance can be made here: it has a form (a latest version) to fill. */
    fun isSupported(category: app.graphql.operations.GetPaymentMethodInstancesQuery.PaymentMethodCategory?): Boolean =
        category?.versions?.firstOrNull() != null

    /** The party of the operation who is the signed-in user: its maker when the operation is the user's own. */
    fun getAuthUser(operationDetails: GetAnyOperationDetailsQuery.Data?): UserData.OnAuth__OperationUser? =
        operationDetails?.operation?.operationDetails
            ?.let { if (it.isMine == true) it.user?.userData else it.secondParty?.userData }
            ?.onAuth__OperationUser

    /** The other party of the operation. */
    fun getOtherUser(operationDetails: GetAnyOperationDetailsQuery.Data?): UserData.OnAuth__OperationUser? =
        operationDetails?.operation?.operationDetails
            ?.let { if (it.isMine == true) it.secondParty?.userData else it.user?.userData }
            ?.onAuth__OperationUser

    /** The kinds that move a crypto currency (whose avatar the legacy home lists show). */
    fun getOperationTypes(): List<String> = listOf(
        OperationsType.CRYPTO_BUY, OperationsType.CRYPTO_SELL, OperationsType.CRYPTO_DIRECT_BUY, OperationsType.CRYPTO_DIRECT_SELL,
    ).map { it.rawValue }

    /** The note of the operation's payment method (its kind, e.g. `torrerix:e-transfer:paypal`), from its buy or sell form. */
    fun getOperationNote(operation: api.graphql.dto.OperationDto.OperationDetails?): String? =
        operation?.operation?.let { it.asOperations__Buy?.note ?: it.asOperations__Sell?.note }

    /** The name of the operation's payment method, from its buy or sell form ("" when it has none). */
    fun getPaymentMethodName(operationDetails: api.graphql.dto.OperationDto.OperationDetails?): String =
        operationDetails?.operation?.let { it.asOperations__Buy?.paymentMethod ?: it.asOperations__Sell?.paymentMethod }?.name.orEmpty()

    private fun trade(operationDetails: api.graphql.dto.OperationDto.OperationDetails?) =
        operationDetails?.operation?.let { op ->
            op.asOperations__Buy?.let { Triple(it.amount, it.currency, it.paymentMethod to it.takerPaymentMethod) }
                ?: op.asOperations__Sell?.let { Triple(it.amount, it.currency, it.paymentMethod to it.takerPaymentMethod) }
        }

    /** The currency the peers pay each other in (the buy's or sell's payment method currency). */
    fun getOperationCurrency(operationDetails: api.graphql.dto.OperationDto.OperationDetails?) = trade(operationDetails)?.second

    /** The wallet's currency, where the dollars land or leave from. */
    fun getOperationDestinationCurrency(operationDetails: api.graphql.dto.OperationDto.OperationDetails?) =
        operationDetails?.operation?.walletCurrency?.fragments?.currencyData

    /** The amount in the payment method's currency. */
    fun getOperationAmount(operationDetails: api.graphql.dto.OperationDto.OperationDetails?): Double? =
        trade(operationDetails)?.first?.toDoubleOrNull()

    fun getOperationPaymentType(operationDetails: api.graphql.dto.OperationDto.OperationDetails?) =
        operationDetails?.operation?.operationType

    /** The operation's source, the payment method it goes through (its name). */
    fun getOperationSource(operationDetails: api.graphql.dto.OperationDto.OperationDetails?): String? =
        trade(operationDetails)?.third?.first?.name

    /** The payment method of the operation's maker (the user who created it). */
    fun getMakerPaymentMethod(operationDetails: api.graphql.dto.OperationDto.OperationDetails?) = trade(operationDetails)?.third?.first

    /** The payment method of the operation's taker (the peer who accepted it). */
    fun getTakerPaymentMethod(operationDetails: api.graphql.dto.OperationDto.OperationDetails?) = trade(operationDetails)?.third?.second

    /** An amount with two decimals (null stays null). */
    fun formatAmount(amount: Double?): String? = amount?.let { String.format(java.util.Locale.US, "%.2f", it) }

    /**
     * What the user sends and receives, each with its currency: buying (an add, or another user's sell seen from the
     * taker's side) sends the payment method's amount and receives the net dollars; selling the other way round.
     */
    fun getOperationFunds(operationDetails: api.graphql.dto.OperationDto.OperationDetails?): Pair<String, String> {
        val operation = operationDetails?.operation
        val local = "${formatAmount(getOperationAmount(operationDetails)) ?: ""} ${getOperationCurrency(operationDetails)?.id ?: ""}".trim()
        val wallet = "${operation?.netAmount ?: ""} ${getOperationDestinationCurrency(operationDetails)?.id ?: ""}".trim()
        val isBuy = operation?.operationType == com.torrerix.type.OperationType.BUY
        return if (isBuy == (operation?.isMine == true)) local to wallet else wallet to local
    }

    private fun rateText(local: Double?, dollars: Double?, operationDetails: api.graphql.dto.OperationDto.OperationDetails?): String {
        if (local == null || dollars == null || dollars == 0.0) return ""
        return "1 ${getOperationDestinationCurrency(operationDetails)?.id ?: ""} = ${formatAmount(local / dollars)} ${getOperationCurrency(operationDetails)?.id ?: ""}"
    }

    /** The operation's own rate: the payment method's amount over the net dollars. */
    fun getOperationExchangeRateText(operationDetails: api.graphql.dto.OperationDto.OperationDetails?): String =
        rateText(getOperationAmount(operationDetails), operationDetails?.operation?.netAmount?.toDoubleOrNull(), operationDetails)

    /** The common rate, before fees: the payment method's amount over the gross dollars. */
    fun getOperationCommonExchangeRateText(operationDetails: api.graphql.dto.OperationDto.OperationDetails?): String =
        rateText(getOperationAmount(operationDetails), operationDetails?.operation?.grossAmount?.toDoubleOrNull(), operationDetails)

    /** The amount in the payment method's currency (two decimals) and that currency's id. */
    fun getAmountAndCurrency(operationDetails: api.graphql.dto.OperationDto.OperationDetails?): Pair<String, String> =
        (formatAmount(getOperationAmount(operationDetails)) ?: "") to (getOperationCurrency(operationDetails)?.id ?: "")

    /** The party of the operation who is the signed-in user (the maker when the operation is the user's own). */
    fun getAuthUser(operationDetails: api.graphql.dto.OperationDto.OperationDetails?) =
        operationDetails?.operation
            ?.let { if (it.isMine == true) it.user else it.secondParty }
            ?.fragments?.userData?.asAuth__OperationUser

    /** The other party of the operation. */
    fun getOtherUser(operationDetails: api.graphql.dto.OperationDto.OperationDetails?) =
        operationDetails?.operation
            ?.let { if (it.isMine == true) it.secondParty else it.user }
            ?.fragments?.userData?.asAuth__OperationUser

    /** The fields of the account the taker receives the payment in (the taker's payment method). */
    fun getDetailsFields(operationDetails: api.graphql.dto.OperationDto.OperationDetails?) = getTakerPaymentMethod(operationDetails)

    /** The send request a buy or sell pays (its id), if it pays one. */
    fun getSendRequest(operationDetails: api.graphql.dto.OperationDto.OperationDetails?): String? =
        operationDetails?.operation?.let { it.asOperations__Buy?.sendRequest ?: it.asOperations__Sell?.sendRequest }
}
