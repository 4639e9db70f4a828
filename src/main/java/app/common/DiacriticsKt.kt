/*
 * Strips accents by decomposing to NFD and then deleting combining marks, so é becomes e.
 */
package app.common

import java.text.Normalizer

private val COMBINING_MARKS_REGEX = "\\p{InCombiningDiacriticalMarks}+".toRegex()

fun String.removeDiacritics(): String = this
    .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
    .replace(COMBINING_MARKS_REGEX, "")
