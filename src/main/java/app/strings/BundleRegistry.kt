/*
 * Maps bundle names to string dictionaries held in other objects, so that no dictionary is read
 * until it is asked for. Loading happens on two levels. The name-to-bundle map is built once, on
 * first access, and each entry is a Lazy wrapper whose block runs only when a caller reads its
 * value. A caller calls getBundles, looks up a name, and then calls value on the result to get the
 * dictionary. Calls need no set order, because both levels start on demand.
 */
package app.strings

import app.strings2.AccountMigrationStrings
import app.strings2.CampaignMessages
import app.strings2.CancelReasonStrings
import app.strings2.CardStrings
import app.strings2.CategoryTreeStrings
import app.strings2.ConvertStrings
import app.strings2.CountryNames
import app.strings2.CountryNames2
import app.strings2.CurrencyNames
import app.strings2.EnterpriseAlertStrings
import app.strings2.ErrorMessages
import app.strings2.FilterTranslations
import app.strings2.ForgotPasswordStrings
import app.strings2.FormFieldStrings
import app.strings2.FundStrings
import app.strings2.HomeStrings
import app.strings2.InvestTexts
import app.strings2.InviteStrings
import app.strings2.LabelCatalog
import app.strings2.LazyEmptyMap
import app.strings2.LocaleStrings
import app.strings2.LocalizedStrings
import app.strings2.LocalizedStrings2
import app.strings2.LocalizedText
import app.strings2.LoginStrings
import app.strings2.MediationStrings
import app.strings2.MessageCatalog
import app.strings2.MexicoStrings
import app.strings2.MiscStrings
import app.strings2.MiscStrings2
import app.strings2.NavbarStrings
import app.strings2.OnboardingTexts
import app.strings2.P2pPricingStrings
import app.strings2.PaymentMethodStrings
import app.strings2.PaymentStrings
import app.strings2.PaymentStrings2
import app.strings2.PaymentStrings3
import app.strings2.PayinStrings
import app.strings2.PayoutStrings
import app.strings2.PrepaidCardStrings
import app.strings2.SendRequestStrings
import app.strings2.StatementLabels
import app.strings2.StepStrings
import app.strings2.StringTable
import app.strings2.StringTable2
import app.strings2.SubscriptionStrings
import app.strings2.TalentStrings
import app.strings2.TransactionLabels
import app.strings2.Translations
import app.strings2.Translations2
import app.strings2.TranslationCatalog
import app.strings2.TwoFactorStrings
import app.strings2.UiLabels
import app.strings2.VirtualAccountStrings
import app.strings2.WithdrawTranslations
import app.strings2.WyreErrorStrings
import app.strings2.AccessStrings
import app.strings2.EllaLiaStrings

/**
 * Registry that maps bundle names to lazily-loaded string dictionaries.
 */
object BundleRegistry {
    /**
     * Delegating to lazy defers buildMap until the first read, and the default synchronized mode
     * runs it at most once even when threads race. After that, every read returns the same map
     * instance. Only the map of wrappers is created here. The objects holding the dictionaries are
     * not touched until a specific entry's value is read.
     */
    private val bundleMap: Map<String, Lazy<Map<*, *>>> by lazy { buildMap() }

    /**
     * Returns the shared map typed as a read-only Map. A name that is not in it looks up as null,
     * so callers need a null check before calling value. Values come back as Map<*, *>, so callers
     * must cast keys and entries themselves. For example, getBundles()["LOGIN"]?.value yields
     * LoginStrings.loginStrings. A second call reuses the cached result without running the block
     * again.
     */
    fun getBundles(): Map<String, Lazy<Map<*, *>>> = bundleMap

