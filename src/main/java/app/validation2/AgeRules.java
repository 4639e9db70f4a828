/*
 * Computes whole years between a birth date and now from the YEAR, MONTH and DAY_OF_MONTH Calendar
 * fields, then compares them with a minimum age, giving MissingDate, TooYoung or ValidAge.
 */
package app.validation2;

import java.util.Calendar;

public abstract class AgeRules {

    public static final AgeCheckResult checkAge(Calendar birthDate, int minimumAge) {
        if (birthDate == null) {
            return AgeCheckResult.MissingDate.INSTANCE;
        }
        Calendar now = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
        int yearDiff = now.get(1) - birthDate.get(1);
        int currentMonth = now.get(2);
        int currentDay = now.get(5);
        int birthMonth = birthDate.get(2);
        int birthDay = birthDate.get(5);
        // Birthday not reached yet this year
        if (currentMonth <= birthMonth && (currentMonth != birthMonth || currentDay < birthDay)) {
            yearDiff--;
        }
        // Example: year difference 18, same month, today day 10 and birthday day 20 gives 17, so
        // minimumAge 18 returns TooYoung(18); on day 20 itself it returns ValidAge.
        if (yearDiff < minimumAge) {
            return new AgeCheckResult.TooYoung(minimumAge);
        }
        return AgeCheckResult.ValidAge.INSTANCE;
    }
}
