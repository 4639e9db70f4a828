/*
 * Page-number paging metadata with the page's untyped, nullable items.
 */
package app.pagination

data class Page constructor(val currentPage: Int, val firstPage: Int, val lastPage: Int, val perPage: Int, val total: Int, val paginatedItems: List<Any?>)
