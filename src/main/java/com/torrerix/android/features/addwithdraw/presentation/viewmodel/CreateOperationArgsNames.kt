package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import addwithdraw.navigation.CreateOperationArgs
import app.domain.enums.TransactionType

/*
 * The create-operation route's arguments under the names the confirmation view model reads them
 * by: the payment method category and instance, the local currency (the payment method's) and the
 * wallet currency, the wallet amount that is sold on a withdrawal and the local amount paid in on an
 * add, and the quick-operation suggestion the operation came from.
 */

internal val CreateOperationArgs.categoryId: String get() = paymentMethodId
internal val CreateOperationArgs.instanceId: String get() = paymentMethodInstancePuri
internal val CreateOperationArgs.currencyId: String get() = localCurrencyId
internal val CreateOperationArgs.otherCurrencyId: String get() = walletCurrencyId
internal val CreateOperationArgs.sellAmount: String get() = walletAmount
internal val CreateOperationArgs.buyAmount: String get() = localAmount
internal val CreateOperationArgs.quickOperationId: String? get() = alvoTraId
internal val CreateOperationArgs.operation: TransactionType get() = operationType
internal fun CreateOperationArgs.sellAmount(): String? = sellAmount
internal fun CreateOperationArgs.buyAmount(): String? = buyAmount
