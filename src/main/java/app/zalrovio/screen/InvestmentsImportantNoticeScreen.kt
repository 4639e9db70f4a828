package app.zalrovio.screen

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.zalrovio.presentation.viewmodel.InvestmentsImportantNoticeViewModel
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import zalrovio.component.InvestmentsInformationContent
import app.ui.component.ResponseHandler
import components.TaggedString
import app.ui.component.TaggedText
import components.TitleToolbar
import app.di2.Locale
import localization.LocalizableString
import app.message.handler.LoadResult
import strings.StringResolver
import theme.AppColors
import theme.LocalDimensions
import links.openUrl

/**
 * Stateless content for the Important Notice screen.
 *
 * Renders the scrollable notice information followed by a checkbox-based acceptance row.
 *
 * ## Button / acceptance contract
 *
 * - The checkbox is **disabled** until the user scrolls to the very bottom of the content.
 * - [setRiskAccepted] is called whenever the combined scroll-completion / checkbox state changes;
 *   it reports `true` only when *both* conditions are satisfied simultaneously.
 * - The "Accept & Continue" button is outside this composable and is enabled only when
 *   [setRiskAccepted] has reported `true` (i.e. both checkbox checked AND scrolled to bottom).
 *
 * @param paddingValues Insets applied by the parent [Scaffold].
 * @param setRiskAccepted Callback forwarded to the caller; receives `true` only when the user has
 *   both scrolled to the bottom AND checked the acceptance checkbox.
 * @param modifier Optional outer modifier.
 */
@Composable
private fun InvestmentsImportantNoticeContent(
    paddingValues: PaddingValues,
    setRiskAccepted: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    val context = LocalContext.current
    val scrollState = rememberScrollState()

    // Tracks whether the user has reached the very bottom of the scrollable content.
    val scrolledToBottom by remember {
        // ScrollState.maxValue is Int.MAX_VALUE until the first layout, so this stays false before
        // measuring. Once measured, content that fits without scrolling has maxValue 0, which
        // makes this true at once and enables the checkbox with no scrolling.
        derivedStateOf { scrollState.value >= scrollState.maxValue }
    }

    // Tracks whether the user has ticked the acceptance checkbox.
    var riskAccepted by remember { mutableStateOf(false) }

    // Reports to the parent whether BOTH conditions are met simultaneously.
    LaunchedEffect(scrolledToBottom && riskAccepted) {
        // The effect is keyed on the combined value, so the callback runs once with false on first
        // composition and then only when the combined result flips. Scrolling back up after
        // ticking the box reports false again and disables the parent button, while the checkbox
        // itself stays checked.
        setRiskAccepted(scrolledToBottom && riskAccepted)
    }

    // The scaffold insets go on the outer Box, so the scrollable column ends above the bottom bar.
    // Without this, the bottom of the content could sit under the button, and the last scroll
    // pixels and the checkbox would be hidden.
    Box(modifier = modifier.padding(paddingValues)) {
        // The acceptance row lives inside the scrolled column. Reaching the bottom is what brings
        // the checkbox into view.
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            InvestmentsInformationContent()

            Divider(
                modifier = Modifier.padding(bottom = dimensions.sectionSpacing),
                thickness = 1.dp,
            )

            // ── Acceptance section ────────────────────────────────────────────────
            // Placed below InformationContent at the end of the scrollable content.
            // The checkbox is disabled until the user scrolls to the end of the content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensions.itemPadding),
            ) {
                // The checked state is kept even when the checkbox becomes disabled again after
                // scrolling up.
                Checkbox(
                    checked = riskAccepted,
                    onCheckedChange = { riskAccepted = it },
                    // Disabled until the user has scrolled to the bottom of the content.
                    enabled = scrolledToBottom,
                )
                Spacer(modifier = Modifier.width(dimensions.itemSpacing))

                val text = StringResolver.resolve(
                    LocalizableString(Locale.default.tracker.namespace, "READ_INVESTMENTS_CONDITIONS"),
                )
                // Tag "0" in the text opens the risk information link.
                val taggedString = TaggedString.Builder().apply {
                    // The tag must match the marker inside the resolved
                    // READ_INVESTMENTS_CONDITIONS text. A text without a "0" tag shows no
                    // underline and no link.
                    addTag(
                        tagName = "0",
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        onClick = {
                            context.openUrl(
                                StringResolver.resolve(
                                    LocalizableString(Locale.default.tracker.namespace, "INVESTMENTS_RISK_LINK"),
                                ),
                            )
                        },
                    )
                }.build()
                TaggedText(
                    text = text,
                    taggedText = taggedString,
                    color = AppColors.text,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * Full-screen entry point. Wires [InvestmentsImportantNoticeViewModel] to [InvestmentsImportantNoticeContent].
 *
 * @param onNavigateBack Called when the user taps the back arrow.
 * @param onAcceptAndContinueClicked Called from the response handler's content once the
 *   response delivers data.
 */
@Composable
fun InvestmentsImportantNoticeScreen(
    onNavigateBack: () -> Unit,
    onAcceptAndContinueClicked: () -> Unit,
) {
    // The view model is scoped to the navigation entry, so the response state survives
    // configuration changes. The local acceptance flags are kept only by remember and reset on
    // recreation.
    val viewModel: InvestmentsImportantNoticeViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The button is blocked while a request is in flight, so repeated taps cannot start a second
    // request.
    val isLoading = uiState.createBlendUserResponse is LoadResult.Loading

    // true → content has reported that BOTH checkbox is checked
    // AND the user has scrolled all the way to the bottom.
    // The "Accept & Continue" button is enabled only when this is true.
    var riskAccepted by remember { mutableStateOf(false) }

    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbar(
                title = StringResolver.resolve(
                    LocalizableString(Locale.default.tracker.namespace, "INVESTMENTS_HEADER"),
                ),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            BottomBarButton(
                text = StringResolver.resolve(
                    LocalizableString(Locale.default.tracker.namespace, "ACCEPT_RISK"),
                ),
                variant = ButtonVariant.PROGRESSIVE,
                // Disabled until the content has confirmed both conditions are met:
                // (1) user has checked the checkbox, (2) user has scrolled to the bottom.
                enabled = riskAccepted && !isLoading,
                onClick = viewModel::onAcceptAndContinueClicked,
            )
        },
    ) { paddingValues ->
        InvestmentsImportantNoticeContent(
            paddingValues = paddingValues,
            // Receives true only when the user has scrolled to the very bottom of the content AND
            // ticked the acceptance checkbox. This drives the button's enabled state above.
            setRiskAccepted = { riskAccepted = it },
        )
        // This is composed after the content inside the same scaffold body, so anything it draws
        // is layered over the notice. Its errors go to the scaffold's snackbar.
        ResponseHandler(
            response = uiState.createBlendUserResponse,
            snackbarHostState = scaffoldState.snackbarHostState,
        ) { data ->
            LaunchedEffect(uiState.createBlendUserResponse) {
                // The effect is keyed on the response, so navigation runs once per new response
                // instead of on every recomposition of the handler's content. A null payload never
                // navigates.
                if (data != null) {
                    onAcceptAndContinueClicked()
                }
            }
        }
    }
}
