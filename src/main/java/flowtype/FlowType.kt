package flowtype

/** The payment-method configuration flow under the name its activity and view model import: [app.paymentmethod.model.FlowType]. */
typealias FlowType = app.paymentmethod.model.FlowType
