package result

import app.message.handler.LoadResult

/** A loading/success/error state under the name the phone-verification view model emits it by. */
typealias ResultFlow<T> = LoadResult<T>
