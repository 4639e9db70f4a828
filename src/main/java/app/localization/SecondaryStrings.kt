/*
 * Exposes secondaryStrings, built once on first read by SecondaryStringsFactory through lazy.
 */
package app.localization

object SecondaryStrings {
    val secondaryStrings by lazy(SecondaryStringsFactory)

}
