package phoneverify

import localization.LocalizableString
import localization.TextNamespace

/** A text that is shown as it is: the lookup answers the key itself where no translation has it. */
internal fun TextNamespace.raw(text: String): LocalizableString = LocalizableString(category, text)
