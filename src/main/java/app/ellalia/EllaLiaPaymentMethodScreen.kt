/*
 * Shows the details of one payment method in a screen with a toolbar, a body and a single bottom
 * button. The public composable gets a view model through Hilt, collects its state and passes that
 * state to a private overload. The overload builds the whole screen from that state alone. The
 * configuration variant decides whether the body is a list of loaded fields or a single email. The
 * button's look and label come from the action type and account type. A click hands the action
 * type, configuration and category id back to the caller.
 */
package app.ellalia

import addwithdraw.navigation.EllaLiaPaymentMethodArgs.EllaLiaActionType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account2.AccountType2
import app.addwithdraw.state.StableCoinPaymentMethodScreenState
import app.analytics.sources.MessageCategory
import app.di2.getDefault
import app.message.handler.LoadResult
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.theme2.ThemeColors
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.ResponseHandlerState
import app.ui.component.TextLocalizable
import app.ui.component.showBasicTitleToolbar
import app.ui.copyfield.CopyableTitleBoxFieldComponent
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.EllaLiaPaymentMethodScreenViewModel
import localization.LocalizableString
import localization.resolve
import org.json.JSONObject

/**
 * Entry point that needs no state from its caller. It gets the view model and its state itself and
 * leaves what the click does to onActionClick.
 */
@Composable
fun EllaLiaPaymentMethodScreen(
    onNavigateBack: () -> Unit,
    onActionClick: (EllaLiaActionType, EllaLiaConfiguration, String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tooling previews render sample content instead of resolving the view model
    if (LocalInspectionMode.current) {
        PreviewPaymentMethodInstance()
        // Returning here means hiltViewModel is never called while the screen is rendered by
        // tooling.
        return
    }
    val viewModel: EllaLiaPaymentMethodScreenViewModel = hiltViewModel()
    // The state is collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below its active state. Each new state value recomposes the overload below.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The named formState argument picks the private overload rather than calling this function
    // again.
    EllaLiaPaymentMethodScreen(
        formState = state,
        onNavigateBack = onNavigateBack,
        onActionClick = onActionClick,
        modifier = modifier,
    )
}

/**
 * Builds the screen only from formState and callbacks, and holds no state of its own apart from
 * the scaffold state. This means it can be driven by any StableCoinPaymentMethodScreenState value.
 */
@Composable
private fun EllaLiaPaymentMethodScreen(

    formState: StableCoinPaymentMethodScreenState,

    onNavigateBack: () -> Unit,

    onActionClick: (EllaLiaActionType, EllaLiaConfiguration, String?) -> Unit,

    modifier: Modifier = Modifier,

    ) {

    // The snackbar host of this scaffold is passed down to PaymentMethodDetails. Messages shown
    // for the load result therefore appear in this screen's snackbar.
    val scaffoldState = rememberScaffoldState()
    Scaffold(

        modifier = modifier,

        topBar = {

            showBasicTitleToolbar(

                title = getDefault()
                    .run {

                        // The header key is read from the secured namespace, while every button
                        // label below uses the dashboard namespace. The string is resolved here
                        // because the toolbar takes a resolved title.
                        LocalizableString(
                            namespace = secured().namespace,
                            key = "US_USER_PM_HEADER",
                        )

                    }.resolve(),

                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                })

        },

        bottomBar = {

            BottomBarWithButton(

                variant = when (formState.actionType) {

                    // Both when blocks on actionType are used as expressions and have no else
                    // branch. Adding a new action type will not compile until each branch is given
                    // a variant and a label.
                    EllaLiaActionType.CONFIGURE_OTHER -> {

                        // Configuring another method gets the secondary style. Confirming gets the
                        // progressive style.
                        ButtonVariant.SECONDARY

                    }

                    EllaLiaActionType.CONFIRM -> {

                        ButtonVariant.PROGRESSIVE
                    }

                },

                text = when (formState.actionType) {

                    // The label for configuring another method depends on the account type. For
                    // example, BANK_ACCOUNT gives the key US_USER_CONFIGURE_NEW_BANK_ACCOUNT. This
                    // inner when also has no else branch, so every account type needs its own key.
                    EllaLiaActionType.CONFIGURE_OTHER -> when (formState.ellaLiaType) {

                        AccountType2.STABLECOIN -> {

                            getDefault()
                                .run {

                                    // The labels are passed to BottomBarWithButton as
                                    // LocalizableString without being resolved. The toolbar title
                                    // above, by contrast, is resolved before use.
                                    LocalizableString(
                                        namespace = dashboard().namespace,
                                        key = "US_USER_CONFIGURE_NEW_STABLECOIN"
                                    )

                                }

                        }

                        AccountType2.BANK_ACCOUNT -> {

                            getDefault()
                                .run {

                                    LocalizableString(
                                        namespace = dashboard().namespace,
                                        key = "US_USER_CONFIGURE_NEW_BANK_ACCOUNT"
                                    )

                                }

                        }

                        AccountType2.NON_US_TORRERIX_USER -> {

                            getDefault()
                                .run {

                                    LocalizableString(
                                        namespace = dashboard().namespace,
                                        key = "US_USER_CONFIGURE_NEW_TORRERIX_RECEIVER"
                                    )

                                }

                        }

                    }

                    // When confirming, the account type is not used and one label serves every
                    // case.
                    EllaLiaActionType.CONFIRM -> {

                        getDefault()
                            .run {

                                LocalizableString(
                                    namespace = dashboard().namespace,
                                    key = "US_USER_CONFIRM_PM"
                                )

                            }

                    }

                },

                onClick = {

                    onActionClick(

                        formState.actionType,
                        formState.ellaLiaConfiguration,
                        formState.categoryId
                    )

                }

            )

        }

    ) { padding ->

        Box(modifier = Modifier.padding(padding)) {

            // Picks the body from the configuration variant, not from actionType. Instance shows
            // the loaded payment method fields and TorrerixUser shows only the email. The smart cast
            // is spelled out because the subject is a property read, not a local.
            when (formState.ellaLiaConfiguration) {

                is EllaLiaConfiguration.Instance -> PaymentMethodDetails(
                    loadResult = formState.paymentMethodInstanceResponse,
                    paymentMethodFields = formState.paymentMethodFields,
                    snackbarHostState = scaffoldState.snackbarHostState
                )

                is EllaLiaConfiguration.TorrerixUser -> EmailDetails(

                    email = (formState.ellaLiaConfiguration as EllaLiaConfiguration.TorrerixUser).email,
                    modifier = Modifier

                )

            }

        }

    }

}


