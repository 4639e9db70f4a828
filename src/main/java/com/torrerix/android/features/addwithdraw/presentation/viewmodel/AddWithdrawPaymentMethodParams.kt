/*
 * Holds payment method params where the flow type and flow UUID are both nullable and default to
 * null.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.AddWithdrawFlowType

internal data class AddWithdrawPaymentMethodParams(
    val addWithdrawFlowType: AddWithdrawFlowType? = null,
    val flowUUID: String? = null
)
