/*
 * Renders the security settings screen: the multi-factor level, password change, the multi-factor
 * toggles, an optional anti-phishing section and account deletion. MfaComposeScreen observes two
 * LiveData streams from SecuritySettingsViewModel and builds one scrollable column from the
 * MfaPreferences value. Every user action goes to a callback parameter, so the screen never
 * changes preferences itself. The level bar, the "next step" text and the main MFA action all come
 * from MfaLevel, through LevelBox, mfaLevelLabel and mfaButtonLabel. One SnackbarHostState is
 * shared by both response handlers and the host drawn last.
 */
package settings.security.mfa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torrerix.android.domain.models.settings.security.MfaLevel
import com.torrerix.android.presentation.viewmodel.settings.security.SecuritySettingsViewModel
import java.util.Locale
import app.security.mfa.MfaPreferences
import app.security.mfa.UserPreferencesMfaInput
import app.di2.LocalizedStrings
import localization.LocalizableString
import localization.resolver.resolve
import app.ui.component.ButtonComponent
import app.ui.component.LinkedText
import app.ui.component.TextLinks
import app.ui.component2.ResponseHandler
import app.theme2.AppColorsTokens
import app.theme2.LocalDimensions
import app.features.FeatureFlags
import app.navigation.openAntiphishingHelp

/**
 * Draws one segment of the level bar as a 4dp coloured strip. Because of weight(1f), each LevelBox
 * in the same Row takes an equal share of the width left after spacing. With three boxes and 6dp
 * gaps, each gets a third of the remaining width.
 */
@Composable
fun RowScope.LevelBox(color: Color) = Spacer(
    Modifier
        .clip(RectangleShape)
        .height(4.dp)
        .background(color)
        .weight(1f)
)

/**
 * Each switch and link only calls its callback. The on-screen state changes only when the view
 * model publishes new MfaPreferences. The model defaults to viewModel(), which returns the
 * instance scoped to the nearest ViewModelStoreOwner, so callers may share or inject one.
 */
