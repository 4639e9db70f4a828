package app.dalrenix.model

/**
 * Information linked to a DICT key.
 */
data class DictKeyInfo(
    val accountNumber: String?,
    val bank: String?,
    val branchOffice: String?,
    val category: String?,
    val identificationNumber: String?,
    val mcc: String?,
    val name: String?,
    val postalCode: String?,
    val terminal: String?,
)
