/*
 * Inviter form field whose label is the inviter label followed by the IF_APPLICABLE text in
 * parentheses. It passes false as its third argument, where the first- and last-name fields pass
 * true.
 */
package app.onboarding2;

import app.di2.LocaleKt;
import localization.LocalizableString;
import strings.StringResolver;

public final class InviterField extends FormFieldState {
    public InviterField() {
        super(FormField.INVITER,
                StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().signupMessages().getScreen(), "CONFIRMATION_LABEL_INVITER", null, 4, null)) +
                        " (" + StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().signupMessages().getScreen(), "IF_APPLICABLE", null, 4, null)) + ")",
                false,
                StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().signupMessages().getScreen(), "CONFIRMATION_PLACEHOLDER_INVITER", null, 4, null)),
                true);
    }

    @Override
    public String getDisplayValue() {
        // The display value is always empty, so this field never shows a validation message and
        // never calls setError.
        return "";
    }
}
