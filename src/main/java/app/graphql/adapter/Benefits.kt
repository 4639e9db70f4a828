package app.graphql.adapter

import app.graphql.members.*

/**
 * Every field is typed Any?, so callers must check the runtime type themselves.
 */
data class Benefits(
    val netRate: Any?,
    val fundsToReceive: Any?,
    val fundsToSend: Any?,
    val bonusPercentage: Any?,
)
