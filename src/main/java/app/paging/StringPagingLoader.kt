package app.paging

import app.pagination.CursorBasedPage
import w2.M_2
import w2.N_2

abstract class StringPagingLoader : M_2<StringPagingLoader.PagingKey, Any>() {

    abstract suspend fun loadForward(key: String?, loadSize: Int): CursorBasedPage

    abstract suspend fun loadBackward(key: String?, loadSize: Int): CursorBasedPage

    override suspend fun e(params: M_2.a_2<PagingKey>): M_2.b_2<PagingKey, Any> {
        return try {
            // A null key means the first load, sent forward with a null cursor.
            val page = if (params.a() == null || params.a()?.isForward == true) {
                loadForward(params.a()?.key, params.b())
            } else {
                loadBackward(params.a()?.key, params.b())
            }
            val isForward = (params.a()?.isForward == true) || params.a() == null
            // Cursors come straight from the page; empty or null cursors end paging in that
            // direction.
            val nextPage = page.endCursor
            val prevPage = page.startCursor

            // sourceKey stays null on the first load because there is no cursor to return to.
            val sourceKey = params.a()?.key?.let {
                PagingKey(
                    key = it,
                    isForward = isForward
                )
            }

            // Ids of this page travel in the neighbour keys, so the next load skips items already
            // shown.
            val sourceItems = page.paginatedItems.map { it.id }.distinct()

            // Items already delivered with the source page are skipped
            M_2.b_2.b_3(
                page.paginatedItems.filter {
                    params.a()?.sourceItems?.contains(it.id) != true
                }.map { it.item },
                if (prevPage.isNullOrEmpty()) null else {
                    PagingKey(key = prevPage, false, sourcePagingKey = sourceKey, sourceItems = sourceItems)
                },
                if (nextPage.isNullOrEmpty()) null else {
                    PagingKey(key = nextPage, true, sourcePagingKey = sourceKey, sourceItems = sourceItems)
                }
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
        // Refresh restarts from the key that loaded the neighbouring page, or returns null when
        // none is known.
        return (page?.f() ?: page?.e())?.sourcePagingKey
    }

    data class PagingKey(val key: String, val isForward: Boolean, val sourcePagingKey: PagingKey? = null, val sourceItems: List<Any?>? = null)
}
