/*
 * Shows an information screen before a virtual account is created and reports back when creation
 * succeeds. The public composable gets a Hilt ViewModel, passes it the region, collects its state
 * and hands that state to a private stateless screen. The private screen lays out a toolbar, a
 * scrollable list of items that each pair an icon with a label, and a bottom button that starts
 * creation. It watches the creation response through ResponseHandlerState and calls
 * onVirtualAccountCreated when that response yields true. In inspection mode the public entry
 * point renders a static sample instead.
 */
package app.virtualaccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.activation.VirtualAccountInformationScreenState
import app.activation.VirtualAccountInformationScreenState.InformationalItemType
import app.bridge.model.Region
import app.localization.TranslatableText
import app.localization.appStrings
import app.localization.resolveText
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.ResponseHandlerState
import app.ui.component.TitleToolbars
import app.ui.header.HeaderSection
import app.virtualaccount.icons.InformationIcons
import com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountInformationScreenViewModel
import app.message.handler.LoadResult
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.AppTheme
import app.theme2.LocalDimensions

/**
 * Draws one row with an icon and a label; type is a drawable resource id given to painterResource.
 * The label takes weight(1f), so a long text wraps within the width left beside the fixed-size
 * icon instead of pushing the icon aside.
 */
@Composable
private fun InformationItem(type: Int, label: String, modifier: Modifier) {
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensions.small),
    ) {
        Icon(
            painter = painterResource(type),
            contentDescription = "",
            modifier = Modifier.size(dimensions.medium),
            tint = AppTypographyTokens.tint,
        )
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = AppTypographyTokens.tint,
            style = AppTypography.bodyMedium,
        )
    }
}

/**
 * Static sample row that needs no ViewModel; the public screen also renders it in inspection mode.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        InformationItem(
            type = InformationIcons.time,
            label = "StringResource(R.string.label_information_login)",
            modifier = Modifier,
        )
    }
}

/**
 * Stateless: every value comes from state and every event goes out through a callback, so the
 * layout can be driven without a ViewModel.
 */
@Composable
private fun VirtualAccountInformationScreen(
    state: VirtualAccountInformationScreenState,
    onBackPressed: () -> Unit,
    onCreateVirtualAccount: () -> Unit,
    onVirtualAccountCreated: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    val scaffoldState = rememberScaffoldState()
    // The bottom button is enabled for every creation response except LoadResult.Loading, so it
    // cannot be tapped again while a request is pending.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            val virtualAccountStrings = appStrings().virtualAccounts
            TitleToolbars.showTitleToolbarWithActions(
                title = resolveText(
                    TranslatableText(virtualAccountStrings.namespace, "VIRTUAL_ACCOUNTS_SECTION_TITLE")
                ),
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(
                            painter = IconResources.back,
                            contentDescription = null,
                        )
                    }
                }
            )
        },
        bottomBar = {
            BottomBarButton(
                text = state.actionButtonLabel,
                variant = ButtonVariant.PRIMARY,
                enabled = state.creatingVirtualAccountResponse != LoadResult.Loading,
                onClick = onCreateVirtualAccount,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(
                    rememberScrollState()
                ),
            verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        ) {
            HeaderSection(
                icon = InformationIcons.header,
                modifier = Modifier.padding(dimensions.medium),
            )
            Text(
                text = state.activationTitle,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = dimensions.medium),
                color = AppTypographyTokens.textColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6,
            )
            Column(
                modifier = Modifier.padding(top = dimensions.small, bottom = dimensions.large),
                verticalArrangement = Arrangement.spacedBy(dimensions.small)
            ) {
                // The when is an expression over the enum, so it must cover every
                // InformationalItemType; adding a new type will not compile until it is mapped to
                // an icon here.
                state.informationalItems.forEach { item ->
                    val type = when(item.type){
                        InformationalItemType.ALLOWED -> InformationIcons.allowed
                        InformationalItemType.NOT_ALLOWED -> InformationIcons.notAllowed
                        InformationalItemType.TIME -> InformationIcons.time
                    }
                    InformationItem(
                        label = item.label,
                        type = type,
                        modifier = Modifier.padding(horizontal = dimensions.medium),
                    )
                }
            }
        }
    }
    // The scaffold's snackbar host state is passed along with the creation response, and the
    // trailing lambda receives a value as it.
    ResponseHandlerState(
        state.creatingVirtualAccountResponse,
        scaffoldState.snackbarHostState,
    ) {
        // Keying the effect on it means the callback runs only when that value changes, not on
        // every recomposition, so one success triggers one navigation.
        LaunchedEffect(it) {
            // The comparison is with the exact value true, so false or any other value leaves the
            // screen in place.
            if (it == true) {
                onVirtualAccountCreated()
            }
        }
    }
}

@Composable
fun VirtualAccountInformationScreen(
    virtualAccountType: Region,
    onBackPressed: () -> Unit,
    onVirtualAccountCreated: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tooling previews render static content instead of the ViewModel-backed screen.
    if (LocalInspectionMode.current) {
        Preview()
        // Returning here means hiltViewModel below is never called while rendering in inspection
        // mode.
        return
    }
    val viewModel: VirtualAccountInformationScreenViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the region, so the ViewModel gets it on first composition and again whenever a
    // different region is passed in.
    LaunchedEffect(virtualAccountType) {
        viewModel.setVirtualAccountType(virtualAccountType)
    }
    // Creation is handled by a method reference to the ViewModel, while navigation callbacks are
    // passed straight through from the caller.
    VirtualAccountInformationScreen(
        state = state,
        onBackPressed = onBackPressed,
        onCreateVirtualAccount = viewModel::onCreateVirtualAccount,
        onVirtualAccountCreated = onVirtualAccountCreated,
        modifier = modifier
    )
}
