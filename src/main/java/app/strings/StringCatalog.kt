/*
 * Maps each namespace key to a deferred provider of that namespace's text table, so that a table
 * is built only when it is first requested. Callers read `strings`, look up a key such as "ERRORS"
 * and read `.value` on the returned Lazy. That first read runs the matching private provider
 * lambda, which fetches a map from the localization package, and the Lazy keeps the result for all
 * later reads. Two levels of laziness are stacked: the outer map is created on the first access to
 * `strings`, and each inner table on the first read of its own entry. The provider lambdas are
 * reachable only through this map.
 */
package app.strings

import app.localization2.AppMessageStrings
import app.localization2.EllaLiaStrings
import app.localization2.CancelReasonStrings
import app.localization2.CampaignMessages
import app.localization2.CardStrings
import app.localization2.CardStrings2
import app.localization2.CarouselTexts
import app.localization2.CategoryTreeStrings
import app.localization2.ConfirmationMessages
import app.localization2.countries
import app.localization2.CurrencyNames
import app.localization2.EmptyMapHolder
import app.localization2.EnterpriseStrings
import app.localization2.EnterpriseStrings2
import app.localization2.ErrorMessages
import app.localization2.FallbackMessages
import app.localization2.FilterTexts
import app.localization2.HomeStrings
import app.localization2.IntelligenceStrings
import app.localization2.InvestmentTexts
import app.localization2.LocalizedStrings
import app.localization2.LocalizedStrings2
import app.localization2.LocalizedStrings3
import app.localization2.LoginMessages
import app.localization2.Messages
import app.localization2.MessageStrings
import app.localization2.MxnStrings
import app.localization2.NavbarStrings
import app.localization2.OnboardingStepMessages
import app.localization2.PasswordStrings
import app.localization2.PayinStrings
import app.localization2.PayoutMessages
import app.localization2.PayPalBuyMessages
import app.localization2.PaymentMethodStrings
import app.localization2.PaymentStrings
import app.localization2.PeerRequestStrings
import app.localization2.PortugueseStrings
import app.localization2.PortugueseTranslations
import app.localization2.PricingStrings
import app.localization2.ReceiveLinkStrings
import app.localization2.ReferralTranslations
import app.localization2.RegionNames
import app.localization2.SubscriptionTexts
import app.localization2.SupplementaryMessages
import app.localization2.TextsD
import app.localization2.TextsE
import app.localization2.TranslationStrings
import app.localization2.TranslationStrings2
import app.localization2.TranslationStrings3
import app.localization2.Translations
import app.localization2.Translations2
import app.localization2.Translations3
import app.localization2.Translations4
import app.localization2.TransactionMessages
import app.localization2.uiStrings
import app.localization2.UpdateMessages
import app.localization2.withdrawStrings
import app.localization2.WyreErrorMessages

/**
 * Catálogo central de strings agrupadas por namespace.
 *
 * Cada entrada representa un namespace lógico (ERRORS, ALERTS, etc.) y referencia
 * al mapa de textos correspondiente. Los providers se evalúan de forma perezosa.
 */
