/*
 * Checks a phone number against its country's pattern, or a default of six to fifteen digits, and
 * on a mismatch reports the allowed digit bounds read from that pattern. Null or blank input gives
 * EmptyRange, a full match gives ValidRange, and a mismatch gives InvalidRangeFormat with minimum
 * and maximum as strings.
 */
package app.validation2;

import app.currency2.Country;

import kotlin.text.StringsKt;

import stdlib.FailureHolder;
import stdlib.ResultKt;
import stdlib.TranslationEntry;
import stdlib.TuplesKt;

import java.util.List;
import java.util.regex.Pattern;

public abstract class PhoneValidator {
    private static final String DEFAULT_PHONE_REGEX = "^\\d{6,15}$";

    public static final RangeCheckResult validate(String phoneNumber, Country country) {
        String regex;
        Object extractMinMaxDigits;
        if (phoneNumber == null || StringsKt.isBlank(phoneNumber)) {
            return RangeCheckResult.EmptyRange.INSTANCE;
        }
        // A null country and a country whose pattern is null both fall back to the default
        // pattern.
        if (country == null || (regex = country.getPhoneRegex()) == null) {
            regex = DEFAULT_PHONE_REGEX;
        }
        // Pattern.matches needs the whole number to match, so a valid prefix with extra characters
        // still fails.
        if (!Pattern.matches(regex, phoneNumber)) {
            try {
                FailureHolder.Companion companion = FailureHolder.Companion;
                // Digit bounds taken from the "{min,max}" quantifier of the regex
                List list = StringsKt.split$default(StringsKt.S0(StringsKt.M0(regex, "{", null, 2, null), "}", null, 2, null), new String[]{","}, false, 0, 6, null);
                // A single part with no comma becomes a pair with a null maximum; with two or more
                // parts only the first two are kept.
                extractMinMaxDigits = FailureHolder.box(list.size() == 1 ? TuplesKt.to(list.get(0), null) : TuplesKt.to(list.get(0), list.get(1)));
            } catch (Throwable t) {
                FailureHolder.Companion companion2 = FailureHolder.Companion;
                extractMinMaxDigits = FailureHolder.box(ResultKt.createFailure(t));
            }
            // If the extraction threw, the pair falls back to "6" and "15", the same bounds as the
            // default pattern's quantifier.
            if (FailureHolder.exceptionOrNull(extractMinMaxDigits) != null) {
                extractMinMaxDigits = TuplesKt.to("6", "15");
            }
            TranslationEntry range = (TranslationEntry) extractMinMaxDigits;
            return new RangeCheckResult.InvalidRangeFormat((String) range.getFirst(), (String) range.getSecond());
        }
        return RangeCheckResult.ValidRange.INSTANCE;
    }
}
