package app.payment

data class PaymentMethodCategorySpecialCondition (
    val id: String,
    val parent: Parent?
) {
    /**
     * Nullable parent on the outer class; when absent there is no lazyBankSelection flag to read.
     */
    data class Parent(val id: String, val lazyBankSelection: Boolean)
}
