package app.operation.usecase

import app.callbacks.GrossAndNetAmount
import app.callbacks.RecordMapper
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.graphql.runtime.Optional
import app.mutations.CompleteOperationMutation
import app.operation.details.OperationDetails2
import app.operations.ContactField
import app.trade.util.selectCounterOperation
import network.ApolloClientProvider

/*
 * The mediation screen's use cases. The gross/net
 * amount is the tree's TypeMapper (OperationAmountMapperImpl) and the required chargeback input its RecordMapper
 * (RequiredFieldResolverImpl), under the names the view model imports.
 */

typealias GetGrossAndNetAmountUseCase = app.callbacks.TypeMapper

/** The contact field the user must give before confirming a receipt, by the operation's side and own payment category. */
class GetRequiredChargebackInputUseCase(private val resolver: RecordMapper) {
    operator fun invoke(operation: TransactionType, isMine: Boolean, selfCategoryId: String, isVip: Boolean): ContactField? =
        resolver.mapRecord(operation, isMine, selfCategoryId, isVip)
}

/** The peer's payment method as "label: value" lines: its alias, category and the net amount to move. */
class GetPeerPaymentMethodDetailsUseCase {
    operator fun invoke(details: OperationDetails2, amount: GrossAndNetAmount): List<String> {
        val peer = details.selectCounterOperation() ?: return emptyList()
        return listOfNotNull(
            peer.version?.categoryTranslationTag?.let { "PAYMENT_METHOD: $it" },
            peer.alias?.let { "ALIAS: $it" },
            "AMOUNT: ${amount.netAmount}",
        )
    }
}

/** Confirms the receipt of a mediated operation (CompleteOperationMutation); answers the status the server gives. */
class RequestCompleteOperationUseCase(private val apolloClientProvider: ApolloClientProvider) {
    suspend operator fun invoke(
        operationId: String,
        riskBehaviorPreventionEventLog: List<String>?,
        identityValidation: String?,
    ): TransactionStatus {
        val response = apolloClientProvider.getClient().mutation(
            CompleteOperationMutation(
                id = operationId,
                tags = Optional.presentIfNotNull(riskBehaviorPreventionEventLog),
                identityValue = Optional.presentIfNotNull(identityValidation),
            )
        ).execute()
        response.errors?.firstOrNull()?.let { throw IllegalStateException(it.message) }
        val status = checkNotNull(response.data?.completeOperation) { "completeOperation answered no status" }
        return TransactionStatus.valueOf(status.rawValue)
    }
}

/** Confirms the payment of an accepted trade with its reference ID (ConfirmOperationMutation); answers the status the server gives. */
class RequestConfirmOperationUseCase(private val apolloClientProvider: ApolloClientProvider) {
    suspend operator fun invoke(operationId: String, confirmationReferenceId: String): TransactionStatus {
        val response = apolloClientProvider.getClient()
            .mutation(app.mutations.ConfirmOperationMutation(operationId, confirmationReferenceId)).execute()
        response.errors?.firstOrNull()?.let { throw IllegalStateException(it.message) }
        val status = checkNotNull(response.data?.confirmOperation) { "confirmOperation answered no status" }
        return TransactionStatus.valueOf(status.rawValue)
    }
}
