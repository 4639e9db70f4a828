/*
 * Shows a list of earn opportunities from a paged source, with a bottom sheet for downloading a W8
 * form. The public entry point reads screen state and paging items from a Hilt view model and
 * passes them to a private stateless overload. In inspection mode it renders a preview with empty
 * data instead. The W8 path runs in this order: the top-bar icon shows the sheet, and the sheet's
 * button requests the download and hides the sheet. When the response delivers a file, it is
 * stored in w8File and a save-as picker is launched. The picker's result then copies that stored
 * file to the chosen location and opens it.
 */
package app.earn.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.earn.R
import com.torrerix.android.features.earn.presentation.viewmodel.EarnOpportunitiesViewModel
import earn.form.W8FormBottomSheetContent
import earn.state.EarnOpportunityCardState
import app.earn.state.EarnOpportunitiesScreenState
import app.earn.ui.EarnOpportunitiesDescription
import app.earn.ui.EarnOpportunitiesHeader
import app.earn.ui.EarnOpportunityCard
import app.earn.ui.EarnOpportunityCardPlaceholder
import app.earn.ui.OpportunityLogo
import app.ui.component.ResponseHandler
import app.ui.component.TitleToolbar
import app.ui.extensions.plus
import app.di2.TextProvider
import app.theme2.TorrerixTheme
import app.theme2.LocalDimensions
import app.util.openFile
import app.util.openUrl
import app.util.writeFileToUri
import localization.LocalizableString
import localization.localized
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import java.io.File

/**
 * Diameter of the circular profile image shown on own-platform cards.
 */
private val ProfileImageSize = 40.dp

@Composable
fun EarnOpportunitiesScreen(
    onNavigateBack: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    onNavigateToTorrerixMe: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In inspection mode the screen skips resolving the view model through Hilt and shows Preview
    // with default state and no paging items.
    if (LocalInspectionMode.current) {
        Preview(modifier)
        return
    }

    val viewModel: EarnOpportunitiesViewModel = hiltViewModel()
    // The state is collected only while the lifecycle is at least STARTED, so updates pause when
    // the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val paginated = viewModel.paginatedOpportunities.collectAsLazyPagingItems()

    EarnOpportunitiesScreen(
        state = state,
        items = paginated,
        onNavigateBack = onNavigateBack,
        onNavigateToPreferences = onNavigateToPreferences,
        onNavigateToTorrerixMe = onNavigateToTorrerixMe,
        onDownloadW8Form = viewModel::downloadW8Form,
        onW8FileOpen = viewModel::onW8FileOpen,
        modifier = modifier
    )
}

