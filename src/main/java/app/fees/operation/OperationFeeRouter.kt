/*
 * Chooses which fee provider builds the rows for a transaction type and forwards the currencies,
 * rate and flags to it. buildFees holds the single when expression that does the dispatch, and
 * invoke only delegates to it. BUY and SELL split further on isAcceptance between accept and
 * request providers. Every other listed type maps to one provider, and any unlisted type falls to
 * the generic provider. The generic provider is the only one that also receives the operation
 * type. The router keeps no state, and each call returns the chosen provider's list unchanged.
 */
package app.fees.operation

import app.currency2.Currency
import app.domain.enums.TransactionType
import app.fees.FeeFieldData
import app.fees.UnifiedRate

class OperationFeeRouter(
    private val buildFeesForRequestBuyOperationUseCase: BuyEscrowItemsSource,
    private val buildFeesForRequestSellOperationUseCase: RequestSellFeeProvider,
    private val buildFeesForDirectCryptoStellarBuyUseCase: DirectCryptoStellarBuyFeeProvider,
    private val buildFeesForDirectCryptoSellOperationUseCase: DirectCryptoSellFeeProvider,
    private val buildFeesForJaltaTorCardOperationUseCase: JaltaTorCardFeeProvider,
    private val buildFeesForDLocalSellOperationUseCase: DLocalFeeProvider,
    private val buildFeesForAcceptBuyOperationUseCase: BuyFeeProvider,
    private val buildFeesForAcceptSellOperationUseCase: SellFeeProvider,
    private val buildFeesForDrareraBuyOperationUseCase: DrareraBuyFeeProvider,
    private val buildFeesForValridorBuyOperationUseCase: BuyItemsSource,
    private val buildFeesForGenericOperationUseCase: GenericOperationFeeProvider,
    private val buildFeesForDrareraSellOperationUseCase: DrareraSellFeeProvider,
    private val buildFeesForDalrenixOperationUseCase: DalrenixFeeProvider,
) : BuildRateInformationUseCase {
    /**
     * The arguments map by position, so includeExtraFees becomes isReverse and allowZeroFees
     * becomes isAcceptance. Reordering buildFees's parameters would change which flag does what.
     */
    override fun invoke(
        sourceCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        operation: TransactionType,
        includeExtraFees: Boolean,
        allowZeroFees: Boolean,
    ): List<FeeFieldData> = buildFees(sourceCurrency, destinationCurrency, unifiedRate, operation, includeExtraFees, allowZeroFees)


    /**
     * isAcceptance only matters for BUY and SELL, and the generic fallback; isReverse is not
     * passed to the Drarera withdraw, Bridge card or Dalrenix providers.
     */
    fun buildFees(
        fromCurrency: Currency, destinationCurrency: Currency,
        unifiedRate: UnifiedRate, operationType: TransactionType,
        isReverse: Boolean, isAcceptance: Boolean
    ): List<FeeFieldData> = when (operationType) {
        TransactionType.BUY -> {
            // An acceptance goes to the accept-buy provider and a request goes to the request-buy
            // provider. Both receive isReverse unchanged.
            if (isAcceptance) {
                buildFeesForAcceptBuyOperationUseCase.provide(
                    fromCurrency,
                    destinationCurrency,
                    unifiedRate,
                    isReverse
                )
            } else {
                buildFeesForRequestBuyOperationUseCase.provide(
                    fromCurrency,
                    destinationCurrency,
                    unifiedRate,
                    isReverse
                )
            }
        }

        // SELL mirrors BUY: isAcceptance picks between the accept and request sell providers, and
        // both receive isReverse.
        TransactionType.SELL -> {
            if (isAcceptance) {
                buildFeesForAcceptSellOperationUseCase.provide(
                    fromCurrency, destinationCurrency,
                    unifiedRate, isReverse
                )
            } else {
                buildFeesForRequestSellOperationUseCase.provide(
                    fromCurrency, destinationCurrency,
                    unifiedRate, isReverse
                )
            }
        }

        // From here on, no listed branch receives isAcceptance. The DLocal provider still gets the
        // reverse flag.
        TransactionType.DIRECT_SELL_DLOCAL -> buildFeesForDLocalSellOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate,
            isReverse
        )

        // Stellar deposits use their own buy provider, with isReverse forwarded.
        TransactionType.STELLAR_DIRECT_ADD -> buildFeesForDirectCryptoStellarBuyUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate,
            isReverse,
        )

        TransactionType.STELLAR_DIRECT_WITHDRAW -> buildFeesForDirectCryptoSellOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate,
            isReverse
        )

        TransactionType.VALRIDOR_DIRECT_ADD -> buildFeesForValridorBuyOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate,
            isReverse
        )

        // Drarera deposits use their own provider with isReverse. Drarera withdrawals use a
        // separate provider.
        TransactionType.DRARERA_DIRECT_ADD -> buildFeesForDrareraBuyOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate,
            isReverse
        )

        // This provider takes no isReverse, so the reverse flag has no effect for Drarera
        // withdrawals.
        TransactionType.DRARERA_DIRECT_WITHDRAW -> buildFeesForDrareraSellOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate
        )

        // Cynevel card funding reuses the direct crypto sell fees rather than having its own
        // provider.
        TransactionType.FUND_CYNEVEL_CARD -> buildFeesForDirectCryptoSellOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate,
            isReverse,
        )

        // Bridge card funding is served by the JaltaTor card provider.
        TransactionType.FUND_BRIDGE_CARD -> buildFeesForJaltaTorCardOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate
        )

        // Three types share the direct crypto sell provider: STELLAR_DIRECT_WITHDRAW,
        // FUND_CYNEVEL_CARD and this one. A change to that provider alters the rows for all three.
        TransactionType.VIRTUAL_ACCOUNT_ADD -> buildFeesForDirectCryptoSellOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate,
            isReverse,
        )

        // Dalrenix returns a list whose entries may be null, and no isReverse is passed.
        TransactionType.DALRENIX_PAYMENT -> buildFeesForDalrenixOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate
        )

        else -> buildFeesForGenericOperationUseCase.provide(
            fromCurrency,
            destinationCurrency,
            unifiedRate,
            operationType,
            isReverse,
            isAcceptance
        )
    }
}
