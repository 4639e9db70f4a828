package app.data.source

import kotlinx.coroutines.flow.Flow

/** How many of the user's open send requests a page of [id] items holds. */
interface CountRepository {
    fun getCount(id: Int): Flow<Int>
}
