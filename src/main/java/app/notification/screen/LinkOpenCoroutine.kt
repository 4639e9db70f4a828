package app.notification.screen

import androidx.compose.runtime.MutableState
import app.auth2.resolveRedirects

// Shows the loader while the link is resolved, then hands the result on.
internal class LinkOpenCoroutine(private val flag: MutableState<Boolean>, private val item: String, private val onClick: (String) -> Unit) {
    /**
     * If resolving throws or is cancelled, the loader stays on and onClick is not called.
     */
    suspend fun run() {
        flag.value = true
        val url = resolveRedirects(item)
        flag.value = false
        onClick(url)
    }
}
