package app.activity.state

import localization.LocalizableString

/** What the activity search text is matched against; [value] is the option's label. */
enum class ActivityFilterOption(val value: LocalizableString) {
    USERNAME(option("SEARCH_OPTION_USERNAME")),
    EMAIL(option("SEARCH_OPTION_EMAIL")),
    NAME(option("SEARCH_OPTION_NAME")),
    HASH(option("SEARCH_OPTION_HASH")),
}

private fun option(key: String) = LocalizableString(LocalizableString.activityMessages.screen, key)
