/*
 * Renders a six-cell numeric code entry with a paste button underneath and passes the code to the
 * caller. MfaTextField keeps the code in one remembered state string. Typing goes through
 * onCodeChanged and pasting goes through pasteCode, and both write that state through writeCode
 * before calling onCodeFilled. The field's own text is never drawn, because the decoration box
 * ignores the inner field and paints each cell from readCode, so the state string alone decides
 * what is shown.
 */
package app.ui.component

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.DefaultAvatarResources
import app.ui.theme.AppColors
import app.util.IntentLauncher

/**
 * Calls onCodeFilled on every accepted edit, not only once all six digits are present, so the
 * caller also receives partial codes such as "12" and must check the length itself.
 */
@Composable
fun MfaTextField(onCodeFilled: (String) -> Unit) {
    // Kept across recompositions but empty whenever the composable enters the composition, and the
    // signature gives the caller no way to set or clear it.
    val code = remember { mutableStateOf("") }
    val context = LocalContext.current

    BasicTextField(
        value = readCode(code),
        onValueChange = { onCodeChanged(onCodeFilled, code, it) },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        // Six digit cells with a separator before the fourth one
        decorationBox = { _ ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // There are always six cells whatever the state holds, so for "1234567" the
                // seventh digit stays in the state but is never shown.
                repeat(6) { index ->
                    if (index == 3) {
                        Column(
                            modifier = Modifier.weight(0.5f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "-",
                                color = AppColors.textSecondary,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }

                    Column(
                        modifier =
                            Modifier
                                .border(1.dp, AppColors.outline, RoundedCornerShape(4.dp))
                                .padding(4.dp)
                                .weight(1f)
                                .aspectRatio(0.7f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // An empty position shows a "0" in the outline colour, so for "12" the
                        // first two cells show 1 and 2 in the primary colour and the other four
                        // show outline-coloured zeros.
                        Text(
                            text = readCode(code).getOrNull(index)?.toString() ?: "0",
                            color =
                                if (readCode(code).getOrNull(index) == null) {
                                    AppColors.outline
                                } else {
                                    AppColors.textPrimary
                                },
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }
    )
    Column(
        modifier =
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .clickable {
                    // The clipboard is read in the click handler, so the text is taken at the
                    // moment of the tap and not at composition.
                    pasteCode(context, onCodeFilled, code)
                },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(DefaultAvatarResources.ic_paste),
            contentDescription = "paste code"
        )
    }
}

private fun readCode(code: MutableState<String>) = code.value

private fun writeCode(code: MutableState<String>, value: String) {
    code.value = value
}

/**
 * Stores the value unfiltered, whatever its length or characters, but forwards it only when it has
 * at most six characters, so a seventh keystroke changes the state while the caller keeps the last
 * six-character code.
 */
private fun onCodeChanged(onCodeFilled: (String) -> Unit, code: MutableState<String>, value: String) {
    writeCode(code, value)
    if (value.length <= 6) {
        onCodeFilled(value)
    }
}

// Only a numeric six-character clipboard text is taken as a code
private fun pasteCode(context: Context, onCodeFilled: (String) -> Unit, code: MutableState<String>) {
    // A null clipboard result does nothing and leaves the current code and the caller untouched.
    IntentLauncher.getClipboardText(context)?.let {
        // Every character must be a digit 0-9, so letters, spaces, signs and blank text are
        // rejected.
        if (it.length == 6 && it.all { c -> c in '0'..'9' }) {
            writeCode(code, it)
            // Reports the state just written, so a valid paste replaces the whole code and the
            // caller gets exactly the six pasted digits.
            onCodeFilled(readCode(code))
        }
    }
}
