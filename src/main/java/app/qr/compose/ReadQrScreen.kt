/*
 * Shows a screen that reads a QR code either by a live camera scan or from one chosen image, and
 * hands the decoded text to the caller through onResult. ReadQrScreen connects the Hilt view
 * model's state, its decoded-code flow and a scanner launcher to the stateless
 * ReadQrScreenContent. ReadQrScreenContent draws the toolbar, the two action tiles and a modal
 * bottom sheet whose body follows state.bottomSheetContent. Every hide of the sheet is reported
 * back through onDismissSheet, so the view model is told whenever the sheet closes. Text reaches
 * onResult by two routes: the scanner's activity result, and values the view model emits on
 * qrCodeDecodedFlow.
 */
package app.qr.compose

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.getDefault
import app.qr.R
import app.ui.alertbox.EmptyBoxAndHide
import app.ui.component.BasicTitleToolbar
import app.ui.component.ResponseHandler
import app.ui.theme.AppColors
import theme.AppTheme
import app.ui.theme.LocalDimensions
import app.ui.util.collectAsEffectWithLifecycle
import com.torrerix.android.common.presentation.ui.component.bottomsheet.FilePickerBottomSheetContent
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.qr.presentation.viewmodel.ReadQrScreenViewModel
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import localization.LocalizableString
import localization.StringResolver
import qr.ui.component.HowToSendFundsQrComponent
import qrcode.state.ReadQrScreenState

/**
 * Stateful entry point that owns the view model and the scanner launcher, then delegates all
 * drawing to ReadQrScreenContent. Both result routes call the same onResult, so the caller cannot
 * tell which route produced the text.
 */
@Composable
fun ReadQrScreen(
    onResult: (qr: String) -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In inspection mode it returns early with fixed preview content, before hiltViewModel is
    // reached, so tooling renders without the dependency graph.
    if (LocalInspectionMode.current) {
        ReadQrScreenPreview()
        return
    }

    val viewModel: ReadQrScreenViewModel = hiltViewModel()
    val screenState by viewModel.state.collectAsStateWithLifecycle()
    // Every value the view model emits on this flow is forwarded unchanged to onResult. Collection
    // follows the lifecycle rather than the composition alone.
    viewModel.qrCodeDecodedFlow.collectAsEffectWithLifecycle { decodedQrCode -> onResult(decodedQrCode) }
    // Camera route: the scanner activity's result is checked for contents. A scan that ends with
    // null contents, such as a cancelled one, reports nothing.
    val scanLauncher = rememberLauncherForActivityResult(ScanContract()) { result ->
        result.contents?.let { onResult(it) }
    }

    ReadQrScreenContent(
        state = screenState,
        onBackPressed = onBackPressed,
        onHowToSendFunds = viewModel::onHowToSendFundsUsingQrCodeInformation,
        onDismissSheet = viewModel::onDismissBottomSheet,
        onSelectImage = viewModel::onSelectQrCodeWithImage,
        onReadImage = viewModel::onReadQrWithImage,
        onLaunchScanner = {
            val options = ScanOptions().apply { setOrientationLocked(false) }
            scanLauncher.launch(options)
        },
        modifier = modifier
    )
}

@Composable
private fun ReadQrScreenPreview() {
    // Previews use the empty sheet content and no-op callbacks, so only the toolbar and tiles are
    // drawn.
    AppTheme {
        ReadQrScreenContent(
            state = ReadQrScreenState(
                bottomSheetContent = ReadQrScreenState.BottomSheetContent.BottomSheetEmpty
            ),
            onBackPressed = {},
            onHowToSendFunds = {},
            onDismissSheet = {},
            onSelectImage = {},
            onReadImage = {},
            onLaunchScanner = {},
        )
    }
}


/**
 * Stateless body of the screen: it reads only the state and the callbacks passed in.
 * sheetInitialValue defaults to Hidden, so the sheet opens only when a branch below shows it.
 */
