package app.payment

import org.json.c_2

/**
 * Fields are plain values with no checks; versions may be empty, and a null translationTag is
 * stored as null.
 */
data class PaymentMethodCategory (
    val id: String,
    val translationTag: String?,
    val lazyBankSelection: Boolean,
    val versions: List<Version>,
) {
    data class Version(
      val id: String,
      val schema: c_2?,
      val maxInstances: Int?,
    )
}
