/*
 * First-name form field whose label and placeholder are resolved from the signup screen messages,
 * and whose display value is the validation message produced by FieldLabels.
 */
package app.onboarding2;

import app.di2.LocaleKt;
import localization.LocalizableString;
import strings.StringResolver;

public final class FirstNameField extends FormFieldState {
    public FirstNameField() {
        super(FormField.FIRST_NAME,
                StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().signupMessages().getScreen(), "CONFIRMATION_LABEL_FIRST_NAME", null, 4, null)),
                true,
                StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().signupMessages().getScreen(), "CONFIRMATION_PLACEHOLDER_FIRST_NAME", null, 4, null)),
                true);
    }

    @Override
    public String getDisplayValue() {
        // Each read validates the current input and stores the result through setError, so reading
        // has a side effect; a valid input yields "" in both places.
        String labelResolved = FieldLabels.resolveLabel(this);
        setError(labelResolved);
        return labelResolved;
    }
}
