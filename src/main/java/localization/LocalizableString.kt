package localization

import categories.MessageCategory
import app.analytics.sources.ActivityMessages
import app.analytics.sources.AlertMessages
import app.analytics.sources.AmountMessages
import app.analytics.sources.EllaLiaTracker
import app.analytics.sources.CancellationReasonsTracker
import app.analytics.sources.CategoryTreeTracker
import app.analytics.sources.ChatMessagesTracker
import app.analytics.sources.CheckoutMessages
import app.analytics.sources.CoachmarksTracker
import app.analytics.sources.ConvertMessages
import app.analytics.sources.CountriesTracker
import app.analytics.sources.CryptoTracker
import app.analytics.sources.CurrenciesTracker
import app.analytics.sources.DashboardMessages
import app.analytics.sources.EarnTracker
import app.analytics.sources.EnterpriseAccessTracker
import app.analytics.sources.EnterpriseActivityTracker
import app.analytics.sources.EnterpriseAlertsTracker
import app.analytics.sources.EnterpriseDashboardTracker
import app.analytics.sources.EnterpriseIntelligenceTracker
import app.analytics.sources.EnterpriseLayoutTracker
import app.analytics.sources.EnterprisePayinTracker
import app.analytics.sources.EnterprisePayoutDetailsTracker
import app.analytics.sources.EnterprisePayoutTracker
import app.analytics.sources.EnterpriseSettingsTracker
import app.analytics.sources.EnterpriseSignupTracker
import app.analytics.sources.EnterpriseWithdrawTracker
import app.analytics.sources.FilterModalTracker
import app.analytics.sources.FormFieldsTracker
import app.analytics.sources.FormMessages
import app.analytics.sources.InvestmentsTracker
import app.analytics.sources.LandingTracker
import app.analytics.sources.LayoutMessages
import app.analytics.sources.LoginMessages
import app.analytics.sources.MfaTracker
import app.analytics.sources.MigrationTracker
import namespaces.MxnTracker
import app.analytics.sources.OperationDetailsMessages
import app.analytics.sources.OperationsMessages
import app.analytics.sources.PaymentMethodsMessages
import app.analytics.sources.PaymentsMessages
import app.analytics.sources.SelsaRenMessages
import app.analytics.sources.PrepaidCardMessages
import app.analytics.sources.PricingDiscountsTracker
import app.analytics.sources.PromotionsTracker
import app.analytics.sources.JalvoNiaMessages
import app.analytics.sources.RecoverPasswordMessages
import app.analytics.sources.ReferralMessages
import app.analytics.sources.SendRequestMessages
import app.analytics.sources.SettingsMessages
import app.analytics.sources.SignupMessages
import app.analytics.sources.StatementMessages
import app.analytics.sources.StatesTracker
import app.analytics.sources.StaticTracker
import app.analytics.sources.SubscriptionMessages
import app.analytics.sources.UsBankAccountMessages
import app.analytics.sources.VirtualCardMessages
import app.analytics.sources.WyreAccountsTracker
import tags.TranslationTag

/**
 * A `LocalizableString` represents a [key] that can be localized by a given [namespace]
 */
