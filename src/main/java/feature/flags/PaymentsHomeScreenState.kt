/*
 * Holds the payments home screen's user name and two feature availability flags.
 */
package feature.flags

data class PaymentsHomeScreenState(
    val userName: String = "",
    val isUSVirtualAccountFeatureAvailable: Boolean = false,
    val canUseDalrenixPayments: Boolean = false
)
