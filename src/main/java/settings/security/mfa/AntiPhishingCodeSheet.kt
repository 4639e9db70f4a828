/*
 * Shows a sheet where the user sets a new anti-phishing code or replaces the current one. The
 * outer composable gets the view model from Hilt, collects its screen state and passes it to a
 * stateless body. It also gives the load and save results to two response handlers that share one
 * snackbar host. The body switches between first-time and edit wording depending on whether a code
 * was loaded, and sends text edits back to the view model. Saving passes no text, so the view
 * model must already hold the typed code from earlier change calls.
 */
package settings.security.mfa

import androidx.compose.foundation.layout.navigationBarsPadding
import app.message.handler.LoadResult
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import appconfig.AppLocalizationSystem
import com.torrerix.android.presentation.viewmodel.settings.security.AntiPhishingViewModel
import app.ui.component.PrimaryButton
import app.ui.component.ResponseHandler
import app.ui.component.SecondaryButton
import localization.LocalizableString
import resolver.resolve
import app.ui.component2.FormTextField as formTextFieldString
import androidx.compose.ui.text.AnnotatedString
import theme.AppColors
import app.theme2.AppTypography
import theme.LocalDimensions
import antiphishing.AntiPhishingState

@Composable
fun AntiPhishingCodeSheet(
    modifier: Modifier = Modifier,
    onAntiPhishingCodeSaved: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so reopening
    // the sheet in the same owner reuses the existing state.
    val model: AntiPhishingViewModel = hiltViewModel()

    // Collection pauses while the lifecycle is below STARTED, and the delegate recomposes the
    // sheet on each new state.
    val uiState by model.screenState.collectAsStateWithLifecycle()

    // Remembered so both response handlers post to the same host across recompositions, rather
    // than a fresh host each time.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    // The caller's modifier goes through navigationBarsPadding before wrapping the body, so the body and handlers
    // see the result instead of the raw modifier.
    Box(modifier = modifier.navigationBarsPadding()) {
        // onSave passes no argument, so the saved value is whatever updateAntiPhishingCode last
        // stored in the view model.
        AntiPhishingCodeSheetBody(
            uiState = uiState,
            onSave = { model.setAntiPhishingCode() },
            onCancel = onCancelClicked,
            onCodeChanged = { model.updateAntiPhishingCode(it) }
        )

        // The load result has no content block, so here it only reports through the snackbar.
        ResponseHandler(
            response = uiState.getResult,
            snackbarHostState = snackbarHostState,
            showSnackbar = true,
        )

        // The effect is keyed on setResult, so it fires once per distinct result while the content
        // stays composed. A recomposition with the same result does not call
        // onAntiPhishingCodeSaved again.
        ResponseHandler(
            response = uiState.setResult,
            snackbarHostState = snackbarHostState,
            showSnackbar = true,
            content = {
                LaunchedEffect(uiState.setResult) { onAntiPhishingCodeSaved() }
            },
        )
    }
}

@Composable
private fun AntiPhishingCodeSheetBody(
    modifier: Modifier = Modifier,
    uiState: AntiPhishingState,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onCodeChanged: (String) -> Unit,
) {
    val localization = AppLocalizationSystem.default.settingsMessages
    val dimensions = LocalDimensions.current
    // Non-null only for a Success that carries data. Loading, failure or a Success with null data
    // all leave it null and give the first-time layout. For example, Success("abc") selects the
    // edit wording and shows "abc" in the banner.
    val existingCode = (uiState.getResult as? LoadResult.Success)?.data

    Column(
        modifier = modifier
            .padding(horizontal = dimensions.defaultSize, vertical = dimensions.mediumSize),
    ) {
        // Icon shown above the sheet title
        Icon(
            painter = painterResource(id = 2131231174),
            contentDescription = "",
        )

        Text(
            text = LocalizableString(
                localization.namespace,
                if (existingCode == null) {
                    "ANTIPHISHING_CODE_INITIAL_MODAL_HEADER"
                } else {
                    "ANTIPHISHING_CODE_EDIT_MODAL_HEADER"
                },
            ).resolve(),
            modifier = modifier.padding(top = dimensions.xSmallSize),
            style = AppTypography.typography.title,
        )

        // The current-code label and neutral banner appear only in edit mode; the banner has no
        // title or icon, only the code itself.
        if (existingCode != null) {
            Text(
                text = LocalizableString(
                    localization.namespace,
                    "ANTIPHISHING_CODE_EDIT_MODAL_CURRENT_LABEL",
                ).resolve(),
                modifier = Modifier
                    .padding(top = dimensions.defaultSize),
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography.label,
            )
            AlertBannerScreen(
                modifier = Modifier
                    .padding(top = dimensions.xSmallSize)
                    .fillMaxWidth(),
                state = AlertBannerState(
                    type = AlertBannerType.NeutralType(
                        showIcon = false,
                    ),
                    title = null,
                    body = AnnotatedString(existingCode),
                ),
            )
        }
        // Picked by the same null check as the header, so the header and the input label always
        // match the same mode.
        val inputLabel = if (existingCode == null) {
            LocalizableString(localization.namespace, "ANTIPHISHING_CODE_INITIAL_MODAL_INPUT_LABEL").resolve()
        } else {
            LocalizableString(localization.namespace, "ANTIPHISHING_CODE_EDIT_MODAL_INPUT_LABEL").resolve()
        }
        Text(
            text = inputLabel,
            modifier = modifier
                .padding(top = dimensions.defaultSize),
            color = AppColors.textSecondary,
            style = AppTypography.typography.label,
        )
        // A null code is shown as an empty field. isError needs a non-empty message, but
        // supportingText shows any non-null one. With codeError = "" the field is not marked as an
        // error, yet an empty Text is still placed below it.
        formTextFieldString(
            value = uiState.code.orEmpty(),
            onValueChange = onCodeChanged,
            modifier = modifier
                .padding(top = dimensions.xSmallSize),
            isError = !uiState.codeError.isNullOrEmpty(),
            supportingText = {
                uiState.codeError?.let { message ->
                    Text(text = message)
                }
            },
        )

        // The button text uses the INITIAL save key in both the first-time and edit modes.
        PrimaryButton(
            modifier = modifier
                .padding(top = dimensions.defaultSize)
                .fillMaxWidth(),
            onClick = onSave,
        ) {
            Text(
                text = LocalizableString(
                    localization.namespace,
                    "ANTIPHISHING_CODE_INITIAL_MODAL_SAVE_BUTTON",
                ).resolve(),
            )
        }

        SecondaryButton(
            modifier = modifier
                .padding(top = dimensions.xSmallSize)
                .fillMaxWidth(),
            onClick = onCancel,
        ) {
            // Uses the common message namespace, unlike the other strings here, which come from
            // the settings namespace.
            Text(
                text = LocalizableString(
                    AppLocalizationSystem.default.commonMessages.namespace,
                    "CANCEL",
                ).resolve(),
            )
        }
    }
}

/**
 * Renders only the body with default state and no-op callbacks, so no view model, response
 * handlers or snackbars are involved.
 */
@Preview
@Composable
private fun drawPreview() {
    AntiPhishingCodeSheetBody(
        uiState = AntiPhishingState(),
        onSave = {},
        onCancel = {},
        onCodeChanged = {},
    )
}
