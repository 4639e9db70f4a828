package app.conversion.tracking

import app.domain.enums.TransactionType

/**
 * The operation types a conversion's legs are told apart by: the direct (provider) operations that move money in
 * a local currency, and those that move crypto (the Stellar network's).
 */
class TrackConversionUseCase {
    companion object {
        fun fiatOperationTypes(): List<TransactionType> = listOf(
            TransactionType.DRARERA_DIRECT_ADD, TransactionType.DRARERA_DIRECT_WITHDRAW, TransactionType.VALRIDOR_DIRECT_ADD,
            TransactionType.DIRECT_SELL_DLOCAL, TransactionType.DALRENIX_PAYMENT, TransactionType.VIRTUAL_ACCOUNT_ADD,
        )

        fun cryptoOperationTypes(): List<TransactionType> =
            listOf(TransactionType.STELLAR_DIRECT_ADD, TransactionType.STELLAR_DIRECT_WITHDRAW)
    }
}
