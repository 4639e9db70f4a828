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
    private val table: MessageCategory by lazy {
        javaClass.declaredFields.first { it.type == MessageCategory::class.java }
            .apply { isAccessible = true }.get(this) as MessageCategory
    }

    open val screen: MessageCategory get() = table
    open val category: MessageCategory get() = table
    open val section: MessageCategory get() = table

    val namespace get() = table
    val source get() = table
    val tableName get() = table
    val catalog get() = table
    val messages get() = table
    val translations get() = table
    val strings get() = table
    val key get() = table
    val id get() = table
    val name get() = table
    val layer get() = table
    val module get() = table
    val group get() = table
    val status get() = table
    val language get() = table
    val currentLocale get() = table
    val localizations get() = table
    @get:JvmName("getBundleTable") val bundle get() = table
    @get:JvmName("getLocaleTable") val locale get() = table
    val CATEGORY get() = table

    fun namespace() = table
    fun source() = table
    fun category() = table
    fun section() = table
    fun bundle() = table
    fun getBundle() = table
    fun catalog() = table
    fun table() = table
    fun translations() = table
    fun resources() = table
    fun language() = table
    fun locale() = table
    fun getLocale() = table
    fun currentLocale() = table
    fun id() = table
    fun signupBundle() = table
    fun formBundle() = table
    fun buttonLabels() = table

    // Sections that screens name inside a namespace; their texts are in the namespace's table.
    val acceptByDefault get() = table
    val acceptErrorTakenMessage get() = table
    val actions get() = table
    val addPaymentMethod get() = table
    val alias get() = table
    val commonPaymentMethod get() = table
    val componentErrorSubtitle get() = table
    val configurePaymentMethod get() = table
    val confirmMoneyLaunderingNotice get() = table
    val error get() = table
    val exchangeRate get() = table
    val fromFirstError get() = table
    val header get() = table
    val limitedAccountMessage get() = table
    val navbarLogout get() = table
    val orderConfirmCardNote get() = table
    val paymentMethod get() = table
    val profileStrengthPartialText get() = table
    val save get() = table
    val thirdPartyRecipient get() = table
    val tryAgain get() = table
    val unexpectedError get() = table
    val userVerificationDescription get() = table
    val validationScreen get() = table
    val walkthroughNamespace get() = table
    val withdrawHeader get() = table
    fun continueString() = table
    fun createUsBankAccount() = table
    fun withdrawTexts() = table
}
