package com.torrerix.android.presentation.viewmodel.selsaren.filter

import app.domain.enums.TransactionType

/** The peer-transfer filter's operation kinds: buys, sells or both (also named TransactionTypeFilter by the filter field). */
enum class OperationTypeFilter(val allowedOperationTypes: List<TransactionType>) {
    ALL_TRANSACTIONS(listOf(TransactionType.BUY, TransactionType.SELL)),
    BUY_ONLY(listOf(TransactionType.BUY)),
    SELL_ONLY(listOf(TransactionType.SELL));

    companion object {
        /** The filter that allows exactly [types]; null when no filter does. */
        fun fromTypes(types: List<TransactionType>): OperationTypeFilter? =
            entries.firstOrNull { it.allowedOperationTypes.toSet() == types.toSet() }

        /** As [fromTypes], for the types' names. */
        fun from(types: List<String>): OperationTypeFilter? =
            entries.firstOrNull { filter -> filter.allowedOperationTypes.map { it.name }.toSet() == types.toSet() }
    }
}
