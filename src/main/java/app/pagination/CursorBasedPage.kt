package app.pagination

/**
 * Either cursor may be null; each item travels with the id that paging uses to drop repeats.
 */
data class CursorBasedPage<out T : Any> constructor(val startCursor: String?, val endCursor: String?, val paginatedItems: List<PaginatedItem<T>>)
