package app.auth.flow

/** The payment-method configuration flow under the name its screen state imports: [app.paymentmethod.model.FlowType]. */
typealias FlowType = app.paymentmethod.model.FlowType
