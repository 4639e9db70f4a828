/*
 * Supplies ready-made composable lambdas for the pending direct-withdrawal flow. One hosts
 * snackbars; the other renders the creation screen with a fixed ScreenState whose description is a
 * localized paragraph taken from the DI-provided messages. Both navigation callbacks do nothing.
 */
package app.operation2

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost
import di.DI
import localization.LocalizableString
import app.ui.component.TaggedText
import app.ui.state.ScreenState
import strings.StringResolver

object DirectPendingComposables {
    /**
     * Only forwards the caller's host state, so the caller owns it and decides which snackbars
     * appear.
     */
    val componentLambda: @Composable (snackbarHostState: SnackbarHostState) -> Unit = { snackbarHostState ->
        AppSnackbarHost(snackbarHostState)
    }
    val creationLambda: @Composable () -> Unit={
        DirectPendingCreationContent(
            state = remember {
                // Because remember has no keys, the state is built once per composition slot, so
                // the DI lookup and string resolution are not repeated on recomposition.
                DI.getDefault().virtualCardMessages.let { strings ->
                    val screen = strings.screen
                    // HTML-style breaks in the resolved text become newlines, so the breaks
                    // survive in the plain String description.
                    StringResolver.resolve(LocalizableString(screen,"LOAD_FUNDS_IN_PROGRESS_PARAGRAPH"))
                        .replace("<br/>","\n")
                        .let { operationDetail ->

                            val highlight = TaggedText.Builder().apply {
                                // Maps tag "0" to an underline style; the built result goes into
                                // descriptionTags next to the description.
                                addTag("0", SpanStyle(textDecoration = TextDecoration.Underline))
                            }

                            ScreenState(
                                title = "Withdraw funds",
                                header = "Your direct withdraw operation is being created..",
                                description = operationDetail,
                                descriptionTags = highlight.build(),
                                operationHash = "123456ABCD",
                                hasOperationHash = true,

                                )
                        }
                }
            },
            onGoToHome = {

            },
            onTransactionDetails = {

            }
        )
    }
}
