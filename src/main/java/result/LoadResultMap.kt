package result

import app.message.handler.LoadResult

/** The same state with its data (also an error's last data) passed through [transform]. */
fun <T, R> LoadResult<T>.map(transform: (T) -> R): LoadResult<R> = when (this) {
    is LoadResult.Success -> LoadResult.Success(transform(data))
    is LoadResult.Error -> LoadResult.Error(error, data?.let(transform))
    LoadResult.Empty -> LoadResult.Empty
    LoadResult.Loading -> LoadResult.Loading
}
