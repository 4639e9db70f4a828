/*
 * Builds the referral screen's invite, reminder and share texts under the REFERRALS category. The
 * share text picks a singular or plural key from count, but passes the same four literal arguments
 * either way.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class ReferralMessages : localization.TextNamespace() {

    override val screen = MessageCategory.REFERRALS

    fun inviteSentText(email: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "INVITE_SENT_TEXT",
        args = mapOf(
            "email" to MessageArg.Literal(email)
        ),
    )

    /**
     * Takes the same email argument as inviteSentText, under the reminder key.
     */
    fun reminderSentText(email: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "REMINDER_SENT_TEXT",
        args = mapOf(
            "email" to MessageArg.Literal(email)
        ),
    )

    /**
     * The count parameter only chooses the key. A value that parses to 1, such as "1" or "01",
     * gives SHARE_CONTENT. Every other value, including "", "0" or non-numbers, gives
     * SHARE_CONTENT_plural. The count itself is never added to args.
     */
    fun shareContent(
        link: String,
        operationType: String,
        operationsGoal: String,
        referrerReward: String,
        count: String,
    ): LocalizableString = when (count.toIntOrNull()) {
        1 -> LocalizableString(
            screen = screen,
            key = "SHARE_CONTENT",
            args = mapOf(
                "link" to MessageArg.Literal(link),
                "operationType" to MessageArg.Literal(operationType),
                "operationsGoal" to MessageArg.Literal(operationsGoal),
                "referrerReward" to MessageArg.Literal(referrerReward)
            ),
        )

        else -> LocalizableString(
            screen = screen,
            key = "SHARE_CONTENT_plural",
            args = mapOf(
                "link" to MessageArg.Literal(link),
                "operationType" to MessageArg.Literal(operationType),
                "operationsGoal" to MessageArg.Literal(operationsGoal),
                "referrerReward" to MessageArg.Literal(referrerReward)
            ),
        )
    }
}
