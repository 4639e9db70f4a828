/*
 * Captures one call to the string-valued form text field so Compose can run it again. The caller
 * builds the object with every value, callback and change mask it received. invoke, given a
 * composer and an integer flag, hands all twenty-three captured fields back to
 * FormTextFieldKt.formTextFieldWithDefaults in their original order, followed by the composer and
 * the flag. All fields are final, so every replay passes the same references captured at
 * construction, including the same onValueChange callback and interactionSource.
 */
package app.ui.component2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the string-valued form text field with its captured arguments when its scope restarts.
public final class OutlinedTextFieldContent implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final Function2 supportingText;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final Function2 extraContent;
    /**
     * Change masks from the original call. The two ints together carry the flags for all twenty
     * parameters and are replayed untouched, so the field sees the same change information as on
     * its first run.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of the parameters the original caller omitted, replayed as is so the field again
     * fills in defaults for exactly those parameters.
     */
    public final int defaults;

    public OutlinedTextFieldContent(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, Function2 supportingText, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, MutableInteractionSource interactionSource, Shape shape, Function2 extraContent, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.supportingText = supportingText;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.extraContent = extraContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * These are unchecked casts: the first argument must be a Composer and the second an Integer,
     * or a ClassCastException is thrown. That flag is the restart's own mask and is passed after,
     * not merged with, the captured changed, changed1 and defaults.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        return FormTextFieldKt.formTextFieldWithDefaults(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError, supportingText, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, extraContent, changed, changed1, defaults, (Composer) composer, (Integer) changedFlags);
    }
}
