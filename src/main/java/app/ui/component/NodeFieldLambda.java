/*
 * Replays one textFieldValue call with twenty-five captured values. The constructor stores them in
 * final fields. invoke forwards them in the same order to FormTextFieldKt.textFieldValue, then
 * appends the Composer and flags it receives. The layout matches FocusableFieldLambda except that
 * the first value is an O_2 object, not a String.
 */
package app.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import h0.y_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l1.O_2;

// Recomposition callback that re-invokes the value-object based textFieldValue with the captured arguments.
public final class NodeFieldLambda implements Function2 {

    /**
     * textField holds the O_2 object passed first to textFieldValue, in the slot where
     * FocusableFieldLambda passes a String to textField.
     */
    public final O_2 textField;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean singleLine;
    public final boolean readOnly;
    public final f1.G_2 textStyle;
    /**
     * leadingIcon, trailingIcon, prefix, suffix, supportingText and content all share the
     * Function2 type. Only their position in this constructor and call keeps each one in the right
     * slot, so a swap would compile but misplace content.
     */
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean isError;
    public final Function2 supportingText;
    public final l1.a0_2 visualTransform;
    public final y_2 keyboardOptions;
    public final h0.w_2 keyboardActions;
    public final boolean enabled;
    /**
     * minLines is stored with no range check, so any int, including zero or a negative one,
     * reaches textFieldValue unchanged.
     */
    public final int minLines;
    public final Y.l_2 interactionSource;
    public final L0.Z0_2 shape;
    public final Function2 content;
    public final androidx.compose.ui.focus.l_2 focusProperties;
    /**
     * width, height, padding and depth are four ints forwarded last, before the composer. Because
     * they share a type, keeping their order aligned with textFieldValue is the only guard against
     * mixed-up values.
     */
    public final int width;
    public final int height;
    public final int padding;
    public final int depth;

    public NodeFieldLambda(O_2 textField, Function1 onValueChange, Modifier modifier, boolean singleLine, boolean readOnly, f1.G_2 textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean isError, Function2 supportingText, l1.a0_2 visualTransform, y_2 keyboardOptions, h0.w_2 keyboardActions, boolean enabled, int minLines, Y.l_2 interactionSource, L0.Z0_2 shape, Function2 content, androidx.compose.ui.focus.l_2 focusProperties, int width, int height, int padding, int depth) {
        this.textField = textField;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.isError = isError;
        this.supportingText = supportingText;
        this.visualTransform = visualTransform;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.focusProperties = focusProperties;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A non-Composer p1 or non-Integer p2 makes the cast throw ClassCastException; otherwise
        // textFieldValue's result is handed back.
        return FormTextFieldKt.textFieldValue(this.textField, this.onValueChange, this.modifier, this.singleLine, this.readOnly, this.textStyle, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.isError, this.supportingText, this.visualTransform, this.keyboardOptions, this.keyboardActions, this.enabled, this.minLines, this.interactionSource, this.shape, this.content, this.focusProperties, this.width, this.height, this.padding, this.depth, (Composer) p1, ((Integer) p2));
    }
}
