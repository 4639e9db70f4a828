/*
 * Produces the validation message for a name-style form field: the required message for blank
 * input, the name-format message when the input fails the pattern, and an empty string when it is
 * valid.
 */
package app.onboarding2;

import app.di2.LocaleKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import strings.StringResolver;

public abstract class FieldLabels {

    public static final String resolveLabel(FormFieldState formFieldState) {
        return resolveLabelInternal(formFieldState);
    }

    private static final String resolveLabelInternal(FormFieldState formFieldState) {
        // Whitespace-only input counts as blank and gets the required message.
        if (!StringsKt.isBlank(formFieldState.getInput()) && formFieldState.getInput().length() != 0) {
            String input = formFieldState.getInput();
            // The input needs a leading letter (ASCII or the U+00C0 to U+00FF range), at least two
            // characters, and space-separated words that may contain apostrophes and hyphens; "Ana
            // María" passes, while "A" and "1Ana" fail.
            if (!new Regex("^[A-Za-z\\u00C0-\\u00FF][A-Za-z\\u00C0-\\u00FF'-]+([ A-Za-z\\u00C0-\\u00FF]+[A-Za-z\\u00C0-\\u00FF'-]+)*$").matches(input)) {
                return StringResolver.resolve(LocaleKt.getDefault().getValidation().formRegexName(formFieldState.getLabel()));
            }
            return "";
        }
        return StringResolver.resolve(LocaleKt.getDefault().getValidation().formRequired(formFieldState.getLabel()));
    }
}