@Composable
fun MfaComposeScreen(
    model: SecuritySettingsViewModel = viewModel(),
    onLoginSwitchChanged: (UserPreferencesMfaInput) -> Unit,
    onOperationsSwitchChanged: (UserPreferencesMfaInput) -> Unit,
    onReset2faClicked: () -> Unit,
    onEnable2faClicked: () -> Unit,
    onChangepasswordClicked: () -> Unit,
    onDeleteAccountClicked: () -> Unit,
    onAntiphishingCodeClicked: () -> Unit,

    ) {
    // observeAsState yields null until the LiveData holds a value. Through the by delegate, each
    // new emission recomposes this screen with the fresh preferences.
    val mfaPreferences by model.mfaPreferences.observeAsState()
    val resetMfaPreferences by model.resetMfaPreferences.observeAsState()
    // remember keeps the same SnackbarHostState across recompositions. Both ResponseHandler calls
    // and the SnackbarHost at the end must see this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val dimensions = LocalDimensions.current
    // The context is read here, during composition, because the link's onClick lambda runs later,
    // outside composition, where LocalContext.current cannot be read.
    val context = LocalContext.current

    // The reset response gets the shared snackbar state but no content lambda, so it adds nothing
    // to the layout here.
    ResponseHandler(resetMfaPreferences, snackbarHostState)
    // The whole column is this content lambda. It can only be composed when ResponseHandler
    // invokes it with a non-null MfaPreferences value.
    ResponseHandler(mfaPreferences, snackbarHostState) { mfaPreferencesData: MfaPreferences ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(dimensions.contentPadding)
        ) {
            // Header row reading "<label>: <level>/3".
            Row {
                // Each string is looked up by key against the settings screen messages and
                // resolved to display text. The same pattern repeats for every label below.
                Text(
                    text = LocalizableString(
                        key = "SECURITY_MFA_LEVEL",
                        value = LocalizedStrings.default.settingsMessages().screen
                    ).resolve() + ": ",
                    style = MaterialTheme.typography.body1
                )
                // mfaLevel.value is a string, so the text is plain concatenation: a value of "2"
                // shows "2/3".
                Text(
                    text = mfaPreferencesData.mfaLevel.value + "/3",
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
            }

            // One box per level, filled up to the current level
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Indices 0, 1 and 2 are compared with the parsed level, and a box is coloured
                // primary while its index is below that level. For a level of "2", boxes 0 and 1
                // are primary and box 2 is muted. parseInt requires mfaLevel.value to be a decimal
                // integer string; any other value throws a NumberFormatException while composing.
                0.until(3).forEachIndexed { index, item ->
                    LevelBox(
                        if (index < Integer.parseInt(mfaPreferencesData.mfaLevel.value)) AppColorsTokens.primary() else AppColorsTokens.muted()
                    )
                }
            }

            Row {
                // The "Next:" prefix appears at every level except THREE. At THREE, only the
                // ALL_SET label from mfaLevelLabel is shown.
                if (mfaPreferencesData.mfaLevel !in listOf(MfaLevel.THREE)) {
                    Text(
                        text = LocalizableString(
                            key = "NEXT",
                            value = LocalizedStrings.default.settingsMessages().screen
                        ).resolve() + ": ",
                        style = MaterialTheme.typography.body1
                    )
                }
                // The level label reads as the next step after the "Next:" prefix.
                Text(
                    text = mfaPreferencesData.mfaLevel.mfaLevelLabel(),
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
            }

            // Locale.ROOT keeps the uppercasing independent of the device locale, so
            // locale-specific case rules such as Turkish dotted and dotless i do not change the
            // header.
            Text(
                text = LocalizableString(
                    key = "SECURITY_PASSWORD_PASSWORD",
                    value = LocalizedStrings.default.settingsMessages().screen
                ).resolve().uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 10.dp, top = 36.dp),
                color = AppColorsTokens.base9(),
                letterSpacing = 1.sp,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )

            // The clickable modifier covers the whole row, so tapping either the label or the icon
            // calls onChangepasswordClicked.
            Row(
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = dimensions.contentPadding,
                        bottom = dimensions.contentPadding
                    )
                    .clickable { onChangepasswordClicked() }
            ) {
                Text(
                    text = LocalizableString(
                        key = "SECURITY_PASSWORD_CHANGE_PASSWORD",
                        value = LocalizedStrings.default.settingsMessages().screen
                    ).resolve(),
                    color = AppColorsTokens.primary3(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body1
                )
                // The icon sits after the label, separated by the theme's iconPadding.
                Image(
                    painter = painterResource(2131230900),
                    contentDescription = "Change Password",
                    modifier = Modifier.padding(start = dimensions.iconPadding)
                )
            }

            // Full-width 1dp divider that closes the password section.
            Spacer(
                Modifier
                    .clip(RectangleShape)
                    .height(1.dp)
                    .background(AppColorsTokens.divider())
                    .fillMaxWidth()
            )

            // Section header, uppercased with Locale.ROOT like the password header.
            Text(
                text = LocalizableString(
                    key = "SECURITY_MFA_HEADER",
                    value = LocalizedStrings.default.settingsMessages().screen
                ).resolve().uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 10.dp, top = dimensions.contentPadding),
                color = AppColorsTokens.base9(),
                letterSpacing = 1.sp,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )

            Text(
                text = LocalizableString(
                    key = "SECURITY_MFA_TEXT",
                    value = LocalizedStrings.default.settingsMessages().screen
                ).resolve(),
                modifier = Modifier.padding(start = 10.dp),
                style = MaterialTheme.typography.body1
            )

            // At level ZERO the two toggles are hidden, leaving only the enable action below.
            if (mfaPreferencesData.mfaLevel !in listOf(MfaLevel.ZERO)) {
                Column(
                    modifier = Modifier.padding(
                        top = dimensions.contentPadding,
                        end = 26.dp,
                        bottom = dimensions.sectionPadding
                    )
                ) {
                    // The label's weight(1f) takes all width the Switch does not need, which
                    // pushes the Switch to the right edge.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = LocalizableString(
                                key = "SECURITY_MFA_TOGGLE_LOGIN_LABEL",
                                value = LocalizedStrings.default.settingsMessages().screen
                            ).resolve(),
                            modifier = Modifier
                                .padding(start = 10.dp, top = dimensions.contentPadding)
                                .weight(1f),
                            color = AppColorsTokens.base9(),
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                        )
                        // This Switch is controlled: checked comes straight from
                        // mfaPreferencesData, so it only flips on screen after new preferences
                        // arrive. The input is positional (editPaymentMethods, login, operations).
                        // Here the new value replaces login and the other two fields are copied
                        // from the current data.
                        Switch(
                            checked = mfaPreferencesData.login,
                            onCheckedChange = {
                                onLoginSwitchChanged(
                                    UserPreferencesMfaInput(
                                        mfaPreferencesData.editPaymentMethods,
                                        it,
                                        mfaPreferencesData.operations
                                    )
                                )
                            }
                        )
                    }

                    // Same layout as the login row above.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = LocalizableString(
                                key = "SECURITY_MFA_TOGGLE_OPERATIONS_LABEL",
                                value = LocalizedStrings.default.settingsMessages().screen
                            ).resolve(),
                            modifier = Modifier
                                .padding(start = 10.dp, top = dimensions.contentPadding)
                                .weight(1f),
                            color = AppColorsTokens.base9(),
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                        )
                        // Mirrors the login switch, but the new value takes the third position,
                        // operations, while editPaymentMethods and the current login value are
                        // carried over unchanged.
                        Switch(
                            checked = mfaPreferencesData.operations,
                            onCheckedChange = {
                                onOperationsSwitchChanged(
                                    UserPreferencesMfaInput(
                                        mfaPreferencesData.editPaymentMethods,
                                        mfaPreferencesData.login,
                                        it
                                    )
                                )
                            }
                        )
                    }
                }
            }

            // The label and the click branch use the same ZERO test: at ZERO the text is the
            // enable label and a click calls onEnable2faClicked; at any other level it is the
            // reset label and a click calls onReset2faClicked.
            Text(
                text = mfaPreferencesData.mfaLevel.mfaButtonLabel(),
                modifier = Modifier
                    .padding(start = dimensions.contentPadding, bottom = dimensions.contentPadding)
                    .clickable {
                        if (mfaPreferencesData.mfaLevel !in listOf(MfaLevel.ZERO)) onReset2faClicked() else onEnable2faClicked()
                    },
                color = AppColorsTokens.primary3(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1
            )

            // The divider and the whole anti-phishing block are composed only while this feature
            // flag returns true.
            if (FeatureFlags.isAntiphishingCodeEnabled()) {
                // This divider separates the MFA section from the anti-phishing block.
                Spacer(
                    Modifier
                        .clip(RectangleShape)
                        .height(1.dp)
                        .background(AppColorsTokens.divider())
                        .fillMaxWidth()
                        .padding(top = dimensions.dividerPadding, bottom = dimensions.dividerPadding)
                )

                // Anti-phishing block: a header, a description with an inline help link and a
                // call-to-action.
                Column(modifier = Modifier.padding(dimensions.contentPadding)) {
                    Text(
                        text = LocalizableString(
                            key = "ANTIPHISHING_CODE_HEADER",
                            value = LocalizedStrings.default.settingsMessages().screen
                        ).resolve(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body1
                    )

                    // The "0" placeholder in the description becomes an underlined link
                    LinkedText(
                        text = LocalizableString(
                            key = "ANTIPHISHING_CODE_DESCRIPTION",
                            value = LocalizedStrings.default.settingsMessages().screen
                        ).resolve(),
                        links = TextLinks.Builder().apply {
                            // The link is keyed by the tag name "0". Its click opens the help
                            // through the context captured at the top of the screen.
                            addLink(
                                tagName = "0",
                                style = SpanStyle(
                                    color = MaterialTheme.colors.primary,
                                    textDecoration = TextDecoration.Underline
                                ),
                                onClick = { openAntiphishingHelp(context) }
                            )
                        }.build(),
                        modifier = Modifier.padding(top = dimensions.contentPadding),
                        style = MaterialTheme.typography.body1
                    )

                    // Tapping this call-to-action only calls onAntiphishingCodeClicked.
                    Text(
                        text = LocalizableString(
                            key = "ANTIPHISHING_CODE_CTA",
                            value = LocalizedStrings.default.settingsMessages().screen
                        ).resolve(),
                        modifier = Modifier
                            .padding(top = dimensions.contentPadding)
                            .clickable { onAntiphishingCodeClicked() },
                        color = AppColorsTokens.primary3(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body1
                    )
                }
            }

            // This divider is drawn whether or not the anti-phishing block is shown.
            Spacer(
                Modifier
                    .clip(RectangleShape)
                    .height(1.dp)
                    .background(AppColorsTokens.divider())
                    .fillMaxWidth()
            )

            // Vertical gap of contentPadding between the divider and the delete button.
            Box(Modifier.height(dimensions.contentPadding))

            // The button is always enabled and passes onDeleteAccountClicked straight through as
            // its onClick.
            ButtonComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                onClick = onDeleteAccountClicked
            ) {
                Text(
                    text = LocalizableString(
                        key = "SECURITY_DELETE_ACCOUNT",
                        value = LocalizedStrings.default.settingsMessages().screen
                    ).resolve()
                )
            }

            // Bottom gap so the button does not sit flush with the end of the scrolled content.
            Box(Modifier.height(dimensions.contentPadding))
        }
    }

    // The host sits outside the ResponseHandler content, so it is composed even when no
    // preferences have been loaded yet.
    SnackbarHost(hostState = snackbarHostState)
}

