/*
 * Lists the profile questions, pairing each with its string id and whether it takes free text
 * rather than options.
 */
package earn

enum class EarnProfileField(val id: String, val isOpenEnded: Boolean) {
    NATIVE_LANGUAGE("nativeLanguage", false),
    SECONDARY_LANGUAGE("secondaryLanguage", false),
    SECONDARY_LANGUAGE_LEVEL("secondaryLanguageLevel", false),
    GENDER("gender", false),
    HIGHEST_EDUCATION_LEVEL("highestEducationLevel", false),
    PROFESSION_INDUSTRY("professionIndustry", false),
    ANNUAL_INCOME("annualIncome", false),
    JOBS_OF_INTEREST("jobsOfInterest", false),
    USED_PLATFORMS("usedPlatforms", true);

    companion object {
        /**
         * Scans entries in order and returns null for an unknown id instead of throwing.
         */
        fun fromId(id: String): EarnProfileField? = entries.firstOrNull { it.id == id }
    }
}
