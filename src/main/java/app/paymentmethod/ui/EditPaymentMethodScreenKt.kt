/*
 * Renders an edit form for a stored payment method in Jetpack Compose, driven by an
 * EditPaymentMethodState and a set of callbacks. EditPaymentMethodScreen gets the Hilt view model,
 * collects its screen state and passes both into EditPaymentMethodContent. The content forwards
 * field edits, alias changes, the default toggle and the update action back to view model methods.
 * The form is drawn inside the instance response handler, while a second handler watches the
 * update request and reports the saved instance's puri to the caller. In inspection mode the
 * screen shows a preview built from a default state instead.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.browser.openUrl
import app.messages.appMessages
import app.payment.CategoryName
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.paymentmethod.component.PaymentMethodDetailHeaderComponent
import app.paymentmethod.component.PaymentMethodDetailPropertyComponent
import app.auth.state.EditPaymentMethodState
import app.theme2.AppTheme
import app.theme2.AppTypography
import app.theme2.LocalDimensions
import app.ui.component.ClickableTaggedText
import app.ui.component.ResponseHandlerState
import app.ui.component.TaggedText
import app.ui.component.destructiveButton
import app.ui.component.primaryButton
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.EditPaymentMethodScreenViewModel
import localization.LocalizableString
import localization.resolver.resolveString
import org.json.JSONObject

/**
 * Holds no business state of its own apart from the default switch; every edit leaves through a
 * callback, and the view model's next state flows back in as the state parameter.
 */
