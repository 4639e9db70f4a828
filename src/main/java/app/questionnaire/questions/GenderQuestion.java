/*
 * Builds the gender multiple-choice question. Three value strings become options through
 * QuestionMapper under the GENDER category and are paired with a localized title resolved from the
 * default locale's earn tracker section.
 */
package app.questionnaire.questions;

import app.analytics.sources.EarnTracker;
import app.di2.LocaleKt;
import app.questionnaire.QuestionMapper;

import earn.EarnQuestion;
import earn.EarnQuestionOption;

import localization.LocalizableString;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class GenderQuestion {

    /**
     * Each call builds a new question and new option objects; no instance is cached between calls.
     */
    @NotNull
    public static final EarnQuestion.MultiChoice getGenderQuestion() {
        final EarnTracker earnTracker = LocaleKt.getDefault().getEarnTracker();
        final messages.MessageCategory section = earnTracker.getSection();

        final LocalizableString title = new LocalizableString(section, "QUESTIONARY_GENDER_TITLE", null, 4, null);
        // Three values, in this display order: MALE, FEMALE, OTHER.
        final Iterable list = CollectionsKt.listOf("MALE", "FEMALE", "OTHER");
        final Collection<EarnQuestionOption> destinationCollection = new ArrayList<EarnQuestionOption>(CollectionsKt.collectionSizeOrDefault(list, 10));

        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final String gender = (String) iterator.next();
            // The GENDER category is fixed for all three options; only the value passed first
            // differs.
            final EarnQuestionOption questionary = QuestionMapper.buildQuestionary(gender, "GENDER");
            destinationCollection.add(questionary);
        }

        // Both flags are false, as in the annual income and education builders.
        return new EarnQuestion.MultiChoice(false, title, (List) destinationCollection, false);
    }
}
