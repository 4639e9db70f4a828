/*
 * Describes one translatable message as a nullable namespace, a key and a map of named arguments,
 * and gives a lazily created, process-wide instance of each message namespace. The secondary
 * constructors and the companion's invoke take many different parameter names and all lead to the
 * primary constructor. invoke takes the first non-null of its namespace names, then the first
 * non-null of its key names, and joins args and params; when both maps hold the same name, the
 * value in params wins. The companion keeps one lazy instance per namespace class, and dozens of
 * alias properties and functions return those instances. Entry points such as getDefault() and
 * instance() return the companion itself, so any chain of names reaches the same objects, and no
 * call order is needed.
 */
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
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A `LocalizableString` represents a [key] that can be localized by a given [namespace]
 */
data class LocalizableString (
    val namespace: MessageCategory?,
    val key: String,
    val params: Map<String, MessageArg>,
) {
    /**
     * Builds a string with no arguments. Because this is a data class, two such strings are equal
     * exactly when their namespace and key are equal.
     */
    constructor(namespace: MessageCategory?, key: String) : this(namespace, key, emptyMap())

    /**
     * The constructor Java callers write for a string without params (`new LocalizableString(namespace,
     * key, null, 4, null)`, Kotlin's default-argument form): bit 4 of [mask] means no params given.
     */
    constructor(namespace: MessageCategory?, key: String, params: Map<String, MessageArg>?, mask: Int, marker: DefaultConstructorMarker?) :
        this(namespace, key, if (mask and 4 != 0) emptyMap() else params.orEmpty())

    /**
     * Takes namespace and key from one tag string through TranslationTag.namespaceOf and keyOf. It
     * delegates to the two-argument constructor, so params is always empty here.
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

    /**
     * Chosen when a call names the namespace `screen` and the key `key`. The Short vararg stays
     * empty and is dropped, and args becomes params unchanged.
     */
    constructor(screen: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Short) :
        this(screen, key, args)

    /**
     * Chosen when a call names `screen` and `id`, and id becomes the key. For example, screen = s,
     * id = "title" gives key "title" with empty params, because args defaults to an empty map.
     */
    constructor(screen: MessageCategory?, id: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Int) :
        this(screen, id, args)

    /**
     * For calls that name the namespace `section`. Only the Long element type of the ignored
     * vararg tells this signature apart from its siblings.
     */
    constructor(section: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Long) :
        this(section, key, args)

    /**
     * For calls that name the namespace `tableName`, told apart by a Float vararg that is never
     * read.
     */
    constructor(tableName: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Float) :
        this(tableName, key, args)

    /**
     * For calls that name the namespace `layer`, told apart by a Double vararg that is never read.
     */
    constructor(layer: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Double) :
        this(layer, key, args)

    /**
     * The `category` plus `id` spelling. The `category` plus `key` spelling uses the Byte
     * signature above, so the parameter names, not the types, decide which of the two a named call
     * reaches.
     */
    constructor(category: MessageCategory?, id: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Char) :
        this(category, id, args)

    /**
     * For calls that name the namespace `source`. Its Boolean vararg, like the others, never
     * reaches the stored string.
     */
    constructor(source: MessageCategory?, key: String, args: Map<String, MessageArg> = emptyMap(), vararg unused: Boolean) :
        this(source, key, args)

    /** The key inside [namespace]. */
    val namespaceKey: String get() = key
    /**
     * Each namespace object is created once, on first read, through Kotlin's lazy, which by
     * default synchronises that first read, so concurrent callers still get a single instance.
     * Every alias below reads one of these lazy properties, so a first read through any name
     * builds the instance, and every later read through any name returns that same object.
     */
    companion object {
        // Message namespaces, each created on first access
        @get:JvmName("activityMessagesValue") val activityMessages by lazy { ActivityMessages() }
        private val mxnTracker by lazy { MxnTracker()  }
        val alertMessages by lazy { AlertMessages() }
        val ellaLiaTracker by lazy { EllaLiaTracker() }
        val cancellationReasonsTracker by lazy { CancellationReasonsTracker() }
        val categoryTreeTracker by lazy { CategoryTreeTracker() }
        private val chatMessagesTracker by lazy { ChatMessagesTracker()  }
        val checkoutMessages by lazy { CheckoutMessages() }
        /**
         * Renamed for the same reason: the explicit getCoachmarksTracker() function takes the
         * default JVM getter name.
         */
        @get:JvmName("coachmarksTrackerValue") val coachmarksTracker by lazy { CoachmarksTracker() }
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
        private val enterpriseDashboardTracker by lazy { EnterpriseDashboardTracker() }
        private val enterpriseLayoutTracker by lazy { EnterpriseLayoutTracker()  }
        private val enterprisePayinTracker by lazy { EnterprisePayinTracker()  }
        /**
         * The only enterprise tracker that is not private. The payout and payouts aliases return
         * it.
         */
        val enterprisePayoutTracker by lazy { EnterprisePayoutTracker() }
        private val enterprisePayoutDetailsTracker by lazy { EnterprisePayoutDetailsTracker()  }
        private val enterpriseSettingsTracker by lazy { EnterpriseSettingsTracker()  }
        private val enterpriseSignupTracker by lazy { EnterpriseSignupTracker()  }
        private val enterpriseWithdrawTracker by lazy { EnterpriseWithdrawTracker()  }
        /**
         * The renamed getter leaves the JVM name getFormMessages to the explicit function of that
         * name.
         */
        @get:JvmName("formMessagesValue") val formMessages by lazy { FormMessages() }
        val filterModalTracker by lazy { FilterModalTracker() }
        val formFieldsTracker by lazy { FormFieldsTracker() }
        val amountMessages by lazy { AmountMessages() }
        val investmentsTracker by lazy { InvestmentsTracker() }
        val landingTracker by lazy { LandingTracker() }
        /**
         * The getter is renamed because getLayoutMessages() is declared explicitly below.
         */
        @get:JvmName("layoutMessagesValue") val layoutMessages by lazy { LayoutMessages() }
        val loginMessages by lazy { LoginMessages() }
        val mfaTracker by lazy { MfaTracker() }
        private val migrationTracker by lazy { MigrationTracker()  }
        val operationsMessages by lazy { OperationsMessages() }
        val operationDetailsMessages by lazy { OperationDetailsMessages() }
        /**
         * The getter is renamed because getPaymentsMessages() is declared explicitly below.
         */
        @get:JvmName("paymentsMessagesValue") val paymentsMessages by lazy { PaymentsMessages() }
        val paymentMethodsMessages by lazy { PaymentMethodsMessages() }
        val pricingDiscountsTracker by lazy { PricingDiscountsTracker()  }
        val promotionsTracker by lazy { PromotionsTracker()  }
        private val statesTracker by lazy { StatesTracker()  }
        private val wyreAccountsTracker by lazy { WyreAccountsTracker()  }
        val selsaRenMessages by lazy { SelsaRenMessages() }
        /**
         * The getter is renamed because getPrepaidCardMessages() is declared explicitly below.
         */
        @get:JvmName("prepaidCardMessagesValue") val prepaidCardMessages by lazy { PrepaidCardMessages() }
        /**
         * The getter is renamed because getJalvoNiaMessages() is declared explicitly below.
         */
        @get:JvmName("jalvoNiaMessagesValue") val jalvoNiaMessages by lazy { JalvoNiaMessages() }
        val recoverPasswordMessages by lazy { RecoverPasswordMessages() }
        val referralMessages by lazy { ReferralMessages() }
        @get:JvmName("sendRequestMessagesValue") val sendRequestMessages by lazy { SendRequestMessages() }
        val settingsMessages by lazy { SettingsMessages() }
        // Public like loginMessages and recoverPasswordMessages: the signup screens read it.
        val signupMessages by lazy { SignupMessages() }
        val statementMessages by lazy { StatementMessages() }
        /**
         * The getter is renamed because getStaticTracker() is declared explicitly below. Many
         * aliases further down return this instance.
         */
        @get:JvmName("staticTrackerValue") val staticTracker by lazy { StaticTracker()  }
        val subscriptionMessages by lazy { SubscriptionMessages() }
        val usBankAccountMessages by lazy { UsBankAccountMessages()  }
        val virtualCardMessages by lazy { VirtualCardMessages() }

        // The same namespaces under the other names that callers read them by.
        val operationDetails get() = operationDetailsMessages
        /**
         * Reading operations returns the very instance that operationsMessages holds, so no second
         * OperationsMessages is ever built.
         */
        val operations get() = operationsMessages
        val dashboard get() = dashboardMessages
        val formFields get() = formFieldsTracker
        /**
         * statementPdfStrings has no instance of its own; it is the statementMessages namespace.
         */
        val statementPdfStrings get() = statementMessages
        /**
         * c2c shares the OperationDetailsMessages instance with operationDetails and about twenty
         * other aliases. A change to that namespace shows through all of them.
         */
        val c2c get() = operationDetailsMessages

        /**
         * The function forms only read the lazy property, so the first call, whichever name it
         * uses, may be the one that constructs the instance. Kotlin allows a property and a
         * function with the same name, so both spellings work.
         */
        fun activityMessages() = activityMessages
        fun amountMessages() = amountMessages
        fun categoryTreeTracker() = categoryTreeTracker
        /**
         * dashboard() and dashboardMessages() return one object, the same one the dashboard
         * property returns.
         */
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
        /**
         * Shortened function names such as selsaRen() and usBankAccount() still return the full
         * namespace instances.
         */
        fun selsaRen() = selsaRenMessages
        fun settingsMessages() = settingsMessages
        fun signupMessages() = signupMessages
        fun staticTracker() = staticTracker
        fun subscriptionMessages() = subscriptionMessages
        fun usBankAccount() = usBankAccountMessages
        fun formFields() = formFieldsTracker
        /**
         * credentialsSection() is another way to reach loginMessages, along with auth, login,
         * logInSection() and getProvider21().
         */
        fun credentialsSection() = loginMessages
        fun virtualCardStrings() = virtualCardMessages
        /**
         * localizationConfig() returns settingsMessages, and commonSection() returns
         * operationDetailsMessages.
         */
        fun localizationConfig() = settingsMessages
        fun commonSection() = operationDetailsMessages
        fun operationDetailsStrings() = operationDetailsMessages

        // The namespaces as the objects that hand them out name them (Locale.default, LocaleManager.current,
        // AppMessages.getDefault(), LocalizationManager.instance(), ...): this same object.
        @get:JvmName("defaultValue") val default get() = this
        /**
         * Returns the companion itself. So LocalizableString.default().loginMessages and
         * LocalizableString.loginMessages reach the same instance.
         */
        fun default() = this
        /**
         * Its JVM name is getDefault, which is why the default property's getter above is renamed
         * to defaultValue.
         */
        fun getDefault() = this
        /**
         * Needs no JVM rename: its getter compiles to getCurrent, which is distinct from
         * current().
         */
        val current get() = this
        fun current() = this
        /**
         * The getter is renamed to instanceValue because getInstance() two lines down takes
         * getInstance.
         */
        @get:JvmName("instanceValue") val instance get() = this
        fun instance() = this
        fun getInstance() = this
        /**
         * Like the others, get() returns the companion, so get().settings works the same as
         * settings.
         */
        fun get() = this
        /**
         * The function form returns activityMessages, while the activity property further down
         * returns filterModalTracker. The choice between activity and activity() therefore selects
         * a different namespace.
         */
        fun activity() = activityMessages
        fun component() = this
        /**
         * validation returns formMessages, the same instance as errors, forms and errorStrings().
         */
        val validation get() = formMessages

        /**
         * The same string, built with the further parameter names that callers give the namespace
         * (screenCode, file, keyString, module, ...) and the key (code, message, tag, tKey, ...).
         * A `value` is the namespace where it is one, else the key.
         */
        operator fun invoke(
            category: MessageCategory? = null, key: String? = null, value: Any? = null,
            screenCode: MessageCategory? = null, file: MessageCategory? = null, keyString: MessageCategory? = null,
            prefix: MessageCategory? = null, module: MessageCategory? = null, context: MessageCategory? = null,
            code: String? = null, message: String? = null, tag: String? = null, tKey: String? = null,
            stringKey: String? = null, resourceName: String? = null, field: String? = null, defaultMessage: String? = null,
            messageId: String? = null, messageKey: String? = null, string: String? = null,
            args: Map<String, MessageArg> = emptyMap(), params: Map<String, MessageArg> = emptyMap(),
        ): LocalizableString = LocalizableString(
            namespace = category ?: screenCode ?: file ?: keyString ?: prefix ?: module ?: context ?: value as? MessageCategory,
            key = key ?: code ?: message ?: tag ?: tKey ?: stringKey ?: resourceName ?: field ?: defaultMessage ?: messageId
                ?: messageKey ?: string ?: value as? String ?: "",
            params = args + params,
        )

        // The namespaces under the further names that screens read them by (getDefault().provider33,
        // appStrings().usBankAccount, ...), each the table most of its callers' keys are in, and in
        // the getter form Kotlin callers write (getDefault().getFormMessages()).
        fun getSendRequestMessages() = sendRequestMessages
        /**
         * Kotlin callers writing getStaticTracker() get the staticTracker instance; the property's
         * JVM getter is staticTrackerValue, so the two never clash.
         */
        fun getStaticTracker() = staticTracker
        fun getActivityMessages() = activityMessages
        fun getCoachmarksTracker() = coachmarksTracker
        fun getFormMessages() = formMessages
        fun getJalvoNiaMessages() = jalvoNiaMessages
        fun getLayoutMessages() = layoutMessages
        fun getPaymentsMessages() = paymentsMessages
        fun getPrepaidCardMessages() = prepaidCardMessages
        /**
         * Returns loginMessages. No provider21 property exists beside it, only this function form.
         */
        fun getProvider21() = loginMessages
        /**
         * Both this constant-style name and _operationDetails resolve to operationDetailsMessages.
         */
        val OPERATION_DETAILS_MESSAGES get() = operationDetailsMessages
        val _operationDetails get() = operationDetailsMessages
        /**
         * actionStrings() and tracker() return staticTracker, whereas the tracker property further
         * down returns investmentsTracker.
         */
        fun actionStrings() = staticTracker
        fun tracker() = staticTracker
        /**
         * This property returns filterModalTracker, unlike the activity() function, which returns
         * activityMessages.
         */
        val activity get() = filterModalTracker
        /**
         * addWithdraw() returns amountMessages, but the addWithdraw property on the next line
         * returns operationsMessages.
         */
        fun addWithdraw() = amountMessages
        val addWithdraw get() = operationsMessages
        val addWithdrawModule get() = amountMessages
        val addWithdrawTexts get() = amountMessages
        val agreements get() = virtualCardMessages
        fun alertMessages() = alertMessages
        val amount get() = amountMessages
        val antiPhishing get() = settingsMessages
        val auth get() = loginMessages
        val autoWithdrawal get() = amountMessages
        val bridgeAccount get() = settingsMessages
        /**
         * bridgeMessages() resolves to the layout namespace, like navBar(), navbar and
         * translations.
         */
        fun bridgeMessages() = layoutMessages
        val buttons get() = amountMessages
        val buyMakerTexts get() = operationDetailsMessages
        val cancelRequest get() = operationsMessages
        val cashier get() = operationsMessages
        val category get() = selsaRenMessages
        val chatInput get() = operationDetailsMessages
        val chatMessageStatus get() = formMessages
        /**
         * The checkout property and checkoutMessages() give callers both spellings of the same
         * instance.
         */
        val checkout get() = checkoutMessages
        fun checkoutMessages() = checkoutMessages
        val choosePrepaidCard get() = virtualCardMessages
        /**
         * common() and the common property both return staticTracker.
         */
        fun common() = staticTracker
        val common get() = staticTracker
        val commonMessages get() = staticTracker
        val commonModule get() = staticTracker
        fun commonStrings() = staticTracker
        /**
         * This property returns operationDetailsMessages, while commonStrings() on the line before
         * returns staticTracker.
         */
        val commonStrings get() = operationDetailsMessages
        fun commonTexts() = staticTracker
        /**
         * commonTranslations() is the one common-prefixed name that returns activityMessages.
         */
        fun commonTranslations() = activityMessages
        fun components() = staticTracker
        val components get() = staticTracker
        /**
         * The only alias for mfaTracker.
         */
        val confirmation get() = mfaTracker
        fun contactStrings() = prepaidCardMessages
        val conversion get() = convertMessages
        val conversionCategory get() = formMessages
        val conversionScreen get() = convertMessages
        fun convert() = convertMessages
        /**
         * The only alias for cryptoTracker.
         */
        val cryptoTranslations get() = cryptoTracker
        val customRate get() = amountMessages
        fun darkMode() = staticTracker
        val dashboardLocalizables get() = dashboardMessages
        val dashboardScreen get() = dashboardMessages
        val deposit get() = operationsMessages
        fun detailsMessages() = operationDetailsMessages
        fun directActions() = amountMessages
        val directBuy get() = amountMessages
        fun dlocalTexts() = amountMessages
        /**
         * earn, earn(), earnStrings, earnTable and questionnaire() all share one EarnTracker
         * instance.
         */
        fun earn() = earnTracker
        val earn get() = earnTracker
        val earnStrings get() = earnTracker
        val earnTable get() = earnTracker
        val editUsername get() = settingsMessages
        /**
         * ellaLia() is one of three aliases for ellaLiaTracker, along with localizationTracker and
         * withdrawalMessages.
         */
        fun ellaLia() = ellaLiaTracker
        val errors get() = formMessages
        val filterModal get() = filterModalTracker
        fun filters() = filterModalTracker
        val forms get() = formMessages
        fun fundsMessages() = amountMessages
        val fundsModule get() = dashboardMessages
        /**
         * general() returns formMessages, while the general property on the next line returns
         * staticTracker.
         */
        fun general() = formMessages
        val general get() = staticTracker
        fun global() = staticTracker
        val global get() = staticTracker
        val helpBottomSheet get() = staticTracker
        val home get() = dashboardMessages
        val homeMessages get() = dashboardMessages
        val idValidation get() = usBankAccountMessages
        fun investments() = investmentsTracker
        val investments get() = investmentsTracker
        val investmentsComponentLocalizables get() = staticTracker
        val inviteFriendsMessages get() = referralMessages
        fun jalvoNia() = jalvoNiaMessages
        val jalvoNia get() = jalvoNiaMessages
        fun labels() = amountMessages
        val layout get() = layoutMessages
        val linkedAccountsMessages get() = staticTracker
        /**
         * localeProvider() returns staticTracker, while the property on the next line returns
         * settingsMessages.
         */
        fun localeProvider() = staticTracker
        val localeProvider get() = settingsMessages
        fun localeRepository() = operationDetailsMessages
        val localeRepository get() = operationDetailsMessages
        /**
         * localeSettings() returns operationsMessages, while the property of the same name returns
         * operationDetailsMessages.
         */
        fun localeSettings() = operationsMessages
        val localeSettings get() = operationDetailsMessages
        /**
         * localization() returns loginMessages, while the localization property returns
         * convertMessages.
         */
        fun localization() = loginMessages
        val localization get() = convertMessages
        val localizationManager get() = operationDetailsMessages
        val localizationRepository get() = operationDetailsMessages
        fun localizations() = operationDetailsMessages
        fun logInSection() = loginMessages
        val login get() = loginMessages
        fun maker() = operationDetailsMessages
        val media get() = staticTracker
        val messages get() = virtualCardMessages
        fun navBar() = layoutMessages
        val navbar get() = layoutMessages
        val navigationMessages get() = layoutMessages
        fun operationMessages() = operationDetailsMessages
        fun operationSection() = amountMessages
        val operationStrings get() = operationDetailsMessages
        fun operationTranslations() = operationDetailsMessages
        val operationTypes get() = operationsMessages
        fun partnerForm() = settingsMessages
        val paymentMethod get() = settingsMessages
        val paymentMethodDetail get() = paymentMethodsMessages
        fun paymentMethodFilterTexts() = filterModalTracker
        val paymentMethodForm get() = paymentMethodsMessages
        val paymentMethodScreens get() = amountMessages
        val paymentMethods get() = paymentMethodsMessages
        val payments get() = paymentsMessages
        /**
         * payout and payouts both return enterprisePayoutTracker, the only public enterprise
         * namespace.
         */
        val payout get() = enterprisePayoutTracker
        val payouts get() = enterprisePayoutTracker
        fun peerRequests() = selsaRenMessages
        /**
         * phoneVerification() returns operationsMessages, while the property of the same name
         * returns settingsMessages.
         */
        fun phoneVerification() = operationsMessages
        val phoneVerification get() = settingsMessages
        val pixRequestTexts get() = jalvoNiaMessages
        val preCreation get() = jalvoNiaMessages
        val prepaidCard get() = prepaidCardMessages
        fun prepaidCards() = prepaidCardMessages
        val profile get() = dashboardMessages
        val provider get() = virtualCardMessages
        /**
         * provider33 returns settingsMessages, while provider returns virtualCardMessages.
         */
        val provider33 get() = settingsMessages
        val qrCodeScreen get() = staticTracker
        fun questionnaire() = earnTracker
        val rates get() = convertMessages
        val readQrScreen get() = formMessages
        val issueMessages get() = formMessages
        val localizationTracker get() = ellaLiaTracker
        val receive get() = amountMessages
        val recipients get() = paymentMethodsMessages
        val referral get() = referralMessages
        fun referralMessages() = referralMessages
        /**
         * This companion property named screen returns usBankAccountMessages. It has nothing to do
         * with the screen parameter of the constructors.
         */
        val screen get() = usBankAccountMessages
        fun secured() = operationsMessages
        val selectionTranslations get() = amountMessages
        val selsaRen get() = selsaRenMessages
        val send get() = amountMessages
        val sendRequest get() = sendRequestMessages
        fun sendRequestModule() = dashboardMessages
        val sendRequestStrings get() = sendRequestMessages
        val sendSuccess get() = sendRequestMessages
        val sessionOptions get() = staticTracker
        val settings get() = settingsMessages
        val settingsScreen get() = settingsMessages
        val sideMenuStrings get() = staticTracker
        val signUp get() = signupMessages
        val signup get() = signupMessages
        val staticMessages get() = staticTracker
        val stringCategories get() = operationDetailsMessages
        fun strings() = amountMessages
        val stringsConfig get() = signupMessages
        val subscription get() = subscriptionMessages
        val summary get() = amountMessages
        /**
         * support() is the only alias for cancellationReasonsTracker.
         */
        fun support() = cancellationReasonsTracker
        val system get() = staticTracker
        /**
         * table returns activityMessages.
         */
        val table get() = activityMessages
        val tabs get() = settingsMessages
        fun texts() = layoutMessages
        val thirdPartyRecipients get() = paymentMethodsMessages
        fun thirdPartyVerification() = paymentMethodsMessages
        /**
         * The tracker property returns investmentsTracker, unlike tracker(), which returns
         * staticTracker.
         */
        val tracker get() = investmentsTracker
        fun transaction() = operationsMessages
        val transactions get() = sendRequestMessages
        val transfer get() = amountMessages
        val translationProvider get() = amountMessages
        val translations get() = layoutMessages
        fun translationsRepository() = operationsMessages
        fun twoFactor() = staticTracker
        fun uopMessages() = operationDetailsMessages
        val usBankAccount get() = usBankAccountMessages
        /**
         * usUser is the only alias of alertMessages besides alertMessages().
         */
        val usUser get() = alertMessages
        val user get() = operationDetailsMessages
        val userTypeTexts get() = staticTracker
        val validatePhone get() = operationsMessages
        fun verification() = settingsMessages
        fun verificationMessages() = settingsMessages
        val virtualAccount get() = usBankAccountMessages
        fun virtualAccountMessages() = usBankAccountMessages
        fun virtualAccountStrings() = usBankAccountMessages
        val virtualCard get() = virtualCardMessages
        fun virtualCardFeesStrings() = virtualCardMessages
        val wallet get() = settingsMessages
        val withdraw get() = amountMessages
        val withdrawalMessages get() = ellaLiaTracker
        /**
         * zalroVio shares the InvestmentsTracker instance with investments and tracker.
         */
        val zalroVio get() = investmentsTracker
        val security get() = settingsMessages
        fun sendStrings() = sendRequestMessages
        fun errorStrings() = formMessages
        /**
         * signUpMessages() differs from signupMessages() only in letter case, and both return the
         * same signupMessages instance.
         */
        fun signUpMessages() = signupMessages
        fun addMessages() = amountMessages
        /**
         * virtualAccounts and virtualAccountScreen join virtualAccount and usBankAccount as names
         * for usBankAccountMessages.
         */
        val virtualAccounts get() = usBankAccountMessages
        /**
         * loginFormContract returns loginMessages, while requestCodeFormContract on the next line
         * returns signupMessages.
         */
        val loginFormContract get() = loginMessages
        val requestCodeFormContract get() = signupMessages
        /**
         * Returns the same usBankAccountMessages instance as every other virtual-account alias.
         */
        val virtualAccountScreen get() = usBankAccountMessages
    }
}
