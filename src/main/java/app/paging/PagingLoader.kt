package app.paging

import app.pagination.Page
import w2.M_2
import w2.N_2

abstract class PagingLoader : M_2<PagingLoader.PagingKey, Any>() {

    abstract suspend fun loadForward(key: Int, loadSize: Int): Page

    abstract suspend fun loadBackward(key: Int, loadSize: Int): Page

    override suspend fun e(params: M_2.a_2<PagingKey>): M_2.b_2<PagingKey, Any> {
        return try {
            // A null key means the first load, which always goes forward from page 1.
            val page = if (params.a() == null || params.a()?.isForward == true) {
                loadForward(params.a()?.key ?: 1, params.b())
            } else {
                loadBackward(params.a()?.key ?: 1, params.b())
            }

            val isForward = (params.a()?.isForward == true) || params.a() == null

            // Allows one past lastPage, so a key for page lastPage + 1 is still produced.
            val nextPage = (page.currentPage + 1).takeIf { it <= page.lastPage + 1 }

            // Stops before firstPage, so page firstPage itself never gets a previous key.
            val prevPage = (page.currentPage - 1).takeIf { it >= page.firstPage + 1 }

            val sourceKey = params.a()?.let {
                PagingKey(
                    key = it.key,
                    isForward = isForward
                )
            }

            // Ids of this page travel in the neighbour keys so a load from them can drop repeats.
            val sourceItems = page.paginatedItems.map { it.id }.distinct()

            // Items already delivered with the source page are skipped
            M_2.b_2.b_3(
                page.paginatedItems.filter { params.a()?.sourceItems?.contains(it.id) != true }
                    .map { it.item },
                prevPage?.let { PagingKey(key = it, false, sourcePagingKey = sourceKey, sourceItems = sourceItems) },
                nextPage?.let { PagingKey(key = it, true, sourcePagingKey = sourceKey, sourceItems = sourceItems) }
            )
        } catch (e: Throwable) {
            // Any failure, including cancellation, becomes an error result instead of propagating.
            M_2.b_2.a_2(e)
        }
    }

    // Refreshes from the key of the page the closest page was loaded from
    override fun c(state: N_2<PagingKey, Any>): PagingKey? {
        val position = state.c() ?: return null
        val page =
            state.b(position.toInt())
        // Uses the previous page's key, else the next one's, and falls back to its
        // sourcePagingKey; null when neither is known.
        return (page?.f() ?: page?.e())?.sourcePagingKey
    }

    data class PagingKey(val key: Int, val isForward: Boolean, val sourcePagingKey: PagingKey? = null, val sourceItems: List<Any?>? = null)
}