object StringCatalog {
    /**
     * Mapa de namespaces → providers diferidos. Utilizamos [lazy] para garantizar
     * que los textos de cada namespace se materialicen solo cuando se lee su valor.
     */
    val strings: Map<String, Lazy<Map<String, Any?>>> by lazy {
        // linkedMapOf builds a LinkedHashMap, so iterating over `strings` yields namespaces in the
        // order written here, and looking up a key that is not listed, such as "FOO", returns null
        // instead of throwing. If a key were written twice, the later pair would silently replace
        // the earlier one. Each lazy(...) only wraps a provider, so building this map runs none of
        // them. The default lazy mode is synchronized, so two threads reading the same namespace
        // at once still run its provider a single time. A provider that throws caches nothing and
        // is run again on the next read.
        linkedMapOf(
            "ACTIVITY" to lazy(ActivityProvider),
            "AIRMXN" to lazy(MxnProvider),
            "ALERTS" to lazy(AlertsProvider),
            "AUTO_WITHDRAW" to lazy(EllaLiaProvider),
            "CANCELLATION_REASONS" to lazy(CancellationReasonsProvider),
            "CATEGORY_TREE" to lazy(CategoryTreeProvider),
            "CHAT_MESSAGES" to lazy(ChatMessagesProvider),
            "CHECKOUT" to lazy(CheckoutProvider),
            "COACHMARKS" to lazy(CoachmarksProvider),
            "CONVERT" to lazy(ConvertProvider),
            "COUNTRIES" to lazy(CountriesProvider),
            "CRYPTO" to lazy(CryptoProvider),
            "CURRENCIES" to lazy(CurrenciesProvider),
            "DASHBOARD" to lazy(DashboardProvider),
            "EARN" to lazy(EarnProvider),
            "ENTERPRISE_ACCESS" to lazy(EnterpriseAccessProvider),
            "ENTERPRISE_ACTIVITY" to lazy(EnterpriseActivityProvider),
            "ENTERPRISE_AIRNER_INTELLIGENCE" to lazy(EnterpriseIntelligenceProvider),
            "ENTERPRISE_ALERTS" to lazy(EnterpriseAlertsProvider),
            "ENTERPRISE_DASHBOARD" to lazy(EnterpriseDashboardProvider),
            "ENTERPRISE_LAYOUT" to lazy(EnterpriseLayoutProvider),
            "ENTERPRISE_PAYIN" to lazy(EnterprisePayinProvider),
            "ENTERPRISE_PAYOUT" to lazy(EnterprisePayoutProvider),
            "ENTERPRISE_PAYOUT_DETAILS" to lazy(EnterprisePayoutDetailsProvider),
            "ENTERPRISE_SETTINGS" to lazy(EnterpriseSettingsProvider),
            "ENTERPRISE_SIGNUP" to lazy(EnterpriseSignupProvider),
            "ENTERPRISE_WITHDRAW" to lazy(EnterpriseWithdrawProvider),
            "ERRORS" to lazy(ErrorsProvider),
            "FILTER_MODAL" to lazy(FilterModalProvider),
            "FORM_FIELDS" to lazy(FormFieldsProvider),
            "FUNDS" to lazy(FundsProvider),
            "INVESTMENTS" to lazy(InvestmentsProvider),
            "LANDING" to lazy(LandingProvider),
            "LAYOUT" to lazy(LayoutProvider),
            "LOGIN" to lazy(LoginProvider),
            "MFA" to lazy(MfaProvider),
            "MIGRATION" to lazy(MigrationProvider),
            "OPERATIONS" to lazy(OperationsProvider),
            "OPERATION_DETAILS" to lazy(OperationDetailsProvider),
            "PAYMENTS" to lazy(PaymentsProvider),
            "PAYMENT_METHODS" to lazy(PaymentMethodsProvider),
            "PEER_TRANSFERS" to lazy(SelsaRenProvider),
            "PREPAID_CARD" to lazy(PrepaidCardProvider),
            "PRICING_DISCOUNTS" to lazy(PricingDiscountsProvider),
            "PROMOTIONS" to lazy(PromotionsProvider),
            "QR_PAYMENTS" to lazy(JalvoNiaProvider),
            "RECOVER_PASSWORD" to lazy(RecoverPasswordProvider),
            "REFERRALS" to lazy(ReferralsProvider),
            "SEND_OR_REQUEST" to lazy(SendOrRequestProvider),
            "SETTINGS" to lazy(SettingsProvider),
            "SIGNUP" to lazy(SignupProvider),
            "STATEMENTS" to lazy(StatementsProvider),
            "STATES" to lazy(StatesProvider),
            "STATIC" to lazy(StaticProvider),
            "SUBSCRIPTION" to lazy(SubscriptionProvider),
            "US_BANK_ACCOUNT" to lazy(UsBankAccountProvider),
            "VIRTUAL_CARDS" to lazy(VirtualCardsProvider),
            "WYRE_ACCOUNTS" to lazy(WyreAccountsProvider)
        )
    }

    /**
     * The provider properties are declared after `strings`, and object properties are initialised
     * in declaration order. This works only because `strings` is `by lazy`, whose body first runs
     * once the whole object has finished initialising. Turning it into a plain initializer would
     * hand lazy(...) providers that are not yet assigned. Each provider is typed () -> Map<String,
     * Any?>, so its values may be nested maps, other objects or null, and readers must check types
     * themselves.
     */
    private val LayoutProvider: () -> Map<String, Any?> = {
        TranslationStrings.getStrings()
    }

