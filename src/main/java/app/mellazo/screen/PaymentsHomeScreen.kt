/*
 * Renders the payments home screen as a toolbar over a scrollable list of tappable option cards,
 * each tap calling one of the navigation callbacks. The public composable gets a
 * PaymentsHomeScreenViewModel from Hilt, collects its CardScreenState and passes it with the
 * callbacks to a private stateless overload. That overload builds a Scaffold with a back-arrow
 * title bar and hands the body to Content. Content decides which cards to show from two state
 * flags, and PaymentCard draws each one. Every visible string is resolved through StringResolver
 * from a localized message bundle.
 */
package app.mellazo.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.LocaleKt
import app.payments.R
import app.strings.StringResolver
import app.theme2.AppTheme
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.ChangeDirection
import app.ui.component.TitleToolbars
import app.ui.component.coloredTagWithText
import com.torrerix.android.features.payments.presentation.ui.viewmodel.PaymentsHomeScreenViewModel
import paymentsstate.CardScreenState
import localization.LocalizableString

@Composable
fun PaymentsHomeScreen(
    onNavigateBack: () -> Unit,
    onNavigateToSend: () -> Unit,
    onNavigateToRequest: () -> Unit,
    onNavigateToPayLocal: () -> Unit,
    onNavigateToTorrerixMe: () -> Unit,
    onNavigateToTorrerixMeQrCode: () -> Unit,
    onNavigateToJalvoNia: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In inspection mode, such as an IDE preview, this draws Preview with a default
    // CardScreenState and returns before hiltViewModel is reached, so no view model is requested
    // there.
    if (LocalInspectionMode.current) {
        Preview()
        return
    }
    val viewModel = hiltViewModel<PaymentsHomeScreenViewModel>()
    // Collection follows the lifecycle, so the screen recomposes with each new state only while it
    // is at least started; the delegate unwraps the State into a plain CardScreenState.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The state argument selects the private overload below, which holds no view model and can be
    // driven directly from Preview.
    PaymentsHomeScreen(
        state = state,
        onNavigateBack = onNavigateBack,
        onNavigateToSend = onNavigateToSend,
        onNavigateToRequest = onNavigateToRequest,
        onNavigateToPayLocal = onNavigateToPayLocal,
        onNavigateToTorrerixMe = onNavigateToTorrerixMe,
        onNavigateToTorrerixMeQrCode = onNavigateToTorrerixMeQrCode,
        onNavigateToJalvoNia = onNavigateToJalvoNia,
        modifier = modifier,
    )
}

/**
 * Stateless form of the screen: everything it shows comes from state and every action goes out
 * through a callback, so it is the layer the preview renders.
 */
@Composable
private fun PaymentsHomeScreen(
    state: CardScreenState,
    onNavigateBack: () -> Unit,
    onNavigateToSend: () -> Unit,
    onNavigateToRequest: () -> Unit,
    onNavigateToPayLocal: () -> Unit,
    onNavigateToTorrerixMe: () -> Unit,
    onNavigateToTorrerixMeQrCode: () -> Unit,
    onNavigateToJalvoNia: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's content padding, which covers the top bar, is passed into Content so the
    // first item starts below the toolbar rather than under it.
    Scaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        topBar = {
            TitleToolbars.showBasicTitleToolbar(title = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getLayoutMessages().getBundle(), "NAVBAR_PAYMENTS")),
                leftActionContent = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Content(
            state = state,
            onNavigateToSend = onNavigateToSend,
            onNavigateToRequest = onNavigateToRequest,
            onNavigateToPayLocal = onNavigateToPayLocal,
            onNavigateToTorrerixMe = onNavigateToTorrerixMe,
            onNavigateToTorrerixMeQrCode = onNavigateToTorrerixMeQrCode,
            onNavigateToJalvoNia = onNavigateToJalvoNia,
            modifier = Modifier.padding(paddingValues = padding),
        )
    }
}

