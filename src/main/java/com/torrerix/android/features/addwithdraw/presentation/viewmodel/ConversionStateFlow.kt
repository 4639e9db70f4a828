/*
 * Exposes a quote result flow as a flow of RequestInfo. Each collect subscribes to the source
 * again and maps every quote through a new ConversionStateCollector bound to this request
 * template, payment method, transaction type and view model. Nothing runs until it is collected.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.RequestInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment.PaymentMethodCategory
import app.fees.UnifiedRate
import app.domain.enums.TransactionType

class ConversionStateFlow(
    private val source: Flow<Result<UnifiedRate?>>,
    private val requestInfo: RequestInfo,
    private val paymentMethod: PaymentMethodCategory,
    private val transactionType: TransactionType,
    private val model: AddWithdrawConversionViewModel
) : Flow<RequestInfo> {
    override suspend fun collect(collector: FlowCollector<RequestInfo>) {
        source.collect(
            ConversionStateCollector(
                collector,
                requestInfo,
                paymentMethod,
                transactionType,
                model
            )
        )
    }
}
