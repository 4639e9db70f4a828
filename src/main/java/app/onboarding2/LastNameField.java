/*
 * Last-name form field whose label and placeholder are resolved from the signup screen messages,
 * and whose display value is the validation message produced by FieldLabels.
 */
package app.onboarding2;

import app.di2.LocaleKt;
import localization.LocalizableString;
import strings.StringResolver;

public final class LastNameField extends FormFieldState {
    public LastNameField() {
        super(FormField.LAST_NAME,
                StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().signupMessages().getScreen(), "CONFIRMATION_LABEL_LAST_NAME", null, 4, null)),
                true,
                StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().signupMessages().getScreen(), "CONFIRMATION_PLACEHOLDER_LAST_NAME", null, 4, null)),
                true);
    }

    @Override
    public String getDisplayValue() {
        // Each read validates the current input and stores the result through setError, so an
        // invalid name leaves the error set until the next read.
        String labelResolved = FieldLabels.resolveLabel(this);
        setError(labelResolved);
        return labelResolved;
    }
}
