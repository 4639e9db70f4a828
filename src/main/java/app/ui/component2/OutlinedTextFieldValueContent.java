/*
 * Captures one call to the TextFieldValue-based form text field so it can be run again. The caller
 * builds the object with every value, callback and change mask it received. invoke, given a
 * composer and an integer flag, hands all twenty-three captured fields back to
 * FormTextFieldKt.formTextFieldValueWithDefaults in their original order, followed by the composer
 * and the flag. Because value is a TextFieldValue rather than a String, the selection and
 * composition held in it reach the replay along with the text. All fields are final, so each
 * replay sees the references captured at construction.
 */
package app.ui.component2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the TextFieldValue-based form text field with its captured arguments when its scope restarts.
public final class OutlinedTextFieldValueContent implements Function2 {
    public final TextFieldValue value;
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
     * Change masks from the original call; the two ints together carry the flags for all twenty
     * parameters and are passed back unchanged.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of the parameters the original caller omitted, replayed so the same parameters take
     * their defaults again.
     */
    public final int defaults;

    public OutlinedTextFieldValueContent(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, Function2 supportingText, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, MutableInteractionSource interactionSource, Shape shape, Function2 extraContent, int changed, int changed1, int defaults) {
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
     * The first argument must be a Composer and the second an Integer, or a ClassCastException is
     * thrown. The Integer is the restart's own mask and goes after the captured masks, not into
     * them.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        return FormTextFieldKt.formTextFieldValueWithDefaults(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError, supportingText, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, extraContent, changed, changed1, defaults, (Composer) composer, (Integer) changedFlags);
    }
}
