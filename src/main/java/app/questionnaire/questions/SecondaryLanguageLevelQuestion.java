/*
 * Builds the secondary-language-level multiple-choice question. Five level strings, from ADVANCED
 * down to NONE, are each mapped under the SECONDARY_LANGUAGE_LEVEL category and paired with a
 * localized title from the earn tracker's section.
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

public abstract class SecondaryLanguageLevelQuestion {

    /**
     * A new question and new options are built on every call; nothing is cached.
     */
    @NotNull
    public static final EarnQuestion.MultiChoice getSecondaryLanguageLevelQuestion() {
        final EarnTracker earnTracker = LocaleKt.getDefault().getEarnTracker();
        final messages.MessageCategory section = earnTracker.getSection();
        // The key is kept in a local and then wrapped, in the same way as the industry builder.
        final String title = "QUESTIONARY_SECONDARY_LANGUAGE_LEVEL_TITLE";

        final LocalizableString localizableTitle = new LocalizableString(section, title, null, 4, null);
        // The levels run from highest to lowest, then UNKNOWN, then NONE. The options are shown in
        // this same order.
        final String[] elements = {"ADVANCED", "INTERMEDIATE", "BEGINNER", "UNKNOWN", "NONE"};
        // The array is turned into a list before mapping, so its size, 5, sets the list's
        // capacity.
        final Iterable iterable = CollectionsKt.listOf(elements);
        final Collection<EarnQuestionOption> destinationCollection = new ArrayList<EarnQuestionOption>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final String secondaryLanguageLevel = (String) iterator.next();
            // Each level uses the SECONDARY_LANGUAGE_LEVEL category, not LANGUAGE_RTA. The NONE
            // here is a separate choice from the NONE offered by the secondary language question.
            final EarnQuestionOption questionary = QuestionMapper.buildQuestionary(secondaryLanguageLevel, "SECONDARY_LANGUAGE_LEVEL");
            destinationCollection.add(questionary);
        }

        // Both flags are false, the same as the other language questions.
        return new EarnQuestion.MultiChoice(false, localizableTitle, (List) destinationCollection, false);
    }
}
