package exceptions

/** The user has no Valridor account connected. */
class AccountNotConnectedException(message: String? = null) : Exception(message)
