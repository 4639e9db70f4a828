package paymentsstate

/** The payments home: the user's first name and which options the user may use. */
data class CardScreenState(
    val username: String = "",
    val canUseDalrenixPayments: Boolean = false,
    val isEligibleForWithdrawal: Boolean = false,
)
