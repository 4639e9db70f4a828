/*
 * Builds one login-category text whose key KOUNT_IP carries the given ip string as its only
 * literal argument.
 */
package app.analytics.sources

import localization.LocalizableString
import localization.MessageArg
import localization.category.MessageCategory

class LoginMessages : localization.TextNamespace() {
    override val category = MessageCategory.LOGIN

    fun kountIp(ip: String): LocalizableString = LocalizableString(
        category,
        "KOUNT_IP",
        mapOf("ip" to MessageArg.Literal(ip)),
    )
}
