package payment.instances

/**
 * The instances part a stablecoin screen's state starts from:
 * the limited-US state's own default.
 */
object InstanceDefaults {
    val defaults: PaymentMethodInstancesScreenState
        get() = app.stablecoin.StablecoinsLimitedUsInstancesScreenState().instancesState
}
