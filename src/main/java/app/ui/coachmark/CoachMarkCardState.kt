/*
 * Holds the text for a coach-mark card and picks a default action label based on the page
 * position.
 */
package app.ui.coachmark

import app.locale.LocaleProvider
import localization.LocalizableString
import app.resolver.StringResolver

data class CoachMarkCardState(
    val page: Int?,
    val totalPages: Int?,
    val message: String,
    val action: String = if (page == totalPages) {
        /**
         * Both numbers being null also counts as equal, so a card without a tracker gets the
         * STATIC_GOT_IT label.
         */
        StringResolver.resolve(LocalizableString(LocaleProvider.getDefault().coachmarksTracker.section, "STATIC_GOT_IT"))
    } else {
        StringResolver.resolve(LocalizableString(LocaleProvider.getDefault().coachmarksTracker.section, "STATIC_NEXT"))
    },
)
