/*
 * Builds the fixed Earn preferences questionnaire as screen state that starts out already loaded.
 * One call assembles six question items in a set order: native language, secondary language,
 * secondary language level, gender, education level and industry. Each item pairs a localized
 * title with an answer tied to one profile field. The first five answers hold a single option, and
 * industry holds two choices. All text is a LocalizableString keyed in the section read from the
 * default locale's Earn tracker. The shared INSTANCE created in the static block is the only way
 * to reach the builder.
 */
package earn.state;

import app.message.handler.LoadResult;

import earn.EarnAnswer;

import earn.EarnProfileField;

import earn.EarnQuestionOption;

import kotlin.collections.CollectionsKt;

/**
 * Has no mutable state of its own; INSTANCE is its only field.
 */
public final class QuestionnaireFactory {
    /**
     * Assigned once in the static block, and the private constructor keeps it the only instance.
     */
    public static final QuestionnaireFactory INSTANCE;

    /**
     * Private, so callers have to use INSTANCE.
     */
    private QuestionnaireFactory() {}

    /**
     * Builds a new state on every call and caches nothing, so the locale section is read again on
     * each build and any change to it shows up in the next call.
     */
    public final EarnPreferencesScreenState buildQuestionnaire() {
        // Wrapping the list in LoadResult.Success gives the screen its items with no loading step.
        // Every title and option label makes the same section lookup with its own key, and the
        // same trailing arguments are passed to every LocalizableString. Each option pairs a
        // stored id such as SPANISH with a label key such as QUESTIONARY_LANGUAGE_RTA_SPANISH.
        // Changing one without the other leaves the stored value and the shown text out of step.
        // SingleOption takes one option; MultipleOption takes a list, here ENGINEERING and
        // EDUCATION.
        LoadResult.Success loaded = new LoadResult.Success(CollectionsKt.listOf(new EarnPreferencesScreenState.QuestionItem(
                new localization.LocalizableString(app.di2.LocaleKt.getDefault().getEarnTracker().getSection(),
                        "QUESTIONARY_NATIVE_LANGUAGE_TITLE", null, 4, null),
                new EarnAnswer.SingleOption(
                        EarnProfileField.NATIVE_LANGUAGE,
                        new EarnQuestionOption(
                                "SPANISH",
                                new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                        .getEarnTracker().getSection(),
                                        "QUESTIONARY_LANGUAGE_RTA_SPANISH", null, 4, null)))),
                new EarnPreferencesScreenState.QuestionItem(
                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                .getEarnTracker().getSection(),
                                "QUESTIONARY_SECONDARY_LANGUAGE_TITLE", null, 4, null),
                        new EarnAnswer.SingleOption(
                                EarnProfileField.SECONDARY_LANGUAGE,
                                new EarnQuestionOption(
                                        "ENGLISH",
                                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                                .getEarnTracker().getSection(),
                                                "QUESTIONARY_LANGUAGE_RTA_ENGLISH", null, 4, null)))),
                new EarnPreferencesScreenState.QuestionItem(
                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                .getEarnTracker().getSection(),
                                "QUESTIONARY_SECONDARY_LANGUAGE_LEVEL_TITLE", null, 4, null),
                        new EarnAnswer.SingleOption(
                                EarnProfileField.SECONDARY_LANGUAGE_LEVEL,
                                new EarnQuestionOption(
                                        "INTERMEDIATE",
                                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                                .getEarnTracker().getSection(),
                                                "QUESTIONARY_SECONDARY_LANGUAGE_LEVEL_INTERMEDIATE", null, 4, null)))),
                new EarnPreferencesScreenState.QuestionItem(
                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                .getEarnTracker().getSection(),
                                "QUESTIONARY_GENDER_TITLE", null, 4, null),
                        new EarnAnswer.SingleOption(
                                EarnProfileField.GENDER,
                                new EarnQuestionOption(
                                        "MALE",
                                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                                .getEarnTracker().getSection(),
                                                "QUESTIONARY_GENDER_MALE", null, 4, null)))),
                new EarnPreferencesScreenState.QuestionItem(
                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                .getEarnTracker().getSection(),
                                "QUESTIONARY_EDUCATION_LEVEL_TITLE", null, 4, null),
                        new EarnAnswer.SingleOption(
                                EarnProfileField.HIGHEST_EDUCATION_LEVEL,
                                new EarnQuestionOption(
                                        "HIGH_SCHOOL",
                                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                                .getEarnTracker().getSection(),
                                                "QUESTIONARY_EDUCATION_HIGH_SCHOOL", null, 4, null)))),
                new EarnPreferencesScreenState.QuestionItem(
                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                .getEarnTracker().getSection(),
                                "QUESTIONARY_INDUSTRY_TITLE", null, 4, null),
                        new EarnAnswer.MultipleOption(
                                EarnProfileField.PROFESSION_INDUSTRY,
                                CollectionsKt.listOf(new EarnQuestionOption(
                                        "ENGINEERING",
                                        new localization.LocalizableString(app.di2.LocaleKt.getDefault()
                                                .getEarnTracker().getSection(),
                                                "QUESTIONARY_INDUSTRY_ENGINEERING", null, 4, null)),
                                        new EarnQuestionOption(
                                                "EDUCATION",
                                                new localization.LocalizableString(app.di2.LocaleKt
                                                        .getDefault().getEarnTracker().getSection(),
                                                        "QUESTIONARY_INDUSTRY_EDUCATION", null, 4, null)))))));
        // The screen state only wraps the loaded result, and the items keep the order in which
        // they were listed above.
        return new EarnPreferencesScreenState(loaded);
    }

    static {
        // Runs when the class is first initialized, so INSTANCE is set before any outside code can
        // read it.
        QuestionnaireFactory instance = new QuestionnaireFactory();

        INSTANCE = instance;
    }
}
