package app.validation2

/** What [AgeRules.checkAge] tells of a birth date: none given, younger than the minimum age, or old enough. */
sealed class AgeCheckResult {
    object MissingDate : AgeCheckResult()

    data class TooYoung(val minimumAge: Int) : AgeCheckResult()

    object ValidAge : AgeCheckResult()
}
