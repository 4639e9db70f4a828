/*
 * Crossfades from an image target's current drawable to a newly loaded one. Here loader is the
 * transition target and request is the image result. The factory returns a crossfade only for
 * successful loads that did not come from the memory cache; all other results get the library's
 * no-op transition. The transition builds one CrossfadeDrawable and passes it to the target's
 * success or error callback.
 */
package app.transition

import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult as LoadResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget as ImageLoader

class CrossfadeTransition(
    private val loader: ImageLoader,
    private val request: LoadResult,
    val durationMillis: Int,
    val fadeStart: Boolean
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The drawable's fadeStart is true unless the result is a success with a cached
        // placeholder; this class's fadeStart value is passed as preferExactIntrinsicSize.
        val parameters = CrossfadeDrawable(
            loader.drawable,
            request.drawable,
            request.request.scale,
            durationMillis,
            fadeStart = request !is SuccessResult || !request.isPlaceholderCached,
            preferExactIntrinsicSize = fadeStart
        )
        when (request) {
            is SuccessResult -> loader.onSuccess(parameters)
            is ErrorResult -> loader.onError(parameters)
        }
    }

    class CrossfadeTransitionFactory(
        private val durationMillis: Int = 100,
        private val fadeStart: Boolean = false
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(loader: ImageLoader, request: LoadResult): Transition {
            // Error results never crossfade, so an error image replaces the current drawable at
            // once.
            if (request !is SuccessResult) return Transition.Factory.NONE.create(loader, request)

            return when (request.dataSource) {
                DataSource.MEMORY_CACHE -> Transition.Factory.NONE.create(loader, request)
                else -> CrossfadeTransition(loader, request, durationMillis, fadeStart)
            }
        }

        /**
         * Two factories are equal when both settings match. For the defaults, the hash is 31·100 +
         * false.hashCode() = 3100 + 1237 = 4337.
         */
        override fun equals(other: Any?) = other is CrossfadeTransitionFactory &&
                durationMillis == other.durationMillis &&
                fadeStart == other.fadeStart

        override fun hashCode() = 31 * durationMillis + fadeStart.hashCode()
    }
}
