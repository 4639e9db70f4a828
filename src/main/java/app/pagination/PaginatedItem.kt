package app.pagination

/**
 * Pairs a string identifier with an untyped, nullable item.
 */
data class PaginatedItem constructor(val id: String, val item: Any?)
