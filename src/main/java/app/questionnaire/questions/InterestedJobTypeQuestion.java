/*
 * Builds the interested-job-type multiple-choice question. Nineteen job strings become options
 * through QuestionMapper under the JOBS category and are wrapped with a localized title from the
 * earn tracker section, with the last flag set to true.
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

public abstract class InterestedJobTypeQuestion {

    /**
     * No state is kept, so each call returns a new question with new option instances.
     */
    @NotNull
    public static final EarnQuestion.MultiChoice getInterestedJobTypeQuestion() {
        final EarnTracker earnTracker = LocaleKt.getDefault().getEarnTracker();
        final messages.MessageCategory section = earnTracker.getSection();

        final LocalizableString title = new LocalizableString(section, "QUESTIONARY_JOBS_TITLE", null, 4, null);
        // Nineteen values, kept alphabetical and spelled exactly as the mapper receives them;
        // changing a spelling changes the value passed to buildQuestionary.
        final Iterable list = CollectionsKt.listOf("ACCOUNTING", "AUDIOGRAPHY", "CONTENT_CREATION", "DATA_ENTRY", "DESIGN", "EDUCATION", "ENGINEERING", "HR", "LEGAL", "MANUFACTURING", "MARKETING", "PROJECT_MANAGEMENT", "SALES", "SOFTWARE_DEVELOPMENT", "TELECOMUNICATIONS", "TRANSLATION", "VIDEO", "VIRTUAL_ASSISTANCE", "WRITING");
        final Collection<EarnQuestionOption> destinationCollection = new ArrayList<EarnQuestionOption>(CollectionsKt.collectionSizeOrDefault(list, 10));

        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final String jobType = (String) iterator.next();
            // The JOBS category tells these options apart from the industry options that share
            // values such as DESIGN and SOFTWARE_DEVELOPMENT.
            final EarnQuestionOption questionary = QuestionMapper.buildQuestionary(jobType, "JOBS");
            destinationCollection.add(questionary);
        }

        // The last flag is true, the same as the industry question.
        return new EarnQuestion.MultiChoice(false, title, (List) destinationCollection, true);
    }
}
