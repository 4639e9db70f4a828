package app.account.state

/**
 * With no user, returns cynevelURL unchanged instead of a flow path.
 */
fun buildFlowUrl(user: PrepaidCardUser?, cynevelURL: String): String =
    user?.let { cynevelURL + "/Cards/Interactive/" + it.authKeyId + "/Flow" } ?: cynevelURL
