/*
 * Builds the one open-ended question in this group. Its title and input hint are both localizable
 * strings keyed in the earn tracker's message section.
 */
package app.questionnaire.questions;

import app.analytics.sources.EarnTracker;
import app.di2.LocaleKt;

import earn.EarnQuestion;
import earn.EarnQuestionOption;

import localization.LocalizableString;

public abstract class CurrentEarnPlatformQuestion {


    public static final EarnQuestion.OpenEnded getCurrentEarnPlatformQuestion() {
        final EarnTracker earnTracker = LocaleKt.getDefault().getEarnTracker();
        final messages.MessageCategory section = earnTracker.getSection();

        final LocalizableString title = new LocalizableString(section, "QUESTIONARY_PLATFORMS_TITLE", null, 4, null);
        // The input hint reads the tracker's section a second time instead of reusing section.
        // Both calls go through the same tracker instance.
        final LocalizableString input = new LocalizableString(earnTracker.getSection(), "QUESTIONARY_PLATFORMS_INPUT", null, 4, null);

        // The first flag is true here, while every MultiChoice builder in this package passes
        // false.
        return new EarnQuestion.OpenEnded(
                true,
                title,
                input
        );
    }
}