@Composable
private fun Content(
    state: CardScreenState,
    onNavigateToSend: () -> Unit,
    onNavigateToRequest: () -> Unit,
    onNavigateToPayLocal: () -> Unit,
    onNavigateToTorrerixMe: () -> Unit,
    onNavigateToTorrerixMeQrCode: () -> Unit,
    onNavigateToJalvoNia: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing values come from the LocalDimensions composition local, so the theme sets the scale
    // of every gap on this screen.
    val dimensions = LocalDimensions.current
    // Padding comes after verticalScroll, so it applies inside the scrolled content. The bottom
    // gap and the navigation-bar inset therefore appear at the end of the list and keep the last
    // card clear of the system bar.
    Column(modifier = modifier
        .verticalScroll(rememberScrollState())
        .navigationBarsPadding()
        .padding(start = dimensions.medium, top = 0.dp, end = dimensions.medium, bottom = dimensions.mediumLarge)
    ) {
        // The heading text comes from introOptionsTitle with the state's username, so it changes
        // whenever the view model emits a new username.
        Text(text = StringResolver.resolve(LocaleKt.getDefault().getSendRequestMessages()
            .introOptionsTitle(state.username)),
            style = AppTypography.typography.sectionTitle,
            color = AppTypographyTokens.primary(),
            modifier = Modifier.padding(top = dimensions.large),
        )

        // The card shown under this flag is the only one in this file passed isNew = true, so it
        // is the only card with the new tag.
        if (state.canUseDalrenixPayments) {
            // Padding is chained before clickable, so the top gap sits outside the touch area and
            // tapping the space above a card does nothing.
            PaymentCard(
                modifier = Modifier.padding(top = dimensions.mediumLarge).clickable(onClick = onNavigateToJalvoNia),
                iconRes = R.drawable.ic_qr,
                title = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getPaymentsMessages().getBundle(), "QR_INTRO_TITLE")),
                subtitle = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getPaymentsMessages().getBundle(), "QR_INTRO_TEXT")),
                isNew = true,
            )
        }
        // The top gap depends on whether the card above is shown. With canUseDalrenixPayments true
        // the gap is mediumLarge, which matches that card's own gap under the heading. With it
        // false this card comes first and uses medium.
        if (state.isEligibleForWithdrawal) {
            PaymentCard(
                modifier = Modifier.padding(top = if (state.canUseDalrenixPayments) dimensions.mediumLarge else dimensions.medium).clickable(onClick = onNavigateToTorrerixMe),
                iconRes = R.drawable.ic_section,
                title = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getPaymentsMessages().getBundle(), "SECTION_NAME")),
                subtitle = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getPaymentsMessages().getBundle(), "CARD_INTRO_TEXT")),
                isNew = false,
            )
        }
        // The send, pay-local and request cards are shown for every state, in this order, each
        // mediumSmall below the item above it.
        PaymentCard(
            modifier = Modifier.padding(top = dimensions.mediumSmall).clickable(onClick = onNavigateToSend),
            iconRes = R.drawable.ic_send,
            title = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getLayoutMessages().getBundle(), "NAVBAR_SEND")),
            subtitle = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getSendRequestMessages().getBundle(), "INTRO_OPTIONS_SEND_TEXT")),
            isNew = false,
        )
        PaymentCard(
            modifier = Modifier.padding(top = dimensions.mediumSmall).clickable(onClick = onNavigateToPayLocal),
            iconRes = R.drawable.ic_pay_local,
            title = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getLayoutMessages().getBundle(), "NAVBAR_PAY_LOCAL")),
            subtitle = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getSendRequestMessages().getBundle(), "INTRO_OPTIONS_PAYLOCAL_TEXT")),
            isNew = false,
        )
        PaymentCard(
            modifier = Modifier.padding(top = dimensions.mediumSmall).clickable(onClick = onNavigateToRequest),
            iconRes = R.drawable.ic_request,
            title = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getActivityMessages().getBundle(), "TRANSACTION_TYPE_FUNDS_REQUEST")),
            subtitle = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getSendRequestMessages().getBundle(), "INTRO_OPTIONS_REQUEST_TEXT")),
            isNew = false,
        )
        // This uses the same flag as the card at the top, so the two withdrawal-gated cards appear
        // or disappear together, one above the fixed cards and one after them.
        if (state.isEligibleForWithdrawal) {
            PaymentCard(
                modifier = Modifier.padding(top = dimensions.mediumSmall).clickable(onClick = onNavigateToTorrerixMeQrCode),
                iconRes = R.drawable.ic_qr,
                title = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getPaymentsMessages().getBundle(), "QR_CODE_HEADER")),
                subtitle = StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getPaymentsMessages().getBundle(), "QR_CODE_DESCRIPTION")),
                isNew = false,
            )
        }
    }
}

/**
 * Draws one option as a full-width elevated card with an icon, a title over a subtitle, and an
 * optional tag. The caller's modifier comes first, so the padding and click handler it carries
 * wrap this card's fillMaxWidth.
 */
@Composable
private fun PaymentCard(
    iconRes: Int,
    title: String,
    subtitle: String,
    isNew: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        elevation = dimensions.small,
    ) {
        // Items in the row are top-aligned by default, but the icon and the tag override this with
        // CenterVertically, so only the text column stays at the top.
        Row(
            modifier = Modifier.padding(dimensions.mediumSmall),
            horizontalArrangement = Arrangement.spacedBy(dimensions.mediumSmall),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is a fixed square of contentSpacing, so its size does not change with the
            // length of the text beside it.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(contentSpacing)
                    .align(Alignment.CenterVertically),
            )
            // Weight 1f gives the text column all width left after the icon and the optional tag,
            // which keeps the tag at the right edge and lets long text wrap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensions.small),
            ) {
                Text(text = title,
                    style = AppTypography.typography.cardTitle,
                    color = AppTypographyTokens.primary(),
                    fontWeight = FontWeight.SemiBold,
                )
                Text(text = subtitle,
                    style = AppTypography.typography.cardSubtitle,
                    color = AppTypographyTokens.secondary(),
                    fontWeight = FontWeight.Normal,
                )
            }
            // When isNew is false nothing is placed here, and the text column's weight stretches
            // it to the card's end padding.
            if (isNew) {
                coloredTagWithText(
                    StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getPaymentsMessages().getBundle(), "NEW_TAG")),
                    ChangeDirection.GREEN,
                    true,
                    false,
                    Modifier.align(Alignment.CenterVertically),
                )
            }
        }
    }
}

/**
 * The preview passes a default CardScreenState and no-op callbacks inside AppTheme, so what it
 * shows depends on that state's default flag and username values.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        PaymentsHomeScreen(
            state = CardScreenState(),
            onNavigateBack = {},
            onNavigateToTorrerixMe = {},
            onNavigateToTorrerixMeQrCode = {},
            onNavigateToSend = {},
            onNavigateToRequest = {},
            onNavigateToPayLocal = {},
            onNavigateToJalvoNia = {},
        )
    }
}

/**
 * Width and height of each card icon in PaymentCard.
 */
private val contentSpacing = 75.dp