/**
 * Shows a title and the email as a read-only field, with the copy button turned off. The caller's
 * modifier only receives the screen padding.
 */
@Composable
private fun EmailDetails(email: String, modifier: Modifier) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier.padding(
            horizontal = dimensions.contentSpacing,
            vertical = dimensions.verticalSpacing,
        )
    ) {
        // The title is read from the secured namespace, while the field title is read from the
        // dashboard namespace.
        TextLocalizable(
            text = LocalizableString(
                namespace = getDefault().secured().namespace,
                key = "US_USER_CONFIGURE_PM_PEER_TITLE",
            ),
            color = ThemeColors.titleText,
            style = MaterialTheme.typography.subtitle1,
        )
        CopyableTitleBoxFieldComponent(
            modifier = Modifier.padding(top = dimensions.contentSpacing),
            title = LocalizableString(
                namespace = getDefault().dashboard().namespace,
                key = "US_USER_RESEND_TITLE",
            ).resolve(),
            value = email,
            showCopyButton = false,
        )
    }
}

/**
 * The lazy delegate builds the sample instance the first time it is read and reuses that same
 * object afterwards.
 */
private val previewInstance by lazy { createPreviewPaymentMethodInstance() }

/**
 * Builds a sample PaymentMethodInstance from fixed positional values and an empty JSONObject.
 */
private fun createPreviewPaymentMethodInstance() = PaymentMethodInstance(
    "id",
    "alias",
    JSONObject(),
    "puri",
    false,
    false,
    false,
)

/**
 * Renders a loaded payment method once the load result holds one. The field rows come from
 * paymentMethodFields, not from the loaded instance, so the two can be set separately in the
 * state.
 */
@Composable
private fun PaymentMethodDetails(
    loadResult: LoadResult<*>,
    paymentMethodFields: List<PaymentMethodField>?,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {

    val dimensions = LocalDimensions.current
    // The cast is unchecked. Because of type erasure, the element type is not checked when the
    // cast runs, only where the content lambda receives the value.
    ResponseHandlerState(

        state = @Suppress("UNCHECKED_CAST") (loadResult as LoadResult<PaymentMethodInstance>),

        snackbarHostState = snackbarHostState,

        ) { paymentMethod: PaymentMethodInstance ->

            Column(

                modifier = modifier
                    .padding(
                        horizontal = dimensions.contentSpacing,
                        vertical = dimensions.verticalSpacing,
                    )
            ) {

                // The heading uses the first value that is present. For example, if category is
                // null and alias is "alias", the key is "alias". If both are null, the key is an
                // empty string.
                TextLocalizable(

                    text = LocalizableString(
                        paymentMethod.category?.translationTag ?: paymentMethod.alias ?: ""
                    ),
                    color = ThemeColors.titleText,
                    style = MaterialTheme.typography.subtitle1,
                )

                // A null list and an empty list both show only the heading. Each field's
                // translationTag is looked up in the FORM_FIELDS namespace, and a null value is
                // shown as an empty string.
                paymentMethodFields?.forEach { pmField: PaymentMethodField ->

                    CopyableTitleBoxFieldComponent(

                        modifier = Modifier.padding(top = dimensions.contentSpacing),

                        title = pmField
                            .translationTag
                            .let { translationTag: String ->

                                LocalizableString(
                                    namespace = MessageCategory.FORM_FIELDS,
                                    key = translationTag
                                )

                            }

                            .resolve(),

                        value = pmField.value ?: "",

                        showCopyButton = false,

                    )

                }

            }

        }

}

/**
 * Wraps the sample content in AppTheme. Reading previewInstance here is what triggers its lazy
 * creation.
 */
@Composable
private fun PreviewPaymentMethodInstance() = AppTheme {

    previewInstance

}
