/*
 * Shows an operation's web page inside Compose by hosting a GenericWebViewFragment through
 * AndroidViewFragment. The fragment's arguments are a GenericWebViewArgs bundle: a title picked
 * from the transaction type, a URL that carries the transaction id, and a custom back flag. The
 * caller's onBack is then installed as the fragment's back handler. Small private extensions map
 * OperationDetails onto the names this builder reads.
 */
package operationdetails.ui.status

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.LocaleKt
import app.domain.enums.TransactionType
import app.operation.details.OperationDetails
import app.ui.component.AndroidViewFragment
import app.webview2.GenericWebViewArgs
import com.torrerix.android.presentation.ui.fragment.web.GenericWebViewFragment
import localization.LocalizableString
import strings.StringResolver

@Composable
fun WebViewOperationScreen(
    fragmentManager: FragmentManager,
    operationDetails: OperationDetails,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fragment is passed as a factory lambda, so AndroidViewFragment decides when to create
    // it. The details and onBack are captured when that lambda is built.
    AndroidViewFragment(fragmentManager, { createWebViewFragment(operationDetails, onBack) }, modifier)
}

private fun createWebViewFragment(operationDetails: OperationDetails, onBack: () -> Unit): Fragment {
    return GenericWebViewFragment().apply {
        arguments =
            GenericWebViewArgs(
                title =
                    if (operationDetails.transaction.type == TransactionType.BUY) {
                        // Only BUY gets the ADD_HEADER title. Every other transaction type falls
                        // through to WITHDRAW_HEADER.
                        StringResolver.resolve(
                            LocalizableString(
                                LocaleKt.default.addWithdraw().category,
                                "ADD_HEADER",
                            ),
                        )
                    } else {
                        StringResolver.resolve(
                            LocalizableString(
                                LocaleKt.default.addWithdraw().category,
                                "WITHDRAW_HEADER",
                            ),
                        )
                    },
                url =
                    "https://web.example/api/redirector/operations/${operationDetails.transaction.id}",
                customBackPressed = true,
            ).toBundle()
        // The bundle's customBackPressed = true flag and this handler are set together, so the
        // fragment's back action is routed to the caller's onBack.
        setCustomBackPressed(onBack)
    }
}

// The screen's read of another model version: the details' operation as their transaction, its type as the
// operation's type.
private val OperationDetails.transaction get() = operation
private val app.operations.Operation.type get() = operationType
/**
 * This simply forwards to the fragment's setOnBackPressed.
 */
private fun GenericWebViewFragment.setCustomBackPressed(onBack: () -> Unit) = setOnBackPressed(onBack)
