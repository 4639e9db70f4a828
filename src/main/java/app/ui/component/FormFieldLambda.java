/*
 * Replays one AutoCompleteFormTextField call with twenty-six captured values. The constructor
 * stores them in final fields. invoke forwards them in the same order, followed by the Composer
 * and flags it is given. A repeated invoke therefore renders the field with exactly the arguments
 * of its first call.
 */
package app.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import h0.y_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback that re-invokes AutoCompleteFormTextField with the captured arguments.
public final class FormFieldLambda implements Function2 {

    public final String title;
    public final Function1 onValueChange;
    /**
     * options is a raw List, so its element type is not checked here; it is forwarded as given.
     */
    public final List options;
    public final boolean singleLine;
    public final Function1 onFocus;
    public final Modifier modifier;
    /**
     * shape is the one Function3, forwarded seventh, while shapeSpec holds an L0.Z0_2 forwarded
     * twenty-first; the two are separate values and must not be swapped.
     */
    public final Function3 shape;
    public final String placeholder;
    public final boolean readOnly;
    public final boolean enabled;
    public final f1.G_2 textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean isError;
    /**
     * visualTransformation is a Function2 here, unlike the l1.a0_2 value that the textField and
     * textFieldValue replays carry in the matching role.
     */
    public final Function2 visualTransformation;
    public final y_2 keyboardOptions;
    public final h0.w_2 keyboardActions;
    public final Y.l_2 interactionSource;
    public final L0.Z0_2 shapeSpec;
    public final Function2 content;
    /**
     * maxLines precedes minLines in both the constructor and the call. Neither these nor width and
     * height are range-checked, so any int reaches the callee unchanged.
     */
    public final int maxLines;
    public final int minLines;
    public final int width;
    public final int height;

    public FormFieldLambda(String title, Function1 onValueChange, List options, boolean singleLine, Function1 onFocus, Modifier modifier, Function3 shape, String placeholder, boolean readOnly, boolean enabled, f1.G_2 textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean isError, Function2 visualTransformation, y_2 keyboardOptions, h0.w_2 keyboardActions, Y.l_2 interactionSource, L0.Z0_2 shapeSpec, Function2 content, int maxLines, int minLines, int width, int height) {
        this.title = title;
        this.onValueChange = onValueChange;
        this.options = options;
        this.singleLine = singleLine;
        this.onFocus = onFocus;
        this.modifier = modifier;
        this.shape = shape;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.shapeSpec = shapeSpec;
        this.content = content;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if p1 is not a Composer or p2 not an Integer;
        // otherwise AutoCompleteFormTextField's result is returned.
        return AutoCompleteFormTextFieldKt.AutoCompleteFormTextField(this.title, this.onValueChange, this.options, this.singleLine, this.onFocus, this.modifier, this.shape, this.placeholder, this.readOnly, this.enabled, this.textStyle, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.shapeSpec, this.content, this.maxLines, this.minLines, this.width, this.height, (Composer) p1, ((Integer) p2));
    }
}