    private val LoginProvider: () -> Map<String, Any?> = {
        LoginMessages.messages
    }

    private val MfaProvider: () -> Map<String, Any?> = {
        ConfirmationMessages.messages
    }

    private val MigrationProvider: () -> Map<String, Any?> = {
        UpdateMessages.messages
    }

    /**
     * "OPERATIONS" and "OPERATION_DETAILS" have separate providers and separate Lazy entries, so
     * reading one namespace never builds the other's table.
     */
    private val OperationsProvider: () -> Map<String, Any?> = {
        FallbackMessages.messages
    }

    private val OperationDetailsProvider: () -> Map<String, Any?> = {
        SupplementaryMessages.messages
    }

    private val AlertsProvider: () -> Map<String, Any?> = {
        AppMessageStrings.messages
    }

    private val PaymentsProvider: () -> Map<String, Any?> = {
        ReceiveLinkStrings.strings
    }

    private val PaymentMethodsProvider: () -> Map<String, Any?> = {
        PaymentMethodStrings.strings
    }

    private val SelsaRenProvider: () -> Map<String, Any?> = {
        PeerRequestStrings.strings
    }

    private val PrepaidCardProvider: () -> Map<String, Any?> = {
        CardStrings.strings
    }

    private val PricingDiscountsProvider: () -> Map<String, Any?> = {
        PricingStrings.strings
    }

    private val PromotionsProvider: () -> Map<String, Any?> = {
        CampaignMessages.messages
    }

    private val JalvoNiaProvider: () -> Map<String, Any?> = {
        PaymentStrings.strings
    }

    private val RecoverPasswordProvider: () -> Map<String, Any?> = {
        PasswordStrings.strings
    }

    private val ReferralsProvider: () -> Map<String, Any?> = {
        ReferralTranslations.translations
    }

    /**
     * This provider calls a function rather than reading a property, and the same holds for the
     * providers of "LAYOUT", "STATEMENTS", "STATIC", "SUBSCRIPTION", "VIRTUAL_CARDS" and
     * "ENTERPRISE_PAYOUT_DETAILS". Through this catalog, LocalizedStrings.getStrings() runs at
     * most once per successful first read of "SEND_OR_REQUEST". Code that calls getStrings()
     * directly bypasses that cache.
     */
    private val SendOrRequestProvider: () -> Map<String, Any?> = {
        LocalizedStrings.getStrings()
    }

    private val EllaLiaProvider: () -> Map<String, Any?> = {
        EllaLiaStrings.strings
    }

    private val SettingsProvider: () -> Map<String, Any?> = {
        MessageStrings.strings
    }

    private val SignupProvider: () -> Map<String, Any?> = {
        LocalizedStrings2.strings
    }

    private val StatementsProvider: () -> Map<String, Any?> = {
        Messages.all()
    }

    private val StatesProvider: () -> Map<String, Any?> = {
        RegionNames.regions
    }

    private val StaticProvider: () -> Map<String, Any?> = {
        Translations2.getTranslations()
    }

    private val SubscriptionProvider: () -> Map<String, Any?> = {
        SubscriptionTexts.getTexts()
    }

    private val UsBankAccountProvider: () -> Map<String, Any?> = {
        Translations3.translations
    }

    private val VirtualCardsProvider: () -> Map<String, Any?> = {
        CardStrings2.getStrings()
    }

    private val ConvertProvider: () -> Map<String, Any?> = {
        TranslationStrings2.translations
    }

    private val WyreAccountsProvider: () -> Map<String, Any?> = {
        WyreErrorMessages.messages
    }

    /**
     * `countries` is a top-level value imported directly rather than a member of an object, like
     * `uiStrings` and `withdrawStrings` further down. Its declared type must be assignable to
     * Map<String, Any?> for this lambda to compile.
     */
    private val CountriesProvider: () -> Map<String, Any?> = {
        countries
    }

    private val CancellationReasonsProvider: () -> Map<String, Any?> = {
        CancelReasonStrings.strings
    }

    private val CryptoProvider: () -> Map<String, Any?> = {
        uiStrings
    }

