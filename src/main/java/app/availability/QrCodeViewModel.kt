/*
 * Holds the latest QR bitmap as a read-only StateFlow and refreshes it through the injected
 * resolver on the given dispatcher. Each new request cancels the job still running, and a failed
 * generation publishes null.
 */
package app.availability

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QrCodeViewModel(
    private val qrGenerator: ValueResolver,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val bitmapState = MutableStateFlow<Bitmap?>(null)
    val bitmap = bitmapState.asStateFlow()

    private var currentJob: Job? = null

    fun generateQr(text: String, size: Int) {
        // Empty text is ignored, so it leaves the current bitmap and any running job untouched.
        if (text.isEmpty()) return
        currentJob?.cancel()
        currentJob = viewModelScope.launch(defaultDispatcher) {
            bitmapState.update {
                // CancellationException is rethrown so a cancelled job ends instead of storing
                // null. Any other failure becomes null.
                runCatching {
                    qrGenerator.resolve(text, size)
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            }
        }
    }
}
