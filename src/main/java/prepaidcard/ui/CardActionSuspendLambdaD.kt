package prepaidcard.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs sheetState.show() when invoked; the scope argument is never used.
 */
internal class CardActionSuspendLambdaD(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Ignores scope and only delegates to sheetState.show().
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
