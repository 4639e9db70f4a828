/*
 * Captures one call to the auto-complete form text field, including its option list, expanded
 * state and selection callback, so the call can be replayed. The caller builds the object with
 * every argument and change mask it received. invoke, given a composer and an integer flag, passes
 * all twenty-six captured fields to AutoCompleteFormTextField.AutoCompleteFormTextField in their
 * original order, followed by the composer and the flag. All fields are final, so a replay uses
 * the same options list reference and the same callbacks as the first call. Changes to that list
 * made elsewhere therefore show up at the replay.
 */
package app.ui.component2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes the auto-complete text field with its captured arguments when its scope restarts.
public final class TextFieldLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final List options;
    public final boolean expanded;
    public final Function1 onOptionSelected;
    public final Modifier modifier;
    public final Function3 optionContent;
    public final String title;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final Function2 supportingText;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final Function2 extraContent;
    /**
     * Change masks from the original call. Three ints are needed here because the twenty-two
     * parameters need more flag space than two ints give. All three are replayed unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Bitmask of the parameters the original caller left out, replayed so the same ones take their
     * defaults again.
     */
    public final int defaults;

    public TextFieldLambda(String value, Function1 onValueChange, List options, boolean expanded, Function1 onOptionSelected, Modifier modifier, Function3 optionContent, String title, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, Function2 supportingText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, Shape shape, Function2 extraContent, int changed, int changed1, int changed2, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.options = options;
        this.expanded = expanded;
        this.onOptionSelected = onOptionSelected;
        this.modifier = modifier;
        this.optionContent = optionContent;
        this.title = title;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.supportingText = supportingText;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.extraContent = extraContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * The arguments are cast without checks: a non-Composer first argument or a non-Integer second
     * argument throws ClassCastException. The Integer is the restart's mask and follows the
     * captured masks.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        return AutoCompleteFormTextField.AutoCompleteFormTextField(value, onValueChange, options, expanded, onOptionSelected, modifier, optionContent, title, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError, supportingText, keyboardOptions, keyboardActions, interactionSource, shape, extraContent, changed, changed1, changed2, defaults, (Composer) composer, (Integer) changedFlags);
    }
}
