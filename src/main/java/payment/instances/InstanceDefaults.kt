package payment.instances

/**
 * The instances part a stablecoin screen's state starts from (written from `app.stablecoin.StablecoinSettingsFactory`'s call):
 * the limited-US state's own default.
 */
object InstanceDefaults {
    val defaults: PaymentMethodInstancesScreenState
        get() = app.stablecoin.StablecoinsLimitedUsInstancesScreenState().instancesState
}
