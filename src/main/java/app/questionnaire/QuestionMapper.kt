/*
 * Maps each EarnProfileField to a predefined EarnQuestion from the questions package, and builds
 * answer options whose localized text key is derived from the option key. The two functions share
 * no state. For example, "MALE".buildQuestionary("GENDER") yields an option keyed "MALE" with the
 * EARN-category text QUESTIONARY_GENDER_MALE.
 */
package app.questionnaire

import earn.EarnProfileField
import earn.EarnQuestion
import earn.EarnQuestionOption
import app.questionnaire.questions.annualIncomeQuestion
import app.questionnaire.questions.currentEarnPlatformQuestion
import app.questionnaire.questions.educationLevelQuestion
import app.questionnaire.questions.genderQuestion
import app.questionnaire.questions.industryProfessionQuestion
import app.questionnaire.questions.interestedJobTypeQuestion
import app.questionnaire.questions.nativeLanguageQuestion
import app.questionnaire.questions.secondaryLanguageLevelQuestion
import app.questionnaire.questions.secondaryLanguageQuestion
import localization.category.MessageCategory
import localization.LocalizableString

object QuestionMapper {
    
    /**
     * Convierte un EarnProfileField a su EarnQuestion correspondiente
     */
    @JvmStatic
    fun toQuestion(field: EarnProfileField): EarnQuestion = when (field) {
        // Fields de lenguaje
        EarnProfileField.NATIVE_LANGUAGE -> nativeLanguageQuestion
        EarnProfileField.SECONDARY_LANGUAGE -> secondaryLanguageQuestion
        // The language and its level are separate fields, each mapped to its own question.
        EarnProfileField.SECONDARY_LANGUAGE_LEVEL -> secondaryLanguageLevelQuestion

        // Información básica del usuario
        EarnProfileField.GENDER -> genderQuestion
        EarnProfileField.HIGHEST_EDUCATION_LEVEL -> educationLevelQuestion
        EarnProfileField.PROFESSION_INDUSTRY -> industryProfessionQuestion

        EarnProfileField.ANNUAL_INCOME -> annualIncomeQuestion
        EarnProfileField.JOBS_OF_INTEREST -> interestedJobTypeQuestion
        // The when has no else branch and serves as the function's return value, so it must cover
        // every EarnProfileField. A new field fails to compile until it is mapped here.
        EarnProfileField.USED_PLATFORMS -> currentEarnPlatformQuestion
    }
    
    /**
     * Construye una EarnQuestionOption para esta clave, con el texto localizado
     * QUESTIONARY_<prefix>_<clave> de la categoría EARN
     */
    @JvmStatic
    fun String.buildQuestionary(prefix: String) = EarnQuestionOption(
        this,
        LocalizableString(MessageCategory.EARN, "QUESTIONARY_${prefix}_$this")
    )
}
