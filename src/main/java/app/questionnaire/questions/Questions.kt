/*
 * Top-level read-only properties that forward to the questionnaire's Java factories. Each one is a
 * getter with no backing field, so every read calls its factory again and nothing is cached here.
 */
package app.questionnaire.questions

/* The questionnaire's questions under the names QuestionMapper reads (each built anew by its Java class). */

val nativeLanguageQuestion get() = LanguageQuestions.getNativeLanguageQuestion()
/**
 * The native and secondary language questions come from the same LanguageQuestions class. The
 * level question has a factory of its own.
 */
val secondaryLanguageQuestion get() = LanguageQuestions.getSecondaryLanguageQuestion()
val secondaryLanguageLevelQuestion get() = SecondaryLanguageLevelQuestion.getSecondaryLanguageLevelQuestion()
val genderQuestion get() = GenderQuestion.getGenderQuestion()
val educationLevelQuestion get() = EducationLevelQuestion.getEducationLevelQuestion()
val industryProfessionQuestion get() = IndustryProfessionQuestion.getIndustryProfessionQuestion()
val annualIncomeQuestion get() = AnnualIncomeQuestion.getAnnualIncomeQuestion()
val interestedJobTypeQuestion get() = InterestedJobTypeQuestion.getInterestedJobTypeQuestion()
val currentEarnPlatformQuestion get() = CurrentEarnPlatformQuestion.getCurrentEarnPlatformQuestion()
