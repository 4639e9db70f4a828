package localization

import messages.MessageCategory

/**
 * What every text namespace (ActivityMessages, StaticTracker, ...) is: a table of texts, named by
 * the one MessageCategory its class holds. Screens read that table under many names
 * (`.namespace`, `.source`, `.bundle()`, a section's name such as `.acceptByDefault`); each of
 * them is the same table.
 */
open class TextNamespace {
    /** The MessageCategory field the namespace's class declares (screen, category or section). */
    private val textTable: MessageCategory by lazy {
        javaClass.declaredFields.first { it.type == MessageCategory::class.java }
            .apply { isAccessible = true }.get(this) as MessageCategory
    }

    open val screen: MessageCategory get() = textTable
    open val category: MessageCategory get() = textTable
    @get:JvmName("getSectionTable") val section: MessageCategory get() = textTable

    /** The Java namespaces declare this themselves; Kotlin callers write it too. */
    open fun getSection(): MessageCategory = textTable

    val namespace get() = textTable
    val table get() = textTable
    val source get() = textTable
    val tableName get() = textTable
    val catalog get() = textTable
    val messages get() = textTable
    val translations get() = textTable
    val strings get() = textTable
    val key get() = textTable
    val id get() = textTable
    val name get() = textTable
    val layer get() = textTable
    val module get() = textTable
    val group get() = textTable
    fun title() = textTable
    val status get() = textTable
    val language get() = textTable
    val currentLocale get() = textTable
    val localizations get() = textTable
    @get:JvmName("getBundleTable") val bundle get() = textTable
    val paymentMethodBundle get() = textTable
    @get:JvmName("getLocaleTable") val locale get() = textTable
    val CATEGORY get() = textTable

    fun namespace() = textTable
    fun source() = textTable
    fun category() = textTable
    fun section() = textTable
    fun bundle() = textTable
    fun getBundle() = textTable
    fun catalog() = textTable
    fun table() = textTable
    fun translations() = textTable
    fun resources() = textTable
    fun language() = textTable
    fun locale() = textTable
    fun getLocale() = textTable
    fun currentLocale() = textTable
    fun currentLanguage() = textTable
    fun id() = textTable
    fun signupBundle() = textTable
    fun formBundle() = textTable
    fun buttonLabels() = textTable

    // Sections that screens name inside a namespace; their texts are in the namespace's table.
    val acceptByDefault get() = textTable
    val acceptErrorTakenMessage get() = textTable
    val actions get() = textTable
    val addPaymentMethod get() = textTable
    val alias get() = textTable
    val commonPaymentMethod get() = textTable
    val componentErrorSubtitle get() = textTable
    val configurePaymentMethod get() = textTable
    val confirmMoneyLaunderingNotice get() = textTable
    val error get() = textTable
    val exchangeRate get() = textTable
    val fromFirstError get() = textTable
    val header get() = textTable
    val limitedAccountMessage get() = textTable
    val navbarLogout get() = textTable
    val orderConfirmCardNote get() = textTable
    val paymentMethod get() = textTable
    val profileStrengthPartialText get() = textTable
    val save get() = textTable
    val thirdPartyRecipient get() = textTable
    val tryAgain get() = textTable
    val unexpectedError get() = textTable
    val userVerificationDescription get() = textTable
    val bridgeScreen get() = textTable
    val validationScreen get() = textTable
    val walkthroughNamespace get() = textTable
    val withdrawHeader get() = textTable
    fun continueString() = textTable
    fun createUsBankAccount() = textTable
    fun withdrawTexts() = textTable
}
