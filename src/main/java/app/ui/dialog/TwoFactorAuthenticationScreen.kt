/*
 * Shows a dialog where the user types a six-character one-time code, then hands that code to the
 * caller. The typed code lives in one remembered MutableState. MfaTextField writes to it through
 * onCodeChanged, which submits to onMfaReady by itself once the length reaches exactly 6. The
 * Continue button reads the same state through submitIfComplete. The close icon and the problems
 * link only forward to the caller's callbacks, and openHelpPage opens a help article chosen by the
 * device language.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.navigationBarsPadding
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.navigation.openUrl
import app.theme.AppColors
import app.ui.component.MfaTextField
import app.ui.component.primaryButton
import app.ui.extensions.currentLocale
import di.appComponent
import localization.LocalizableString
import localization.resolver.resolve

@Composable
fun TwoFactorAuthenticationScreen(
    onMfaReady: (String) -> Unit,
    onProblemsWithMfaClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // Remembered so the typed code survives recomposition; it starts empty, so Continue does
    // nothing until a six-character code arrives.
    val code = remember { mutableStateOf("") }
    // This can be null when no keyboard controller is provided, which is why onCodeChanged hides
    // the keyboard through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = Modifier.navigationBarsPadding()) {
        Row {
            // The header is resolved from the localization bundle and uppercased; its weight makes
            // it take the row space the close icon leaves, which keeps the icon at the end.
            Text(
                text = resolve(LocalizableString(appComponent().localization().bundle(), "MFA_HEADER"))
                    .uppercase(),
                style = MaterialTheme.typography.h6,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .weight(0.7f)
            )

            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "close 2fa dialog",
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .clickable { onCloseClick(onCloseClicked) }
            )
        }

        Text(
            text = resolve(LocalizableString(appComponent().localization().bundle(), "LABEL_ONE_TIME_PASSWORD")),
            modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 16.dp)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each onCodeFilled value replaces the stored code rather than appending to it.
            MfaTextField(onCodeFilled = {
                onCodeChanged(keyboardController, onMfaReady, code, it)
            })
        }

        // The button submits only a complete code; for example "1234" has length 4, so the click
        // is ignored.
        primaryButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .fillMaxWidth(),
            onClick = { submitIfComplete(onMfaReady, code) }
        ) {
            // This label comes from the common bundle, while the other texts use the localization
            // bundle.
            Text(text = resolve(LocalizableString(appComponent().common().bundle(), "CONTINUE")))
        }

        Text(
            text = resolve(LocalizableString(appComponent().localization().bundle(), "LINK_PROBLEMS_WITH_MFA")),
            modifier = Modifier
                .padding(16.dp, 16.dp, 16.dp, 20.dp)
                .fillMaxWidth()
                .clickable { onProblemsClick(onProblemsWithMfaClicked) },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.link,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

// Stores the typed code; once all 6 digits are in, hides the keyboard and submits.
private fun onCodeChanged(
    keyboardController: SoftwareKeyboardController?,
    onMfaReady: (String) -> Unit,
    code: MutableState<String>,
    newCode: String
) {
    // The state is written before the length check, so Continue can still submit this code later.
    code.value = newCode
    // Only an exact length of 6 submits; five characters are stored without being submitted.
    if (code.value.length == 6) {
        keyboardController?.hide()
        onMfaReady(code.value)
    }
}

/**
 * This repeats the length rule of onCodeChanged but leaves the keyboard as it is.
 */
private fun submitIfComplete(onMfaReady: (String) -> Unit, code: MutableState<String>) {
    if (code.value.length == 6) onMfaReady(code.value)
}

private fun onProblemsClick(onProblemsWithMfaClicked: () -> Unit) {
    onProblemsWithMfaClicked()
}

private fun onCloseClick(onCloseClicked: () -> Unit) {
    onCloseClicked()
}

/**
 * This Context extension picks the article by the prefix of the current locale's language: "es"
 * gets the Spanish page, and any other language, such as "fr", gets the English page.
 */
fun Context.openHelpPage() {
    val language = currentLocale().language
    openUrl(
        this,
        if (language.startsWith("es")) {
            "https://help.example/es/support/solutions/articles/47001116947-tengo-problemas-con-el-c%C3%B3digo-2fa"
        } else {
            "https://help.example/en/support/solutions/articles/47001116947-i-m-having-problems-with-the-2fa-code"
        }
    )
}
