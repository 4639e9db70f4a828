/*
 * Sends a create-operation request to one of five gateways, chosen by the transaction type. Each
 * gateway gets only the arguments it needs and returns its own flow of operation data. BUY and
 * SELL share one gateway, each other listed type has its own, and any other type is rejected.
 */
package app.payment.operation

import app.common.roundToScale
import app.currency.CurrencyCode
import app.domain.enums.TransactionType
import app.network2.JsonRequestHandler
import app.requests.RequestSender
import jaltator.JaltaTorCardUseCase
import kotlinx.coroutines.flow.Flow
import operations.OperationData
import org.json.JSONObject

internal class OperationCreatorImpl(
    private val requestP2POperationUseCase: CreateOperationGateway,
    private val createDlocalOperationUseCase: RequestSender,
    private val createDALLABEXDirectWithdrawUseCase: DirectWithdrawUseCase,
    private val createFundCynevelCardUseCase: JsonRequestHandler,
    private val createJaltaTorCardUseCase: JaltaTorCardUseCase,
) : OperationCreator {

    override fun createOperation(
        operationType: TransactionType,
        walletAmount: String,
        localAmount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        paymentMethodId: String?,
        quoteHash: String,
        cardScreenState: JSONObject?
    ): Flow<OperationData> {
        // XLM local amounts are rounded to scale 14, and other currencies pass through as given.
        // Only the BUY and SELL branch reads this value, so the other branches never see the
        // rounding.
        val adjustedLocalAmount =
            if (localCurrencyId == CurrencyCode.XLM.id) localAmount.roundToScale(14) else localAmount
        // An unsupported type throws IllegalArgumentException as soon as createOperation is
        // called, before any flow exists. Callers therefore get the failure at the call, not when
        // they collect.
        return when (operationType) {
            TransactionType.BUY,
            TransactionType.SELL,
            ->
                requestP2POperationUseCase.createOperation(
                    operationType,
                    walletAmount,
                    walletCurrencyId,
                    localCurrencyId,
                    paymentMethodInstancePuri,
                    paymentMethodId,
                    adjustedLocalAmount,
                    quoteHash,
                    cardScreenState,
                )

            // Only walletAmount, the instance puri, the method id and the card state are sent.
            // localAmount, both currency ids and quoteHash are ignored on this path.
            TransactionType.DIRECT_SELL_DLOCAL -> createDlocalOperationUseCase.send(
                walletAmount,
                paymentMethodInstancePuri,
                paymentMethodId,
                cardScreenState,
            )

            // The destination currency is always DALLABEX here, whatever walletCurrencyId or
            // localCurrencyId the caller passed.
            TransactionType.STELLAR_DIRECT_WITHDRAW -> createDALLABEXDirectWithdrawUseCase.createDirectWithdraw(
                walletAmount,
                CurrencyCode.DALLABEX.id,
                paymentMethodInstancePuri,
                paymentMethodId,
                cardScreenState,
            )

            // Both card-funding branches pass the arguments in the order amount, card state,
            // method id.
            TransactionType.FUND_CYNEVEL_CARD -> {
                createFundCynevelCardUseCase.sendRequest(
                    walletAmount,
                    cardScreenState,
                    paymentMethodId,
                )
            }

            TransactionType.FUND_BRIDGE_CARD ->
                createJaltaTorCardUseCase.jaltaTorCard(
                    walletAmount,
                    cardScreenState,
                    paymentMethodId,
                )

            else -> throw IllegalArgumentException(
                "Create operation not supported for ${operationType.name}"
            )
        }
    }
}
