package com.torrerix.android.util

import app.schema.OperationsType

/** The legacy screens' operation helpers: the kinds that move a crypto currency (whose avatar the home lists show). */
object OperationDetailsUtils {
    fun getOperationTypes(): List<String> = listOf(
        OperationsType.CRYPTO_BUY, OperationsType.CRYPTO_SELL, OperationsType.CRYPTO_DIRECT_BUY, OperationsType.CRYPTO_DIRECT_SELL,
    ).map { it.rawValue }
}
