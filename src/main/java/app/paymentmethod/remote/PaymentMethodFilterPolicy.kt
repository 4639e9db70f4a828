package app.paymentmethod.remote

/**
 * The categories whose instances are listed apart from the others: the direct ones (ids ending in
 * ":direct", "-direct" or "-direct-withdraw", as the instance lists set them apart).
 */
object PaymentMethodFilterPolicy {
    private val direct = Regex("([:\\-])direct(-withdraw)?$")

    fun isExcluded(categoryId: String): Boolean = direct.containsMatchIn(categoryId)
}
