/*
 * Builds the industry multiple-choice question. Seventeen industry strings are each mapped to an
 * option under the INDUSTRY category and returned with a localized title. Unlike most builders
 * here, it sets the last MultiChoice flag to true.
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

public abstract class IndustryProfessionQuestion {

    public static final EarnQuestion.MultiChoice getIndustryProfessionQuestion() {
        final EarnTracker earnTracker = LocaleKt.getDefault().getEarnTracker();
        final messages.MessageCategory section = earnTracker.getSection();
        // The key is held in a local before wrapping, but it resolves against the same tracker
        // section as the other questions.
        final String title = "QUESTIONARY_INDUSTRY_TITLE";

        final LocalizableString localizableTitle = new LocalizableString(section, title, null, 4, null);
        // Seventeen entries, alphabetical except OTHER, which is placed last. New industries
        // belong before OTHER to keep that order.
        final Iterable list = CollectionsKt.listOf("AGRICULTURE", "CUSTOMER_SERVICE", "DESIGN", "EDUCATION", "ENGINEERING", "ENTERTAINMENT", "FINANCE", "HEALTH_CARE", "HOSPITALITY", "LAW", "MILITARY", "SCIENCE", "SOCIAL_SERVICES", "SOFTWARE_DEVELOPMENT", "TRADE", "TRANSPORTATION", "OTHER");
        final Collection<EarnQuestionOption> destinationCollection = new ArrayList<EarnQuestionOption>(CollectionsKt.collectionSizeOrDefault(list, 10));

        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final String industryProfession = (String) iterator.next();
            // Each option gets the INDUSTRY category. EDUCATION and ENGINEERING also appear as
            // values in other questions, but the category keeps them separate.
            final EarnQuestionOption questionary = QuestionMapper.buildQuestionary(industryProfession, "INDUSTRY");
            destinationCollection.add(questionary);
        }

        // The last flag is true, matching only the interested-job-type question; every other
        // MultiChoice builder here passes false.
        return new EarnQuestion.MultiChoice(false, localizableTitle, (List) destinationCollection, true);
    }
}