data class LocalizableString (
    val namespace: MessageCategory?,
    val key: String,
    val params: Map<String, MessageArg> = emptyMap(),
) {
    /**
     * Builds the instance from a single combined tag string by splitting it with TranslationTag
     * into a namespace and a key. params always falls back to the empty map, so a string built
     * this way carries no substitution values. The namespace can come back null, as the primary
     * constructor allows.
     */
    constructor(translationTag: String) : this(
        namespace = TranslationTag.namespaceOf(translationTag),
        key = TranslationTag.keyOf(translationTag)
    )

    /*
     * The same string, built with the parameter names that callers use for the namespace (category,
     * screen, section, ...) and the values (args). Positional calls go to the primary constructor;
     * the unused trailing vararg only keeps these constructors apart.
     */
    constructor(category: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Byte) :
        this(category, key, args)

    constructor(screen: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Short) :
        this(screen, key, args)

    constructor(screen: MessageCategory?, id: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Int) :
        this(screen, id, args)

    constructor(section: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Long) :
        this(section, key, args)

    constructor(tableName: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Float) :
        this(tableName, key, args)

    constructor(layer: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Double) :
        this(layer, key, args)

    constructor(category: MessageCategory?, id: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Char) :
        this(category, id, args)

    constructor(source: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Boolean) :
        this(source, key, args)

    /** The key inside [namespace]. */
    val namespaceKey: String get() = key
    /**
     * Holds one shared instance per message namespace. Because each one is `by lazy`, a namespace
     * object is built only on its first read and is then reused for every later read. The default
     * lazy mode is synchronized, so concurrent first reads still produce a single instance.
     */
    companion object {
        // Message namespaces, each created on first access
        val activityMessages by lazy { ActivityMessages() }
        // Private, so this namespace is reachable only from inside this class and its companion,
        // not through LocalizableString from other code. The same holds for every other private
        // entry below, so changing one to public widens the API.
        private val mxnTracker by lazy { MxnTracker()  }
        val alertMessages by lazy { AlertMessages() }
        val ellaLiaTracker by lazy { EllaLiaTracker() }
        // The entries are listed roughly but not strictly alphabetically, and their order has no
        // effect. Each property is initialized on its own first access, not in declaration order,
        // so entries can be reordered or inserted anywhere.
        val cancellationReasonsTracker by lazy { CancellationReasonsTracker() }
        val categoryTreeTracker by lazy { CategoryTreeTracker() }
        private val chatMessagesTracker by lazy { ChatMessagesTracker()  }
        val checkoutMessages by lazy { CheckoutMessages() }
        val coachmarksTracker by lazy { CoachmarksTracker() }
        val convertMessages by lazy { ConvertMessages() }
        private val countriesTracker by lazy { CountriesTracker()  }
        val cryptoTracker by lazy { CryptoTracker() }
        val currenciesTracker by lazy { CurrenciesTracker() }
        val dashboardMessages by lazy { DashboardMessages() }
        val earnTracker by lazy { EarnTracker() }
        private val enterpriseAccessTracker by lazy { EnterpriseAccessTracker()  }
        private val enterpriseActivityTracker by lazy { EnterpriseActivityTracker()  }
        private val enterpriseIntelligenceTracker by lazy { EnterpriseIntelligenceTracker()  }
        private val enterpriseAlertsTracker by lazy { EnterpriseAlertsTracker()  }
        // The enterprise namespaces are mostly private, while enterprisePayoutTracker is public.
        // Check which ones other code reads through this companion before changing their
        // visibility.
        private val enterpriseDashboardTracker by lazy { EnterpriseDashboardTracker() }
        private val enterpriseLayoutTracker by lazy { EnterpriseLayoutTracker()  }
        private val enterprisePayinTracker by lazy { EnterprisePayinTracker()  }
        val enterprisePayoutTracker by lazy { EnterprisePayoutTracker() }
        private val enterprisePayoutDetailsTracker by lazy { EnterprisePayoutDetailsTracker()  }
        private val enterpriseSettingsTracker by lazy { EnterpriseSettingsTracker()  }
        private val enterpriseSignupTracker by lazy { EnterpriseSignupTracker()  }
        private val enterpriseWithdrawTracker by lazy { EnterpriseWithdrawTracker()  }
        val formMessages by lazy { FormMessages() }
        val filterModalTracker by lazy { FilterModalTracker() }
        val formFieldsTracker by lazy { FormFieldsTracker() }
        val amountMessages by lazy { AmountMessages() }
        val investmentsTracker by lazy { InvestmentsTracker() }
        val landingTracker by lazy { LandingTracker() }
        val layoutMessages by lazy { LayoutMessages() }
        val loginMessages by lazy { LoginMessages() }
        val mfaTracker by lazy { MfaTracker() }
        private val migrationTracker by lazy { MigrationTracker()  }
        val operationsMessages by lazy { OperationsMessages() }
        val operationDetailsMessages by lazy { OperationDetailsMessages() }
        val paymentsMessages by lazy { PaymentsMessages() }
        val paymentMethodsMessages by lazy { PaymentMethodsMessages() }
        val pricingDiscountsTracker by lazy { PricingDiscountsTracker()  }
        val promotionsTracker by lazy { PromotionsTracker()  }
        private val statesTracker by lazy { StatesTracker()  }
        private val wyreAccountsTracker by lazy { WyreAccountsTracker()  }
        val selsaRenMessages by lazy { SelsaRenMessages() }
        val prepaidCardMessages by lazy { PrepaidCardMessages() }
        val jalvoNiaMessages by lazy { JalvoNiaMessages() }
        val recoverPasswordMessages by lazy { RecoverPasswordMessages() }
        val referralMessages by lazy { ReferralMessages() }
        val sendRequestMessages by lazy { SendRequestMessages() }
        val settingsMessages by lazy { SettingsMessages() }
        // Public like loginMessages and recoverPasswordMessages: the signup screens read it.
        val signupMessages by lazy { SignupMessages() }
        val statementMessages by lazy { StatementMessages() }
        val staticTracker by lazy { StaticTracker()  }
        val subscriptionMessages by lazy { SubscriptionMessages() }
        val usBankAccountMessages by lazy { UsBankAccountMessages()  }
        val virtualCardMessages by lazy { VirtualCardMessages() }

        // The same namespaces under the other names that callers read them by.
        val operationDetails get() = operationDetailsMessages
        val operations get() = operationsMessages
        val dashboard get() = dashboardMessages
        val formFields get() = formFieldsTracker
        val statementPdfStrings get() = statementMessages
        val c2c get() = operationDetailsMessages

        fun activityMessages() = activityMessages
        fun amountMessages() = amountMessages
        fun categoryTreeTracker() = categoryTreeTracker
        fun dashboard() = dashboardMessages
        fun dashboardMessages() = dashboardMessages
        fun formFieldsTracker() = formFieldsTracker
        fun formMessages() = formMessages
        fun layoutMessages() = layoutMessages
        fun loginMessages() = loginMessages
        fun operationDetails() = operationDetailsMessages
        fun operationDetailsMessages() = operationDetailsMessages
        fun operations() = operationsMessages
        fun operationsMessages() = operationsMessages
        fun paymentMethodsMessages() = paymentMethodsMessages
        fun paymentsMessages() = paymentsMessages
        fun prepaidCardMessages() = prepaidCardMessages
        fun selsaRen() = selsaRenMessages
        fun settingsMessages() = settingsMessages
        fun signupMessages() = signupMessages
        fun staticTracker() = staticTracker
        fun subscriptionMessages() = subscriptionMessages
        fun usBankAccount() = usBankAccountMessages
        fun formFields() = formFieldsTracker
        fun credentialsSection() = loginMessages
        fun virtualCardStrings() = virtualCardMessages
        fun localizationConfig() = settingsMessages
        fun commonSection() = operationDetailsMessages
        fun operationDetailsStrings() = operationDetailsMessages
    }
}
