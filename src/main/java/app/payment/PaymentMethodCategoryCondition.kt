/*
 * Holds a category condition's id and an optional parent carrying a lazyBankSelection flag.
 */
package app.payment

data class PaymentMethodCategoryCondition (
    val id: String,
    val parent: ConditionParent?
) {
    data class ConditionParent(val id: String, val lazyBankSelection: Boolean)
}
