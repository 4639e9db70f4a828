/*
 * Gives each screen section, keyed by an upper-case name, its table of localized strings, and
 * loads each table only when it is first used. The public `translations` map is itself built
 * lazily on its first read. Each of its values is a Lazy whose initializer is one of the private
 * function objects below, and each object's invoke just reads or calls a holder in
 * app.localization. A caller looks up a section key and reads `.value`, which runs that object's
 * invoke once and caches the map, so sections nobody asks for are never loaded. Tables come back
 * as Map<*, *>, so callers must cast keys and values themselves.
 */
package app.strings

/**
 * Kotlin singleton. Inside it the simple names Translations and LandingTranslations resolve to
 * this object and its nested private object, which is why the app.localization holders with those
 * names are written with their full package path.
 */
public object Translations {
    // Each section's strings are built only when first requested.
    @JvmStatic
    public val translations: Map<String, Lazy<Map<*, *>>> by lazy {
        // With @JvmStatic above, Java callers reach this map through a static getter. The outer
        // `by lazy` runs this block once, on the first read, in Kotlin's default synchronized
        // mode. mapOf keeps insertion order, so iterating yields sections in the order written
        // here. A repeated key would keep only its last entry. Looking up a key that is not listed
        // returns null, so callers must handle null before reading `.value`.
        mapOf(
            "ACTIVITY" to lazy(ActivityTranslations),
            "AIRMXN" to lazy(AirmxnTranslations),
            "ALERTS" to lazy(AlertsTranslations),
            "AUTO_WITHDRAW" to lazy(EllaLiaTranslations),
            "CANCELLATION_REASONS" to lazy(CancellationReasonsTranslations),
            "CATEGORY_TREE" to lazy(CategoryTreeTranslations),
            "CHAT_MESSAGES" to lazy(ChatMessagesTranslations),
            "CHECKOUT" to lazy(CheckoutTranslations),
            "COACHMARKS" to lazy(CoachmarksTranslations),
            "CONVERT" to lazy(ConvertTranslations),
            "COUNTRIES" to lazy(CountriesTranslations),
            "CRYPTO" to lazy(CryptoTranslations),
            "CURRENCIES" to lazy(CurrenciesTranslations),
            "DASHBOARD" to lazy(DashboardTranslations),
            "EARN" to lazy(EarnTranslations),
            "ENTERPRISE_ACCESS" to lazy(EnterpriseAccessTranslations),
            "ENTERPRISE_ACTIVITY" to lazy(EnterpriseActivityTranslations),
            "ENTERPRISE_AIRNER_INTELLIGENCE" to lazy(EnterpriseAirnerIntelligenceTranslations),
            "ENTERPRISE_ALERTS" to lazy(EnterpriseAlertsTranslations),
            "ENTERPRISE_DASHBOARD" to lazy(EnterpriseDashboardTranslations),
            "ENTERPRISE_LAYOUT" to lazy(EnterpriseLayoutTranslations),
            "ENTERPRISE_PAYIN" to lazy(EnterprisePayinTranslations),
            "ENTERPRISE_PAYOUT" to lazy(EnterprisePayoutTranslations),
            "ENTERPRISE_PAYOUT_DETAILS" to lazy(EnterprisePayoutDetailsTranslations),
            "ENTERPRISE_SETTINGS" to lazy(EnterpriseSettingsTranslations),
            "ENTERPRISE_SIGNUP" to lazy(EnterpriseSignupTranslations),
            "ENTERPRISE_WITHDRAW" to lazy(EnterpriseWithdrawTranslations),
            "ERRORS" to lazy(ErrorsTranslations),
            "FILTER_MODAL" to lazy(FilterModalTranslations),
            "FORM_FIELDS" to lazy(FormFieldsTranslations),
            "FUNDS" to lazy(FundsTranslations),
            "INVESTMENTS" to lazy(InvestmentsTranslations),
            "LANDING" to lazy(LandingTranslations),
            "LAYOUT" to lazy(LayoutTranslations),
            "LOGIN" to lazy(LoginTranslations),
            "MFA" to lazy(MfaTranslations),
            "MIGRATION" to lazy(MigrationTranslations),
            "OPERATIONS" to lazy(OperationsTranslations),
            "OPERATION_DETAILS" to lazy(OperationDetailsTranslations),
            "PAYMENTS" to lazy(PaymentsTranslations),
            "PAYMENT_METHODS" to lazy(PaymentMethodsTranslations),
            "PEER_TRANSFERS" to lazy(SelsaRenTranslations),
            "PREPAID_CARD" to lazy(PrepaidCardTranslations),
            "PRICING_DISCOUNTS" to lazy(PricingDiscountsTranslations),
            "PROMOTIONS" to lazy(PromotionsTranslations),
            "QR_PAYMENTS" to lazy(JalvoNiaTranslations),
            "RECOVER_PASSWORD" to lazy(RecoverPasswordTranslations),
            "REFERRALS" to lazy(ReferralsTranslations),
            "SEND_OR_REQUEST" to lazy(SendOrRequestTranslations),
            "SETTINGS" to lazy(SettingsTranslations),
            "SIGNUP" to lazy(SignupTranslations),
            "STATEMENTS" to lazy(StatementsTranslations),
            "STATES" to lazy(StatesTranslations),
            "STATIC" to lazy(StaticTranslations),
            "SUBSCRIPTION" to lazy(SubscriptionTranslations),
            "US_BANK_ACCOUNT" to lazy(UsBankAccountTranslations),
            "VIRTUAL_CARDS" to lazy(VirtualCardsTranslations),
            "WYRE_ACCOUNTS" to lazy(WyreAccountsTranslations),
        )
    }

