package app.pagination

/**
 * Pairs a string identifier with its item.
 */
data class PaginatedItem<out T : Any> constructor(val id: String, val item: T)
