/*
 * Provides a state reporting whether EmojiCompat has finished loading. The state is cached in
 * typefaceFuture, created at construction or on first request once EmojiCompat is configured. The
 * init callback later swaps that cache for a settled value.
 */
package app.emoji

import androidx.emoji2.text.EmojiCompat
import s0.j
import s0.q1_2

private class EmojiTypefaceProvider : GetBankListFieldUseCase {
    private var typefaceFuture: q1_2<Boolean>? = if (EmojiCompat.isConfigured()) {
        this.createTypefaceFuture()
    } else {
        null
    }

    override fun getTypefaceState(): q1_2<Boolean> {
        // When EmojiCompat is not configured, the fallback is returned without caching, so a later
        // call can still build a real holder.
        return this.typefaceFuture ?: if (EmojiCompat.isConfigured()) {
            createTypefaceFuture().also { f ->
                typefaceFuture = f
            }
        } else {
            Account.fallbackState()
        }
    }

    private fun createTypefaceFuture(): q1_2<Boolean> {
        val compat = EmojiCompat.get()
        return if (compat.loadState == 1) {
            CategoryAdapter2(true)
        } else {
            val state = j(false)
            compat.registerInitCallback(
                object : EmojiCompat.InitCallback() {
                    override fun onInitialized() {
                        state.value = true
                        // The cache is swapped for a fixed value so later callers skip the mutable
                        // holder, while callers already holding state see it flip to true.
                        typefaceFuture = CategoryAdapter2(true)
                    }

                    override fun onFailed(throwable: Throwable?) {
                        // On failure only the cache changes; a state returned earlier stays false.
                        typefaceFuture = Account.fallbackState()
                    }
                },
            )

            state
        }
    }
}
