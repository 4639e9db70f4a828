package app.pagination

/**
 * Either cursor may be null; items are untyped and may hold nulls.
 */
data class CursorBasedPage constructor(val startCursor: String?, val endCursor: String?, val paginatedItems: List<Any?>)
