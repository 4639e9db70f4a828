package app.paymentmethod.model

/**
 * What a payment method is configured for: a plain saved method, or the method that automatic
 * withdrawals pay out to (the configuration screen's save button says which).
 */
enum class FlowType {
    DEFAULT,
    AUTO_WITHDRAWAL,
}
