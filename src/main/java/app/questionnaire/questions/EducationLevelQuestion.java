/*
 * Builds the education-level multiple-choice question. Seven fixed level strings are each mapped
 * into an option by QuestionMapper under the EDUCATION category, and they are wrapped with a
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class EducationLevelQuestion {

    public static final EarnQuestion.MultiChoice getEducationLevelQuestion() {
        final EarnTracker earnTracker = LocaleKt.getDefault().getEarnTracker();
        final messages.MessageCategory section = earnTracker.getSection();

        final LocalizableString title = new LocalizableString(section, "QUESTIONARY_EDUCATION_LEVEL_TITLE", null, 4, null);
        // Seven values, with OTHER last. Options are built in this order, so adding a level here
        // changes what is shown and in what position.
        final Iterable list = CollectionsKt.listOf("ELEMENTARY", "HIGH_SCHOOL", "UNIVERSITY", "MASTER", "NON_DEGREE", "TECHNICAL", "OTHER");
        // The capacity equals the list size, 7, because the source is a Collection.
        final Collection<EarnQuestionOption> destinationCollection = new ArrayList<EarnQuestionOption>(CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            final String educationLevel = (String) iterator.next();
            // Every option shares the EDUCATION category, so only the value string tells them
            // apart.
            final EarnQuestionOption questionary = QuestionMapper.buildQuestionary(educationLevel, "EDUCATION");
            destinationCollection.add(questionary);
        }

        // Both flags are false, the same as the gender and language questions.
        return new EarnQuestion.MultiChoice(false, title, (List) destinationCollection, false);
    }
}