@Composable
private fun EarnOpportunitiesScreen(
    state: EarnOpportunitiesScreenState,
    items: LazyPagingItems<EarnOpportunityCardState>,
    onNavigateBack: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    onNavigateToTorrerixMe: () -> Unit,
    onDownloadW8Form: () -> Unit,
    onW8FileOpen: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // Rejecting HalfExpanded and skipping it leaves the sheet with only two positions, Hidden or
    // Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Carries the downloaded file from the response handler to the picker callback. It must be
    // assigned before the picker launches, because the callback reads it only when a result
    // arrives.
    var w8File by remember { mutableStateOf<File?>(null) }

    // Lets the user choose where to save the W8 form, then copies the file there and opens it
    val pickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/pdf")
    ) { uri ->
        val file = w8File
        // If the user cancels the picker, uri is null and nothing is written. The same happens
        // when no file has been stored.
        if (uri != null && file != null) {
            // Inside the coroutine the file is opened only after writeFileToUri returns, so it is
            // never opened before the copy is written.
            scope.launch {
                writeFileToUri(context, file, uri)
                openFile(context, uri)
            }
        }
    }

    ModalBottomSheetScaffold(
        sheetContent = {
            W8FormBottomSheetContent(
                onDownloadFormClick = {
                    onDownloadW8Form()
                    scope.launch { sheetState.hide() }
                }
            )
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                onBack = onNavigateBack,
                onShowW8Form = { scope.launch { sheetState.show() } },
                onPreferences = onNavigateToPreferences
            )
        },
        sheetState = sheetState
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The bottom padding includes the navigation bar insets plus the default spacing, so
            // the last card is not hidden behind the system bar.
            LazyColumn(
                contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(dimensions.defaultSize),
                verticalArrangement = Arrangement.spacedBy(dimensions.defaultSize)
            ) {
                item { EarnOpportunitiesHeader() }
                item { EarnOpportunitiesDescription() }
                // While a refresh load is in progress, three placeholder cards stand in for the
                // list. Once it finishes, itemCount entries are rendered from the loaded data.
                if (items.loadState.refresh == LoadState.Loading) {
                    items(3) { EarnOpportunityCardPlaceholder() }
                } else {
                    items(items.itemCount) { index ->
                        val item = items[index] ?: return@items
                        EarnOpportunityCard(
                            item,
                            Modifier.clickable {
                                // Own-platform cards navigate inside the app. All other cards hand
                                // their website URL to openUrl.
                                if (item.isOwnPlatform) {
                                    onNavigateToTorrerixMe()
                                } else {
                                    // Non-TorrerixMe cards without a url do nothing on tap.
                                    item.websiteUrl?.let { openUrl(context, it) }
                                }
                            }.fillMaxWidth()
                        ) {
                            // Own-platform cards show the circular profile image, which handles a
                            // null URL itself. Other cards pass the logo URL, with null replaced
                            // by an empty string.
                            if (item.isOwnPlatform) {
                                ProfileImage(item.platformImageUrl)
                            } else {
                                OpportunityLogo(item.platformImageUrl ?: "")
                            }
                        }
                    }
                }
            }

            // LaunchedEffect is keyed on the file, so recompositions with the same file do not
            // relaunch the picker. onW8FileOpen runs right after launch returns, before the user
            // has picked a location.
            ResponseHandler(state.downloadW8PdfResponse, scaffoldState.snackbarHostState, false) { w8FormFile ->
                LaunchedEffect(w8FormFile) {
                    w8File = w8FormFile
                    // The CreateDocument contract above fixes the type as application/pdf. This
                    // string is only the suggested file name.
                    pickerLauncher.launch("W8BEN Form.pdf")
                    onW8FileOpen()
                }
            }
        }
    }
}

@Composable
private fun TopBar(
    onBack: () -> Unit,
    onShowW8Form: () -> Unit,
    onPreferences: () -> Unit
) {
    // The title text comes from the earn section of TextProvider and is wrapped with the
    // "SECTION_NAME" key before localization.
    val earnTexts = TextProvider.get().earn()
    TitleToolbar(
        title = localized(LocalizableString(earnTexts.title(), "SECTION_NAME")),
        onBack = onBack
    ) {
        // The first action opens the W8 bottom sheet. The second navigates to preferences.
        IconButton(onClick = onShowW8Form) {
            Icon(painter = painterResource(R.drawable.ic_w8_form), contentDescription = null)
        }
        IconButton(onClick = onPreferences) {
            Icon(painter = painterResource(R.drawable.ic_preferences), contentDescription = null)
        }
    }
}

@Composable
private fun ProfileImage(url: String?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The size is applied before clipping, so the image is cropped to a circle of exactly
    // ProfileImageSize.
    val newModifier = modifier.size(ProfileImageSize).clip(CircleShape)
    val placeholder = R.drawable.ic_profile_placeholder
    // The same drawable serves as both the loading placeholder and the error image, and the
    // crossfade animates the swap to the loaded picture.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .allowHardware(false)
            .data(url)
            .placeholder(placeholder)
            .error(placeholder)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = newModifier
    )
}

@Composable
private fun Preview(modifier: Modifier = Modifier) {
    TorrerixTheme {
        // The empty flow is remembered so recomposition keeps collecting the same flow instead of
        // creating a new one.
        val items = remember { flowOf(PagingData.empty<EarnOpportunityCardState>()) }.collectAsLazyPagingItems()
        EarnOpportunitiesScreen(
            state = remember { EarnOpportunitiesScreenState() },
            items = items,
            onNavigateBack = {},
            onNavigateToPreferences = {},
            onNavigateToTorrerixMe = {},
            onDownloadW8Form = {},
            onW8FileOpen = {},
            modifier = modifier
        )
    }
}
