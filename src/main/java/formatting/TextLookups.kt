package formatting

import app.flowstate.toEnumConstantName

/** An option of a form field (an enum value) in the user's language, or the value itself (app.flowstate.toEnumConstantName). */
fun formatOption(option: String?): String = option.toEnumConstantName()

fun formatOptionOrNull(option: String?): String? = option?.let(::formatOption)
