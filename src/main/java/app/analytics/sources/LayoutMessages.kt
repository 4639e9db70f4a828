/*
 * Builds the one layout-category greeting text, sending the given first name as a literal argument
 * under the ANDROID.-prefixed key.
 */
package app.analytics.sources

import localization.LocalizableString
import localization.MessageArg
import localization.category.MessageCategory

class LayoutMessages : localization.TextNamespace() {
    override val category = MessageCategory.LAYOUT

    fun sideMenuGreeting(firstName: String): LocalizableString = LocalizableString(
        category,
        "ANDROID.SIDE_MENU_GREETING",
        mapOf("firstName" to MessageArg.Literal(firstName)),
    )
}
