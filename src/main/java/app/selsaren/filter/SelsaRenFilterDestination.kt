package app.selsaren.filter

/**
 * Where the SelsaRen filter screen sends the user; the graph's handleFilterEvent turns each into a navigation.
 */
sealed interface SelsaRenFilterDestination {
    /** The filter was saved: back to the offers, which reload with it. */
    data object Category : SelsaRenFilterDestination

    /** Back to the offers without saving. */
    data object CurrencyFragment : SelsaRenFilterDestination

    /** The peer-country picker. */
    data object UrlsData : SelsaRenFilterDestination

    /** The payment-method category picker, with the categories chosen so far. */
    data class LazyBankSelection(val selectedCategories: Set<String>) : SelsaRenFilterDestination
}
