package app.sendrequest.type

/** Send or request, as the peer step's parts name it (the flow's OperationDeepLink). */
typealias SendRequestType = app.operation3.OperationDeepLink
