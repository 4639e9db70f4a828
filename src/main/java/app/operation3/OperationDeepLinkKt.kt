/*
 * Maps each OperationDeepLink entry to a fixed string key inside the default locale provider's
 * section.
 */
package app.operation3

import app.di2.getDefault
import localization.LocalizableString

/**
 * getDefault() is looked up on every call, not cached.
 */
fun OperationDeepLink.toAnalyticsEvent(): LocalizableString = when (this) {
    OperationDeepLink.SEND -> LocalizableString(getDefault().localeProvider().section, "COMMON_LINK_SEND")
    OperationDeepLink.REQUEST -> LocalizableString(getDefault().localeProvider().section, "COMMON_LINK_REQUEST")
}

// The namespace of the locale provider's texts (its section).
private fun app.analytics.sources.StaticTracker.getLocale() = section
