package app.operations.api.screendata.resources

import localization.LocalizableString
import strings.StringResolver

/*
 * A localized text as the screen shows it.
 */

/** The text of [localizableString] in the current language. */
fun stringResource(localizableString: LocalizableString): String = StringResolver.resolve(localizableString)
