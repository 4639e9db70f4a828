/*
 * Builds the annual-income multiple-choice question from a localized title and five income bracket
 * strings. Each bracket becomes an option through QuestionMapper under the ANNUAL_INCOME category,
 * and the options keep the order of the list.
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

public abstract class AnnualIncomeQuestion {

    public static final EarnQuestion.MultiChoice getAnnualIncomeQuestion() {
        final EarnTracker earnTracker = LocaleKt.getDefault().getEarnTracker();
        final messages.MessageCategory section = earnTracker.getSection();

        // The title key is resolved against the message section taken from the default locale's
        // earn tracker.
        final LocalizableString title = new LocalizableString(section, "QUESTIONARY_ANNUAL_INCOME_TITLE", null, 4, null);

        // The brackets are kept as strings and run from lowest to highest, so the options appear
        // in that order.
        final Iterable list = CollectionsKt.listOf("0", "1000", "10000", "25000", "100000");
        // The source is a Collection, so the capacity is its size, 5, not the fallback of 10.
        final Collection<EarnQuestionOption> destinationCollection = new ArrayList<EarnQuestionOption>(CollectionsKt.collectionSizeOrDefault(list, 10));
        
        final Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            final String annualIncome = (String) iterator.next();
            final EarnQuestionOption questionary = QuestionMapper.buildQuestionary(annualIncome, "ANNUAL_INCOME");
            destinationCollection.add(questionary);
        }

        // Both boolean flags are false here, unlike the industry and job questions, which pass
        // true as the last flag.
        return new EarnQuestion.MultiChoice(false, title, (List) destinationCollection, false);
    }
}
