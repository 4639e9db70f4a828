package com.torrerix.android.features.sendrequest.presentation.ui.model

/** Send or request, as the flow's screens name it (the flow's OperationDeepLink). */
typealias SendRequestType = app.operation3.OperationDeepLink