    private val CategoryTreeProvider: () -> Map<String, Any?> = {
        CategoryTreeStrings.strings
    }

    private val CurrenciesProvider: () -> Map<String, Any?> = {
        CurrencyNames.currencyNames
    }

    private val ChatMessagesProvider: () -> Map<String, Any?> = {
        PayPalBuyMessages.messages
    }

    private val DashboardProvider: () -> Map<String, Any?> = {
        LocalizedStrings3.strings
    }

    private val CheckoutProvider: () -> Map<String, Any?> = {
        TransactionMessages.messages
    }

    private val EarnProvider: () -> Map<String, Any?> = {
        Translations4.translations
    }

    private val CoachmarksProvider: () -> Map<String, Any?> = {
        OnboardingStepMessages.messages
    }

    /**
     * "ENTERPRISE_ACCESS" is still present as a key, so a lookup returns a Lazy rather than null.
     * Its value is whatever EmptyMapHolder.emptyMap holds, so callers cannot use a null lookup to
     * tell that this namespace has no entries.
     */
    private val EnterpriseAccessProvider: () -> Map<String, Any?> = {
        EmptyMapHolder.emptyMap
    }

    private val EnterpriseActivityProvider: () -> Map<String, Any?> = {
        TranslationStrings3.translations
    }

    private val EnterpriseIntelligenceProvider: () -> Map<String, Any?> = {
        IntelligenceStrings.translations
    }

    private val EnterpriseAlertsProvider: () -> Map<String, Any?> = {
        EnterpriseStrings.translations
    }

    /**
     * Although "ACTIVITY" is the first pair in the map, its provider is declared here near the
     * end. The order of the provider declarations has no effect on the map's iteration order,
     * which comes only from the linkedMapOf call.
     */
    private val ActivityProvider: () -> Map<String, Any?> = {
        Translations.strings
    }

    private val EnterpriseDashboardProvider: () -> Map<String, Any?> = {
        HomeStrings.translations
    }

    private val EnterpriseLayoutProvider: () -> Map<String, Any?> = {
        NavbarStrings.translations
    }

    private val EnterprisePayinProvider: () -> Map<String, Any?> = {
        PayinStrings.translations
    }

    private val EnterprisePayoutProvider: () -> Map<String, Any?> = {
        PortugueseTranslations.translations
    }

    /**
     * PayoutMessages.getMessages() is called only when "ENTERPRISE_PAYOUT_DETAILS" is read, not
     * when the neighbouring "ENTERPRISE_PAYOUT" entry is read, even though both keys share a
     * prefix.
     */
    private val EnterprisePayoutDetailsProvider: () -> Map<String, Any?> = {
        PayoutMessages.getMessages()
    }

    private val EnterpriseSettingsProvider: () -> Map<String, Any?> = {
        EnterpriseStrings2.translations
    }

    private val EnterpriseSignupProvider: () -> Map<String, Any?> = {
        PortugueseStrings.strings
    }

    private val EnterpriseWithdrawProvider: () -> Map<String, Any?> = {
        withdrawStrings
    }

    /**
     * ErrorsProvider returns the imported ErrorMessages value itself rather than one of its
     * properties, so that value must already be a Map<String, Any?>. Changing its type breaks
     * compilation here, not at the call sites that read "ERRORS".
     */
    private val ErrorsProvider: () -> Map<String, Any?> = {
        ErrorMessages
    }

    private val FilterModalProvider: () -> Map<String, Any?> = {
        FilterTexts.texts
    }

    private val MxnProvider: () -> Map<String, Any?> = {
        MxnStrings.mxn
    }

    private val FormFieldsProvider: () -> Map<String, Any?> = {
        TextsD.texts
    }

    private val FundsProvider: () -> Map<String, Any?> = {
        TextsE.texts
    }

    private val InvestmentsProvider: () -> Map<String, Any?> = {
        InvestmentTexts.texts
    }

    /**
     * Adding a namespace takes both a provider lambda and a pair in the linkedMapOf call. A
     * provider with no pair is never run, because the providers are private and only that map
     * refers to them.
     */
    private val LandingProvider: () -> Map<String, Any?> = {
        CarouselTexts.texts
    }
}
