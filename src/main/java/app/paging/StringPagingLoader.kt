/*
 * Cursor-based counterpart of the page-numbered loader. Subclasses fetch a CursorBasedPage forward
 * or backward, and load turns its cursors into neighbour keys. Each key records the key that
 * produced the page and the page's item ids. getRefreshKey reloads the anchored page from that
 * recorded key, and any throwable becomes LoadResult.Error.
 */
package app.paging

import app.pagination.CursorBasedPage
import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class StringPagingLoader : PagingSource<StringPagingLoader.PagingKey, Any>() {

    abstract suspend fun loadForward(key: String?, loadSize: Int): CursorBasedPage<*>

    abstract suspend fun loadBackward(key: String?, loadSize: Int): CursorBasedPage<*>

    override suspend fun load(params: LoadParams<PagingKey>): LoadResult<PagingKey, Any> {
        return try {
            // The first load has no key, counts as forward and passes a null cursor to
            // loadForward.
            val page = if (params.key == null || params.key?.isForward == true) {
                loadForward(params.key?.key, params.loadSize)
            } else {
                loadBackward(params.key?.key, params.loadSize)
            }
            val isForward = (params.key?.isForward == true) || params.key == null
            // The end cursor leads to the next page and the start cursor to the previous one. A
            // null or empty cursor gives no key, which ends paging in that direction.
            val nextPage = page.endCursor
            val prevPage = page.startCursor

            // This is null only on the first load, so a refresh anchored on that page starts again
            // without a key.
            val sourceKey = params.key?.key?.let {
                PagingKey(
                    key = it,
                    isForward = isForward
                )
            }

            // These ids go into both neighbour keys so the pages they load can drop items already
            // shown here.
            val sourceItems = page.paginatedItems.map { it.id }.distinct()

            // Items already delivered with the source page are skipped
            LoadResult.Page(
                page.paginatedItems.filter {
                    params.key?.sourceItems?.contains(it.id) != true
                }.map { it.item },
                if (prevPage.isNullOrEmpty()) null else {
                    PagingKey(key = prevPage, false, sourcePagingKey = sourceKey, sourceItems = sourceItems)
                },
                if (nextPage.isNullOrEmpty()) null else {
                    PagingKey(key = nextPage, true, sourcePagingKey = sourceKey, sourceItems = sourceItems)
                }
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    // Refreshes from the key of the page the closest page was loaded from
    override fun getRefreshKey(state: PagingState<PagingKey, Any>): PagingKey? {
        val position = state.anchorPosition ?: return null
        val page =
            state.closestPageToPosition(position.toInt())
        // The returned key carries no item ids, so the reloaded page keeps all of its items.
        return (page?.prevKey ?: page?.nextKey)?.sourcePagingKey
    }

    data class PagingKey(val key: String, val isForward: Boolean, val sourcePagingKey: PagingKey? = null, val sourceItems: List<Any?>? = null)
}