@Composable
private fun ReadQrScreenContent(
    state: ReadQrScreenState,
    onBackPressed: () -> Unit,
    onHowToSendFunds: () -> Unit,
    onDismissSheet: () -> Unit,
    onSelectImage: () -> Unit,
    onReadImage: (Uri) -> Unit,
    onLaunchScanner: () -> Unit,
    modifier: Modifier = Modifier,
    sheetInitialValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden
) {
    val dimensions = LocalDimensions.current
    val configuration = LocalConfiguration.current
    // Tile side is one third of the screen width, using integer division on dp. For example, 360dp
    // gives 120dp and 361dp also gives 120dp, so two tiles with even spacing always fit in the
    // row.
    val screenWidth = (configuration.screenWidthDp / 3).dp
    val scaffoldState = rememberScaffoldState()
    // Hiding the sheet dismisses it; the half-expanded state is never accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = sheetInitialValue,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) onDismissSheet()
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )
    
    // The sheet body is chosen on each recomposition from state.bottomSheetContent, one of three
    // cases.
    ModalBottomSheetScaffold(
        sheetContent = {
            when (state.bottomSheetContent) {
                ReadQrScreenState.BottomSheetContent.BottomSheetEmpty -> {
                    EmptyBoxAndHide(sheetState)
                }
                ReadQrScreenState.BottomSheetContent.BottomSheetHowToSendFunds -> {
                    HowToSendFundsQrComponent(onDismissSheet)
                    // Keyed on the content value, so show() runs once when this case becomes
                    // current, not on every recomposition. It runs again only if the content
                    // changes away and later comes back.
                    LaunchedEffect(state.bottomSheetContent) {
                        sheetState.show()
                    }
                }
                ReadQrScreenState.BottomSheetContent.BottomSheetSelectQrCodeWithImage -> {
                    // Only the first picked uri is read, and maxImages limits the picker to one.
                    // The read is started before the sheet is dismissed, so the image reaches the
                    // view model first.
                    FilePickerBottomSheetContent(
                        onImagesPicked = { uris ->
                            onReadImage(uris.first())
                            onDismissSheet()
                        },
                        maxImages = 1,
                    )
                }
            }
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            BasicTitleToolbar(
                title = StringResolver.resolve(
                    LocalizableString(getDefault().sendRequestMessages.screen, "SEND_QR_HEADER")
                ),
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onHowToSendFunds) {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                }
            )
        },
        sheetState = sheetState,
        content = { padding ->
            Box(modifier = Modifier.padding(padding)) {
            // A picture that could not be read shows its error in the snackbar.
            ResponseHandler(response = state.recognizingQrCodeResponse, snackbarHostState = scaffoldState.snackbarHostState, showSnackbar = true)
            // Title text above a row holding the camera tile and the image tile.
            Column(
                modifier = Modifier.padding(horizontal = dimensions.medium, vertical = dimensions.large)
            ) {
                Text(
                    StringResolver.resolve(
                        LocalizableString(getDefault().sendRequestMessages.screen, "SEND_QR_TITLE")
                    ),
                    color = AppColors.primaryText,
                    style = MaterialTheme.typography.subtitle1
                )
                // SpaceEvenly spreads the two fixed-size tiles with equal gaps at the edges and
                // between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensions.small),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Camera tile: a tap calls onLaunchScanner, which ReadQrScreen turns into the
                    // scanner launch. The view model is not involved on this route.
                    QrCodeAction(
                        iconRes = R.drawable.ic_camera,
                        label = StringResolver.resolve(
                            LocalizableString(getDefault().sendRequestMessages.screen, "SEND_ICON_BUTTON_CAMERA")
                        ),
                        modifier = Modifier
                            .size(screenWidth)
                            .clickable(onClick = onLaunchScanner),
                    )
                    // Image tile: a tap only calls onSelectImage. Any change to the sheet follows
                    // from the new state passed back into this composable.
                    QrCodeAction(
                        iconRes = R.drawable.ic_image,
                        label = StringResolver.resolve(
                            LocalizableString(getDefault().sendRequestMessages.screen, "SEND_ICON_BUTTON_IMAGE")
                        ),
                        modifier = Modifier
                            .size(screenWidth)
                            .clickable(onClick = onSelectImage),
                    )
                }
            }
            }
        }
    )
}


/**
 * Square action tile with an icon above a bold label. The caller's modifier supplies both the size
 * and the click handling.
 */
@Composable
private fun QrCodeAction(
    @DrawableRes iconRes: Int,
    label: String,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Elevation and the medium shape come from the theme, so tiles follow the app's dimension and
    // shape settings.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        elevation = dimensions.extraLarge
    ) {
        Column(
            modifier = Modifier.padding(dimensions.medium),
            verticalArrangement = Arrangement.spacedBy(dimensions.extraLarge, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null
            )
            // The label is drawn as given; it is resolved by the caller from the localization
            // strings.
            Text(
                label,
                color = AppColors.primaryText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * The reader's content as its compiled preview lambda (`ReadQrComposableSingletons.lambda3`) enters it: back, the camera
 * scan and a picture read (written from that caller; the content's other actions take no part there).
 */
@Composable
internal fun ReadQrScreenContentEntry(
    state: ReadQrScreenState,
    goBack: () -> Unit,
    goToScan: () -> Unit,
    goToScanError: () -> Unit,
    destroy: () -> Unit,
    directAccountScanning: (Uri) -> Unit,
    toggleFlashLight: () -> Unit,
) = ReadQrScreenContent(
    state = state,
    onBackPressed = goBack,
    onHowToSendFunds = {},
    onDismissSheet = {},
    onSelectImage = {},
    onReadImage = directAccountScanning,
    onLaunchScanner = goToScan,
)