/**
 * ZERO maps to the enable label and every other level to the reset label, matching the click
 * branch in MfaComposeScreen.
 */
fun MfaLevel.mfaButtonLabel(): String = when (this) {
    MfaLevel.ZERO -> LocalizableString(
        key = "SECURITY_MFA_BUTTON_ENABLE",
        value = LocalizedStrings.default.settingsMessages().screen
    ).resolve()

    else -> LocalizableString(
        key = "SECURITY_MFA_BUTTON_RESET",
        value = LocalizedStrings.default.settingsMessages().screen
    ).resolve()
}

/**
 * With no else branch, this when expression compiles only while its five branches cover every
 * MfaLevel value, so a new level forces a new label here. Each label is shown after the "Next:"
 * prefix, except at THREE.
 */
fun MfaLevel.mfaLevelLabel(): String = when (this) {
    // At ZERO, the enable-MFA text is used as the next-step label.
    MfaLevel.ZERO -> LocalizableString(
        key = "API_ENABLE_MFA_BUTTON",
        value = LocalizedStrings.default.settingsMessages().screen
    ).resolve()

    // At ONE, the label names both login and operations.
    MfaLevel.ONE -> LocalizableString(
        key = "SECURITY_MFA_ENABLE_LOGIN_OPS",
        value = LocalizedStrings.default.settingsMessages().screen
    ).resolve()

    // TWO_LOGIN and TWO_OPS map to opposite labels: TWO_LOGIN's key names operations and TWO_OPS's
    // key names login.
    MfaLevel.TWO_LOGIN -> LocalizableString(
        key = "SECURITY_MFA_ENABLE_OPS",
        value = LocalizedStrings.default.settingsMessages().screen
    ).resolve()

    MfaLevel.TWO_OPS -> LocalizableString(
        key = "SECURITY_MFA_ENABLE_LOGIN",
        value = LocalizedStrings.default.settingsMessages().screen
    ).resolve()

    // At THREE there is no "Next:" prefix, so only this label is shown.
    MfaLevel.THREE -> LocalizableString(
        key = "ALL_SET",
        value = LocalizedStrings.default.settingsMessages().screen
    ).resolve()
}
