/*
 * Holds every argument of a profile text field call so the call can be run later. Its invoke
 * forwards the stored values, along with the composer and change flags it receives, to
 * ProfileFormFieldsKt.profileTextField.
 */
package app.ui.form;

import androidx.compose.ui.Modifier;

import h0.TextFieldColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.Composer;

/**
 * Implements the two-argument Function2, taking the composer first and the change flags second.
 */
public final class OptionFieldContent implements Function2 {
    public final TextFieldColors $colors;
    public final Function2 $content;
    public final boolean $enabled;
    public final int $maxLines;
    public final int $minLines;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function1 $onValueChange;
    public final String $placeholder;
    public final boolean $readOnly;
    public final boolean $showDivider;
    public final String $supportingText;
    public final String $tag;
    public final String $title;
    /**
     * This holds the change flags captured at construction. The Integer passed to invoke travels
     * as a separate argument.
     */
    public final int $$changed;

    /**
     * The parameter order here differs from the order in which the fields are declared. invoke
     * forwards the values in this constructor order, so keep the two in step.
     */
    public OptionFieldContent(boolean $enabled, String $title, Function1 $onValueChange, String $placeholder, boolean $readOnly, String $supportingText, Function0 $onClick, Modifier $modifier, TextFieldColors $colors, Function2 $content, boolean $showDivider, String $tag, int $maxLines, int $minLines, int $changed) {
        this.$enabled = $enabled;
        this.$title = $title;
        this.$onValueChange = $onValueChange;
        this.$placeholder = $placeholder;
        this.$readOnly = $readOnly;
        this.$supportingText = $supportingText;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$colors = $colors;
        this.$content = $content;
        this.$showDivider = $showDivider;
        this.$tag = $tag;
        this.$maxLines = $maxLines;
        this.$minLines = $minLines;
        this.$$changed = $changed;
    }

    /**
     * The first argument is cast to Composer and the second to Integer. Passing other types fails
     * with a ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order must match profileTextField's parameters exactly. The stored
        // $$changed goes just before the composer, and the invoke-time changed value goes last.
        return ProfileFormFieldsKt.profileTextField(this.$enabled, this.$title, this.$onValueChange, this.$placeholder, this.$readOnly, this.$supportingText, this.$onClick, this.$modifier, this.$colors, this.$content, this.$showDivider, this.$tag, this.$maxLines, this.$minLines, this.$$changed, (Composer) composer, (Integer) changed);
    }
}
