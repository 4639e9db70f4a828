/*
 * Builds the native-language and secondary-language multiple-choice questions from one shared list
 * of eleven language strings. The secondary question appends a NONE choice to that list. Both map
 * every value through QuestionMapper with the LANGUAGE_RTA category and wrap the options with
 * their own localized title, so the two questions differ only in title and in that extra option.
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

public abstract class LanguageQuestions {

    private static final String OPTION_NONE = "NONE";
    private static final String LANGUAGE_OPTION_PREFIX = "LANGUAGE_RTA";

    /**
     * Returns the eleven language values in a fixed order that both questions use. Editing this
     * list changes both questions at once.
     */
    private static final List<String> getLanguageOptions() {
        return CollectionsKt.listOf(
                "ENGLISH",
                "SPANISH",
                "PORTUGUESE",
                "ARABIC",
                "BENGALI",
                "FRENCH",
                "HINDI",
                "JAPANESE",
                "MANDARIN",
                "CHINESE",
                "RUSSIAN"
        );
    }

    /**
     * Maps the shared list as it is, so the native question has exactly eleven options and no NONE
     * choice.
     */
    @NotNull
    public static final EarnQuestion.MultiChoice getNativeLanguageQuestion() {
        final EarnTracker earnTracker = LocaleKt.getDefault().getEarnTracker();
        final messages.MessageCategory section = earnTracker.getSection();

        final LocalizableString title = new LocalizableString(section, "QUESTIONARY_NATIVE_LANGUAGE_TITLE", null, 4, null);
        // No extra entry is added here, which is what sets this question apart from the secondary
        // one.
        final Iterable list = getLanguageOptions();
        final Collection<EarnQuestionOption> destinationCollection = new ArrayList<EarnQuestionOption>(CollectionsKt.collectionSizeOrDefault(list, 10));

        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final String language = (String) iterator.next();
            // Uses the same LANGUAGE_RTA category as the secondary question, so a language value
            // maps the same way in both.
            final EarnQuestionOption questionary = QuestionMapper.buildQuestionary(language, "LANGUAGE_RTA");
            destinationCollection.add(questionary);
        }

        return new EarnQuestion.MultiChoice(false, title, (List) destinationCollection, false);
    }


    /**
     * Builds the same options as the native question and adds one more, for twelve in total.
     */
    @NotNull
    public static final EarnQuestion.MultiChoice getSecondaryLanguageQuestion() {
        final EarnTracker earnTracker = LocaleKt.getDefault().getEarnTracker();
        final messages.MessageCategory section = earnTracker.getSection();

        final LocalizableString title = new LocalizableString(section, "QUESTIONARY_SECONDARY_LANGUAGE_TITLE", null, 4, null);
        // plus returns a new list with NONE added at the end, leaving the shared list unchanged.
        // NONE therefore always comes after the eleven languages.
        final Iterable list = CollectionsKt.plus((Collection) getLanguageOptions(), "NONE");
        final Collection<EarnQuestionOption> destinationCollection = new ArrayList<EarnQuestionOption>(CollectionsKt.collectionSizeOrDefault(list, 10));

        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final String language = (String) iterator.next();
            // NONE goes through the same LANGUAGE_RTA category as the languages, not a category of
            // its own.
            final EarnQuestionOption questionary = QuestionMapper.buildQuestionary(language, "LANGUAGE_RTA");
            destinationCollection.add(questionary);
        }

        return new EarnQuestion.MultiChoice(false, title, (List) destinationCollection, false);
    }
}
