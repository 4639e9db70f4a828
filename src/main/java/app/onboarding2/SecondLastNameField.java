/*
 * Second-last-name field built like the other name fields, but it passes false as its third
 * argument and uses the include-lastnames text as its placeholder.
 */
package app.onboarding2;

import app.di2.LocaleKt;
import kotlin.text.StringsKt;
import localization.LocalizableString;
import strings.StringResolver;

public final class SecondLastNameField extends FormFieldState {
    public SecondLastNameField() {
        super(FormField.SECOND_LAST_NAME,
                StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().signupMessages().getScreen(), "CONFIRMATION_LABEL_SECOND_LAST_NAME", null, 4, null)),
                false,
                StringResolver.resolve(new LocalizableString(LocaleKt.getDefault().signupMessages().getScreen(), "CONFIRMATION_INCLUDE_LASTNAMES", null, 4, null)),
                true);
    }

    @Override
    public String getDisplayValue() {
        // Blank input returns "" without any check. Non-blank input goes through FieldLabels, but
        // unlike the first- and last-name fields the result is not passed to setError.
        return StringsKt.isBlank(getInput()) ? "" : FieldLabels.resolveLabel(this);
    }
}
