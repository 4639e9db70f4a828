/*
 * Builds the statement page footer under the STATEMENTS category from the current page and the
 * page count. Both are passed as literal strings, with no check that the current page lies within
 * the count.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class StatementMessages : localization.TextNamespace() {

    override val screen = MessageCategory.STATEMENTS

    fun pageFooter(
        currentPage: String,
        pageCount: String,
    ): LocalizableString = LocalizableString(
        screen = screen,
        key = "PAGE_FOOTER",
        args = mapOf(
            "currentPage" to MessageArg.Literal(currentPage),
            "pageCount" to MessageArg.Literal(pageCount)
        ),
    )
}
