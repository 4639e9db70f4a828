/*
 * Adapts page-numbered loading to the Paging library. Subclasses fetch a Page forward or backward,
 * and load turns it into a result page. Each neighbour key on that page records the key that
 * produced it and the item ids it returned. getRefreshKey uses that record to reload the anchored
 * page, and a failure of any kind becomes LoadResult.Error.
 */
package app.paging

import app.pagination.Page
import app.pagination.PaginatedItem
import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class PagingLoader : PagingSource<PagingLoader.PagingKey, Any>() {

    abstract suspend fun loadForward(key: Int, loadSize: Int): Page

    abstract suspend fun loadBackward(key: Int, loadSize: Int): Page

    override suspend fun load(params: LoadParams<PagingKey>): LoadResult<PagingKey, Any> {
        return try {
            // A missing key, which happens on the first load, counts as forward and starts at page
            // 1.
            val page = if (params.key == null || params.key?.isForward == true) {
                loadForward(params.key?.key ?: 1, params.loadSize)
            } else {
                loadBackward(params.key?.key ?: 1, params.loadSize)
            }

            val isForward = (params.key?.isForward == true) || params.key == null

            // For example, currentPage 3 with lastPage 5 gives 4, while currentPage 6 gives 7,
            // which is above 6, so there is no next key and appending stops.
            val nextPage = (page.currentPage + 1).takeIf { it <= page.lastPage + 1 }

            // With firstPage 1, currentPage 3 gives 2, while currentPage 2 gives 1, which is below
            // 2, so there is no previous key.
            val prevPage = (page.currentPage - 1).takeIf { it >= page.firstPage + 1 }

            // This stays null on the first load, so a refresh anchored there returns null and the
            // library loads again without a key.
            val sourceKey = params.key?.let {
                PagingKey(
                    key = it.key,
                    isForward = isForward
                )
            }

            // Both neighbour keys carry these ids. An element that is not a PaginatedItem throws
            // here and ends as an error.
            val sourceItems = page.paginatedItems.map { (it as PaginatedItem<*>).id }.distinct()

            // Items already delivered with the source page are skipped
            LoadResult.Page(
                page.paginatedItems.map { it as PaginatedItem<*> }.filter { params.key?.sourceItems?.contains(it.id) != true }
                    .map { it.item },
                prevPage?.let { PagingKey(key = it, false, sourcePagingKey = sourceKey, sourceItems = sourceItems) },
                nextPage?.let { PagingKey(key = it, true, sourcePagingKey = sourceKey, sourceItems = sourceItems) }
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
        // Returns the key that loaded the closest page. It keeps its direction but has no item
        // ids, so the reload filters nothing out.
        return (page?.prevKey ?: page?.nextKey)?.sourcePagingKey
    }

    data class PagingKey(val key: Int, val isForward: Boolean, val sourcePagingKey: PagingKey? = null, val sourceItems: List<Any?>? = null)
}
