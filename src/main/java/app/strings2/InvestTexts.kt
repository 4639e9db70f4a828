/*
 * Holds a string-to-string map built by InvestTextsInit on first read, then cached.
 */
package app.strings2

object InvestTexts {
    val texts: Map<String, String> by lazy { InvestTextsInit() }
}
