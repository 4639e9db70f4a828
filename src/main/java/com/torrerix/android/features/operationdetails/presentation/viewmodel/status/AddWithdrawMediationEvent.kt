package com.torrerix.android.features.operationdetails.presentation.viewmodel.status

/** The mediation screen's events: the view model's ReceiptAction under the name the screen imports. */
typealias AddWithdrawMediationEvent = app.addwithdraw.ReceiptAction
