/*
 * Runs CardStringsFactory once, on the first getStrings call, and returns that cached result
 * afterwards.
 */
package app.strings2

object CardStrings {
    /**
     * The default lazy mode locks, so concurrent first calls still build only one value.
     */
    private val lazyStrings = lazy(CardStringsFactory)
    fun getStrings() = lazyStrings.value
}
