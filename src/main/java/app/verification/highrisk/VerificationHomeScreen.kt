/*
 * Shows the wallet and Bridge verification statuses from VerificationHomeScreenViewModel's state.
 * Each status goes through ResponseHandler, which shows a spinner while loading and then the item.
 * All items share one snackbar host at the bottom. Tapping an item that allows verification starts
 * VerificationActivity for that item's VerificationType through an activity-result launcher. When
 * that activity returns, the view model's refresh runs, so both statuses are read again.
 */
package app.verification.highrisk

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.domain.transfer.VerificationType
import app.ui.component.ResponseHandler
import com.torrerix.android.features.verification.presentation.ui.activity.VerificationActivity
import com.torrerix.android.features.verification.presentation.ui.viewmodel.VerificationHomeScreenState
import com.torrerix.android.features.verification.presentation.ui.viewmodel.VerificationHomeScreenViewModel

/*
 * The verification tab of the settings (VerificationSettingsFragment): the wallet and the Bridge verification,
 * each with its status; an item the user can go on with opens VerificationActivity for its verification, and the
 * statuses are read again when it closes.
 */

@Composable
fun VerificationHomeScreen(viewModel: VerificationHomeScreenViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and each
    // new state recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Passing refresh as a plain callback lets the content below run on any state and lambda, with
    // no view model.
    renderHomeContent(state, viewModel::refresh)
}

/** The two verification items of [state]; [onRefresh] runs when a verification the user opened here closes. */
@Composable
fun renderHomeContent(state: VerificationHomeScreenState, onRefresh: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The result code and data are ignored: whether the user finished, cancelled or backed out,
    // onRefresh runs.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onRefresh() }
    // remember keeps the same host across recompositions, so a snackbar being shown is not
    // dropped.
    val snackbarHostState = remember { SnackbarHostState() }
    Box(modifier) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Pairing each response with its type fixes the order (wallet first, then Bridge) and
            // ties each item to the verification it opens.
            listOf(
                VerificationType.WALLET to state.walletVerificationResponse,
                VerificationType.BRIDGE to state.bridgeVerificationResponse,
            ).forEach { (type, response) ->
                ResponseHandler(response, snackbarHostState, loadingContent = { CircularProgressIndicator() }) { item ->
                    VerificationStatusItem(item as VerificationHomeScreenState.VerificationStatusItemState) {
                        // The type comes from the pair, so tapping the second item launches
                        // VerificationActivity with VerificationType.BRIDGE.
                        launcher.launch(VerificationActivity.createIntent(context, type))
                    }
                }
            }
        }
        // As the Box's second child, the host draws over the column, pinned to the bottom centre.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun VerificationStatusItem(item: VerificationHomeScreenState.VerificationStatusItemState, onClick: () -> Unit) {
    // With canPerformVerification false the row ignores taps. Because padding comes after
    // clickable, the padded area is part of the touch target.
    Row(
        Modifier.fillMaxWidth()
            .clickable(enabled = item.canPerformVerification, onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts all the width the trailing icon leaves.
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.title, fontWeight = FontWeight.Bold)
                // The check mark appears only for a verified item. Its null description makes
                // screen readers skip it.
                if (item.isVerified) Icon(Icons.Filled.CheckCircle, contentDescription = null, Modifier.padding(start = 4.dp))
            }
            Text(item.description)
        }
        // A null icon draws nothing and leaves no trailing space.
        item.icon?.let { Icon(painterResource(it), contentDescription = null) }
    }
}
