/*
 * Shows a six-digit verification code entry as a row of boxes and reports the code once six digits
 * are present. A single BasicTextField owns the keyboard input and writes the accepted text into
 * the code state. Its decoration lambda draws the boxes from that state, one character per box,
 * with a dash between the third and fourth box. The caller gets the code only through
 * onCodeFilled.
 */
package app.addwithdraw.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import app.theme2.LocalDimensions

@Composable
fun PhoneVerifyCodeComponent(
    onCodeFilled: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the accepted input for both the field value and the boxes. It starts empty, so all six
    // boxes begin with the placeholder.
    var code by remember { mutableStateOf("") }
    val dimens = LocalDimensions.current

    Box(modifier = modifier) {
        // onCodeFilled runs on every accepted change that leaves exactly six digits. Typing the
        // last digit of 123456 fires it, deleting one digit and typing it again fires it a second
        // time, and pasting 1234567 is rejected without firing.
        BasicTextField(
            value = code,
            onValueChange = { newCode ->
                // Input longer than six characters, or containing anything other than digits, is ignored
                code = if (newCode.length <= 6 && newCode.all { it.isDigit() }) newCode else code
                if (newCode.length == 6 && newCode.all { it.isDigit() }) onCodeFilled(newCode)
            },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
        ) {
            // The decoration lambda never places the field's own inner text, so the digits on
            // screen come only from the Text in each box.
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimens.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The dash is added before the box at index 3, giving three boxes, a dash, then
                // three boxes, while index still maps one-to-one onto the characters of code.
                repeat(6) { index ->
                    if (index == 3) {
                        // With weight 0.5 against 1 for each box, the total weight is 6.5, so the
                        // dash gets half a box's share of the row width left after spacing.
                        Column(
                            modifier = Modifier.weight(0.5f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "-",
                                color = AppTheme.borderColor,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleLarge
                            )
                        }
                    }
                    // An aspect ratio of 0.83 (width divided by height) makes each box about 1.2
                    // times as tall as it is wide.
                    Column(
                        modifier = Modifier
                            .border(1.dp, AppTheme.borderColor, RoundedCornerShape(dimens.large))
                            .padding(dimens.large)
                            .weight(1f)
                            .aspectRatio(0.83f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Unfilled positions show a placeholder '0' in the border color
                        Text(
                            text = code.getOrElse(index) { '0' }.toString(),
                            color = if (code.getOrNull(index) == null) AppTheme.borderColor else AppTheme.contentColor,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                }
            }
        }
    }
}