    /**
     * Each private object implements () -> Map<*, *> so it can be passed straight to lazy(...) as
     * the initializer. The object holds no state of its own; the cached map lives in the Lazy that
     * wraps it.
     */
    private object ActivityTranslations : () -> Map<*, *> {
        /**
         * Uses the full path app.localization.Translations because the bare name would mean the
         * enclosing app.strings.Translations object.
         */
        override fun invoke(): Map<*, *> = app.localization.Translations.getTranslations()
    }

    private object AirmxnTranslations : () -> Map<*, *> {
        /**
         * Worked trace: the first `translations["AIRMXN"]!!.value` runs this invoke and stores
         * airMxnStrings in the Lazy. A second `.value` returns that stored map without calling
         * invoke again.
         */
        override fun invoke(): Map<*, *> = app.localization.AirMxnStrings.airMxnStrings
    }

    private object AlertsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.MessageStrings.messages
    }

    private object EllaLiaTranslations : () -> Map<*, *> {
        /**
         * Served under the AUTO_WITHDRAW key. The full path is required: a bare
         * LandingTranslations here would resolve to the nested private object further down, which
         * reads CarouselStrings instead.
         */
        override fun invoke(): Map<*, *> = app.localization.LandingTranslations.translations
    }

    private object CancellationReasonsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.CancelReasonStrings.reasons
    }

    private object CategoryTreeTranslations : () -> Map<*, *> {
        /**
         * If this call throws, the Lazy stays uninitialized and the exception reaches the caller.
         * The next `.value` on CATEGORY_TREE calls invoke again rather than returning a cached
         * failure. The same holds for every section.
         */
        override fun invoke(): Map<*, *> = app.localization.LazyMaps.getLazyMap()
    }

    private object ChatMessagesTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.PaypalMessages.getMessages()
    }

    private object CheckoutTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.ErrorMessages2.getMessages()
    }

    private object CoachmarksTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.StepMessages.getMessages()
    }

    private object ConvertTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.LocalizedStrings3.strings
    }

    private object CountriesTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.CountryNames.countries
    }

    private object CryptoTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.SellStrings.strings
    }

    private object CurrenciesTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.CurrencyNames.currencyNames
    }

    private object DashboardTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.LocalizedStrings4.getTranslations()
    }

    private object EarnTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.LocalizedStrings5.messages
    }

    private object EnterpriseAccessTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.EmptyMapHolder.emptyMap
    }

    private object EnterpriseActivityTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.SpanishTranslations.translations
    }

    private object EnterpriseAirnerIntelligenceTranslations : () -> Map<*, *> {
        /**
         * Written as a call, not a property read, so it runs whenever invoke runs. The Lazy limits
         * that to one successful run for ENTERPRISE_AIRNER_INTELLIGENCE. The entries that follow
         * use the same call form.
         */
        override fun invoke(): Map<*, *> = app.localization.AirnerIntelligenceStrings()
    }

    private object EnterpriseAlertsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.EnterpriseAlertStrings()
    }

    private object EnterpriseDashboardTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.ActivityHomeStrings()
    }

    private object EnterpriseLayoutTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.NavbarStrings()
    }

    private object EnterprisePayinTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.PayinStrings()
    }

    private object EnterprisePayoutTranslations : () -> Map<*, *> {
        /**
         * Called once per successful load of ENTERPRISE_PAYOUT, like the other getter-style
         * sources here. Any work done inside getTranslations() is deferred until that section is
         * first read.
         */
        override fun invoke(): Map<*, *> = app.localization.SpanishTranslations2.getTranslations()
    }

    private object EnterprisePayoutDetailsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.PayoutMessages.messages
    }

    private object EnterpriseSettingsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.LocalizedStrings6.strings
    }

    private object EnterpriseSignupTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.SpanishStrings.messages
    }

    private object EnterpriseWithdrawTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.WithdrawStrings.translations
    }

    private object ErrorsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.ErrorMessages.messages
    }

    private object FilterModalTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.FilterStrings.translations
    }

    private object FormFieldsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.SecondaryStrings.secondaryStrings
    }

    private object FundsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.TertiaryStrings.tertiaryStrings
    }

    private object InvestmentsTranslations : () -> Map<*, *> {
        /**
         * Reads the member named INSTANCE of InvestmentStrings. Its type has to be assignable to
         * Map<*, *> for this override to compile.
         */
        override fun invoke(): Map<*, *> = app.localization.InvestmentStrings.INSTANCE
    }

    private object LandingTranslations : () -> Map<*, *> {
        /**
         * Serves the LANDING key from CarouselStrings. The holder
         * app.localization.LandingTranslations is used by AUTO_WITHDRAW instead, so edits to
         * either section must follow the map entry, not the object name.
         */
        override fun invoke(): Map<*, *> = app.localization.CarouselStrings.INSTANCE
    }

    private object LayoutTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.LocalizedStrings.getStrings()
    }

    private object LoginTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.LoginStrings.getStrings()
    }

    private object MfaTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.ConfirmationStrings.getStrings()
    }

    private object MigrationTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.UpdateInfoStrings.getStrings()
    }

    private object OperationsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.ErrorStrings.getStrings()
    }

    private object OperationDetailsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.FallbackStrings.getStrings()
    }

    private object PaymentsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.PaymentPageTexts.texts
    }

    private object PaymentMethodsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.PaymentMethodTexts.texts
    }

    private object SelsaRenTranslations : () -> Map<*, *> {
        /**
         * Registered under PEER_TRANSFERS in the map above. When tracing a key, find its object
         * through the mapOf entry, since this name does not spell out the key.
         */
        override fun invoke(): Map<*, *> = app.localization.PeerStrings.translations
    }

    private object PrepaidCardTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.CardStrings.cardStrings
    }

    private object PricingDiscountsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.P2pPricingStrings.p2pPricingStrings
    }

    private object PromotionsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.MessageCatalog.messages
    }

    private object JalvoNiaTranslations : () -> Map<*, *> {
        /**
         * Registered under QR_PAYMENTS. As with the other sections, this invoke runs only on the
         * first successful `.value` for that key.
         */
        override fun invoke(): Map<*, *> = app.localization.PixLandingStrings.strings
    }

    private object RecoverPasswordTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.ForgotPasswordStrings.strings
    }

    private object ReferralsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.ReferralStrings.getStrings()
    }

    private object SendOrRequestTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.LocalizedStrings2.getStrings()
    }

    private object SettingsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.SupplementaryStrings.strings
    }

    private object SignupTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.StringTable.getTable()
    }

    private object StatementsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.StatementStrings.strings
    }

    private object StatesTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.StateNames.states
    }

    private object StaticTranslations : () -> Map<*, *> {
        /**
         * Translations2 has no clash with a name in this object, so any import that resolves it
         * would work as well as the full path.
         */
        override fun invoke(): Map<*, *> = app.localization.Translations2.getTranslations()
    }

    private object SubscriptionTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.SubscriptionTexts.getTexts()
    }

    private object UsBankAccountTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.VirtualAccountStrings.strings
    }

    private object VirtualCardsTranslations : () -> Map<*, *> {
        override fun invoke(): Map<*, *> = app.localization.CardStrings2.strings
    }

    private object WyreAccountsTranslations : () -> Map<*, *> {
        /**
         * Last section, WYRE_ACCOUNTS. Adding a section takes both a new pair in the mapOf list
         * and an object shaped like this one. Its key must not repeat an existing key, or the
         * later pair replaces the earlier one.
         */
        override fun invoke(): Map<*, *> = app.localization.WyreErrorStrings.errors
    }
}
