package app.notification.screen

import androidx.compose.runtime.MutableState
import app.auth2.resolveRedirects
import kotlin.coroutines.cancellation.CancellationException

// Shows the loader while the link is resolved, then hands the result on.
internal class LinkOpenCoroutine(private val flag: MutableState<Boolean>, private val item: String, private val onClick: (String) -> Unit) {
    /**
     * If resolving throws or is cancelled, the loader is hidden and onClick is not called.
     */
    suspend fun run() {
        flag.value = true
        val url = try {
            resolveRedirects(item)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } finally {
            flag.value = false
        }
        if (url != null) onClick(url)
    }
}