@Composable
private fun EditPaymentMethodContent(
    state: EditPaymentMethodState,
    modifier: Modifier = Modifier,
    onUpdate: () -> Unit,
    onDelete: (String) -> Unit,
    onUpdateSuccess: (String) -> Unit,
    onValueChange: (String, String) -> Unit,
    onErrorChange: (String, Boolean) -> Unit,
    onAliasChange: (String) -> Unit,
    onSetAsDefault: (Boolean) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Both composition locals are read here, outside the lazy item lambdas, so the link click
    // handler further down can capture the context.
    val dimensions = LocalDimensions.current
    val context = LocalContext.current

    // The Box stacks the two response handlers, so the update handler's output sits over the same
    // area as the form.
    Box(modifier = modifier) {
        // The form body is composed inside this handler's content lambda, which receives the
        // loaded instance; the false fallback on markedAsDefault covers a null instance there.
        state.paymentMethodInstanceResponse.ResponseHandlerState(
            snackbarHostState = snackbarHostState,
        ) { paymentMethod ->
            var isDefault by remember { mutableStateOf(paymentMethod?.markedAsDefault ?: false) }
            Column(
                modifier = Modifier.padding(
                    start = dimensions.contentPadding,
                    end = dimensions.contentPadding,
                    bottom = dimensions.itemSpacing,
                ),
            ) {
                // weight(1f, fill = false) lets the list take only the height it needs but shrink
                // when content is long, so the Delete and Update buttons below keep their space.
                LazyColumn(
                    modifier = Modifier.weight(1f, fill = false),
                    contentPadding = PaddingValues(vertical = dimensions.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(dimensions.itemSpacing),
                ) {
                    // When the fields are null, the header and the alias row are skipped, but the
                    // field items, the switch and the restricted-fields label still render.
                    val paymentMethodFields = state.getPaymentMethodFields()
                    if (paymentMethodFields != null) {
                        item {
                            val paymentMethodMessages = appMessages().paymentMethods
                            val title = resolveString(
                                LocalizableString(paymentMethodMessages.bundle, "PAYMENT_METHOD_INFORMATION_TITLE"),
                            ).uppercase()
                            PaymentMethodDetailHeaderComponent(
                                title,
                                paymentMethodFields.displayName,
                                paymentMethodFields.categoryName,
                                paymentMethodFields.categoryIcon,
                                isEditable = true,
                                onAliasChange = onAliasChange,
                            )
                        }

                        // With an alias set, an extra row is added whose label is the common
                        // payment method string and whose value is the resolved category name.
                        if (state.hasAlias()) {
                            item {
                                val commonMessages = appMessages().common
                                PaymentMethodDetailPropertyComponent(
                                    resolveString(
                                        LocalizableString(commonMessages.paymentMethodBundle, "COMMON_PAYMENT_METHOD"),
                                    ),
                                    resolveString(LocalizableString(paymentMethodFields.categoryName)),
                                )
                            }
                        }
                    }

                    // Adds one row per entry in fieldsList. Each row reads the instance and the
                    // third-party flag from the same response, and the flag falls back to false
                    // when there is no success data.
                    items(
                        items = state.fieldsList,
                    ) { field ->
                        PaymentMethodListItem(
                            instance = state.paymentMethodInstanceResponse.successDataOrNull(),
                            field = field,
                            isThirdParty = state.paymentMethodInstanceResponse.successDataOrNull()?.isThirdPartyInstance ?: false,
                            onValueChange = onValueChange,
                            onErrorChange = onErrorChange,
                        )
                    }

                    // isDefault is remembered without keys, so it is seeded from markedAsDefault
                    // only when first composed. Toggling sets the local value first, so the switch
                    // moves at once, and then reports the choice through onSetAsDefault.
                    item {
                        Switch(
                            checked = isDefault,
                            onCheckedChange = { checked ->
                                isDefault = checked
                                onSetAsDefault(checked)
                            },
                        )
                    }

                    item {
                        val paymentMethodMessages = appMessages().paymentMethods
                        val restrictedFieldsLabel = resolveString(
                            LocalizableString(paymentMethodMessages.bundle, "PAYMENT_METHOD_RESTRICTED_FIELDS_LABEL"),
                        )
                        // Tag "0" in the label links to the support ticket form.
                        val taggedText = TaggedText.Builder().apply {
                            addLink(
                                "0",
                                SpanStyle(textDecoration = TextDecoration.Underline),
                                { _: String -> openUrl(context, "https://help.service.example/en/support/tickets/new") },
                            )
                        }.build()
                        // The link text is bold bodyMedium from the Material theme, while the rest
                        // of the label uses AppTypography.body.
                        val linkStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                        ClickableTaggedText(
                            restrictedFieldsLabel,
                            taggedText,
                            style = AppTypography.body,
                            linkStyle = linkStyle,
                        )
                    }
                }

                // The button is shown only when the state allows deletion. If the fields are null
                // at click time, onDelete receives an empty string rather than an id.
                if (state.showDeletePaymentMethodButton) {
                    destructiveButton(
                        modifier = Modifier.padding(top = dimensions.itemSpacing).fillMaxWidth(),
                        onClick = {
                            onDelete(state.getPaymentMethodFields()?.id.orEmpty())
                        },
                    ) {
                        Text(text = "Delete")
                    }
                }
                // Update stays disabled until the state's isUpdateEnabled is true, and a click
                // goes straight to onUpdate without extra checks here.
                primaryButton(
                    modifier = Modifier.padding(top = dimensions.itemSpacing).fillMaxWidth(),
                    enabled = state.isUpdateEnabled,
                    onClick = onUpdate,
                ) {
                    Text(text = "Update")
                }
            }
        }

        // Watches the update request separately from the loaded instance and passes showSnackbar =
        // false to this handler.
        state.updatingPaymentMethodResponse.ResponseHandlerState(
            snackbarHostState = snackbarHostState,
            showSnackbar = false,
        ) { paymentMethodInstance ->
            LaunchedEffect(paymentMethodInstance) {
                // The LaunchedEffect is keyed on the returned instance, so onUpdateSuccess fires
                // once per distinct result instead of on every recomposition, and fires again if a
                // different instance arrives.
                onUpdateSuccess(paymentMethodInstance.puri)
            }
        }
    }
}

/**
 * Public entry point. The caller supplies only the delete and update-success callbacks and the
 * snackbar host, and everything else comes from the view model.
 */
@Composable
fun EditPaymentMethodScreen(
    modifier: Modifier = Modifier,
    onDelete: (String) -> Unit,
    onUpdateSuccess: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Inspection mode has no view model, so the sample screen is shown instead.
    if (LocalInspectionMode.current) {
        // Tooling renders the preview, which is wrapped in AppTheme and fed a default state.
        EditPaymentMethodPreview()
    } else {
        // hiltViewModel scopes the view model to the current navigation entry or owner, so
        // recompositions reuse the same instance.
        val viewModel: EditPaymentMethodScreenViewModel = hiltViewModel()
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // resumes with the latest value afterwards.
        val screenState by viewModel.screenState.collectAsStateWithLifecycle()

        // The method references bind each content callback to the matching view model handler, and
        // onDelete and onUpdateSuccess pass through unchanged to the caller.
        EditPaymentMethodContent(
            state = screenState,
            modifier = modifier,
            onUpdate = viewModel::onUpdatePaymentMethod,
            onDelete = onDelete,
            onUpdateSuccess = onUpdateSuccess,
            onValueChange = viewModel::onValueChange,
            onErrorChange = viewModel::onErrorChange,
            onAliasChange = viewModel::onAliasChange,
            onSetAsDefault = viewModel::onSetAsDefault,
            snackbarHostState = snackbarHostState,
        )
    }
}

// ========== Previews ==========

@Preview(showBackground = true)
@Composable
private fun EditPaymentMethodPreview() {
    // Uses a default-constructed state with no-op callbacks and a fresh SnackbarHostState, so the
    // preview shows whatever the empty state renders.
    AppTheme {
        EditPaymentMethodContent(
            state = EditPaymentMethodState(),
            modifier = Modifier,
            onUpdate = {},
            onDelete = {},
            onUpdateSuccess = {},
            onValueChange = { _, _ -> },
            onErrorChange = { _, _ -> },
            onAliasChange = {},
            onSetAsDefault = {},
            snackbarHostState = SnackbarHostState(),
        )
    }
}

/**
 * The delegate builds the sample instance on first read and reuses that same object on later
 * reads.
 */
private val previewPaymentMethod by lazy { createPreviewPaymentMethod() }

/**
 * Builds a sample instance whose JSON values, field list and category are filled in directly. The
 * only field is required and has a pattern that accepts any non-empty string.
 */
private fun createPreviewPaymentMethod(): PaymentMethodInstance {
    return PaymentMethodInstance(
        "1ee2dc42-21e2-4b6e-8d28-e9d7d77bd618",
        "Peru Bank (PEN) 1",
        JSONObject().apply {
            // The JSON keys use the same names as PaymentMethodField entries; accountHolder here
            // matches the one field defined below, which carries its own separate value.
            put("accountHolder", "John Doe")
            put("accountNumber", "1234312312312312312")
            put("otherInformation", "Peru")
        },
        "app:payment-method:bank:non-transient:1ee2dc42-21e2-4b6e-8d28-e9d7d77bd618",
        false,
        false,
        false,
        null,
        null,
        null,
        listOf(
            PaymentMethodField(
                null,
                "id",
                emptyList(),
                "string",
                "accountHolder",
                "^.+$",
                true,
                "user.fullName",
                "ACCOUNT_HOLDER_PLACEHOLDER",
                listOf(
                    "all",
                ),
                "ACCOUNT_HOLDER",
                2,
                value = "Pepito",
            ),
        ),
        null,
        null,
        null,
        CategoryName(
            "app:bank:peru:pen:banco-de-credito-del-peru",
            "CATEGORY_TREE:TORRERIX_BANK_PERU_PEN_BANCO_DE_CREDITO_DEL_PERU",
        ),
    )
}