    /**
     * mapOf keeps insertion order, so iterating the bundles follows this alphabetical listing. If
     * a key is repeated, the later pair silently replaces the earlier one, so each new name must
     * be unique. Each lazy block only reads a property or calls a getter on its object, so a
     * bundle that fails to load throws when its value is first read, not when this map is built.
     * Two names may point at different objects with similar names, as with STATES and COUNTRIES.
     * The wiring shown here is the only link between a name and its source.
     */
    private fun buildMap(): Map<String, Lazy<Map<*, *>>> = mapOf(
        "ACTIVITY" to lazy { StringTable.translations },
        "AIRMXN" to lazy { MexicoStrings.mexicoStrings },
        "ALERTS" to lazy { MiscStrings2.STRINGS },
        "AUTO_WITHDRAW" to lazy { EllaLiaStrings.getEntries() },
        "CANCELLATION_REASONS" to lazy { CancelReasonStrings.getEntries() },
        "CATEGORY_TREE" to lazy { CategoryTreeStrings.getCategoryTree() },
        "CHAT_MESSAGES" to lazy { MediationStrings.getEntries() },
        "CHECKOUT" to lazy { PaymentStrings3.getStrings() },
        "COACHMARKS" to lazy { StepStrings.getStrings() },
        "CONVERT" to lazy { ConvertStrings.getStrings() },
        "COUNTRIES" to lazy { CountryNames2.countries },
        "CRYPTO" to lazy { UiLabels.labels },
        "CURRENCIES" to lazy { CurrencyNames.currencies },
        "DASHBOARD" to lazy { StringTable2.getTranslations() },
        "EARN" to lazy { LocalizedText.getStrings() },
        "ENTERPRISE_ACCESS" to lazy { LazyEmptyMap.emptyMap },
        "ENTERPRISE_ACTIVITY" to lazy { TransactionLabels.labels },
        "ENTERPRISE_AIRNER_INTELLIGENCE" to lazy { TalentStrings.translations },
        "ENTERPRISE_ALERTS" to lazy { EnterpriseAlertStrings.translations },
        "ENTERPRISE_DASHBOARD" to lazy { HomeStrings.translations },
        "ENTERPRISE_LAYOUT" to lazy { NavbarStrings.translations },
        "ENTERPRISE_PAYIN" to lazy { PayinStrings.translations },
        "ENTERPRISE_PAYOUT" to lazy { LabelCatalog.getLabels() },
        "ENTERPRISE_PAYOUT_DETAILS" to lazy { PayoutStrings.getPayoutTranslations() },
        "ENTERPRISE_SETTINGS" to lazy { AccessStrings.getAccessTranslations() },
        "ENTERPRISE_SIGNUP" to lazy { LocalizedStrings2.translations },
        "ENTERPRISE_WITHDRAW" to lazy { WithdrawTranslations.getTranslations() },
        "ERRORS" to lazy { ErrorMessages.messages },
        "FILTER_MODAL" to lazy { FilterTranslations.getTranslations() },
        "FORM_FIELDS" to lazy { FormFieldStrings.getMap() },
        "FUNDS" to lazy { FundStrings.getMap() },
        "INVESTMENTS" to lazy { InvestTexts.texts },
        "LANDING" to lazy { OnboardingTexts.texts },
        "LAYOUT" to lazy { TranslationCatalog.translations },
        "LOGIN" to lazy { LoginStrings.loginStrings },
        "MFA" to lazy { TwoFactorStrings.twoFactorStrings },
        "MIGRATION" to lazy { AccountMigrationStrings.accountMigrationStrings },
        "OPERATIONS" to lazy { LocalizedStrings.translations },
        "OPERATION_DETAILS" to lazy { MiscStrings.miscStrings },
        "PAYMENTS" to lazy { PaymentStrings.getStrings() },
        "PAYMENT_METHODS" to lazy { PaymentMethodStrings.paymentMethodStrings },
        "PEER_TRANSFERS" to lazy { Translations.getTranslations() },
        "PREPAID_CARD" to lazy { PrepaidCardStrings.cardStrings },
        "PRICING_DISCOUNTS" to lazy { P2pPricingStrings.pricingStrings },
        "PROMOTIONS" to lazy { CampaignMessages.campaignMessages },
        "QR_PAYMENTS" to lazy { PaymentStrings2.getStrings() },
        "RECOVER_PASSWORD" to lazy { ForgotPasswordStrings.getStrings() },
        "REFERRALS" to lazy { InviteStrings.getStrings() },
        "SEND_OR_REQUEST" to lazy { SendRequestStrings.sendRequestStrings },
        "SETTINGS" to lazy { LocaleStrings.localeStrings },
        "SIGNUP" to lazy { MessageCatalog.messages },
        "STATEMENTS" to lazy { StatementLabels.getLabels() },
        "STATES" to lazy { CountryNames.countryNames },
        "STATIC" to lazy { Translations2.translations },
        "SUBSCRIPTION" to lazy { SubscriptionStrings.STRINGS },
        "US_BANK_ACCOUNT" to lazy { VirtualAccountStrings.strings },
        "VIRTUAL_CARDS" to lazy { CardStrings.getStrings() },
        "WYRE_ACCOUNTS" to lazy { WyreErrorStrings.getEntries() }
    )
}
