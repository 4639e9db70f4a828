/*
 * Builds the welcome-screen state from three carousel pages, each holding a name, a job and a
 * quote resolved from LANDING-category message keys. The singleton holds no state, so each call
 * resolves the strings again.
 */
package app.onboarding2;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import localization.LocalizableString;
import messages.MessageCategory;
import strings.StringResolver;

import java.util.ArrayList;

public final class CarouselFactory {

    public static final CarouselFactory INSTANCE = new CarouselFactory();

    private CarouselFactory() {
    }

    public final WelcomeScreenState createCarouselItems() {
        // The inclusive range 1..3 yields exactly three pages, whose keys end in the index, e.g.
        // page 2 reads CARROUSEL_NAME_2, CARROUSEL_JOB_2 and CARROUSEL_QUOTE_2.
        IntRange range = new IntRange(1, 3);
        // An IntRange is not a Collection, so collectionSizeOrDefault falls back to the default
        // capacity of 10.
        ArrayList deferredStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        for (Integer value : range) {
            int index = value.intValue();
            // The last three page fields are always empty strings.
            deferredStrings.add(new WelcomeScreenState.WelcomePage(
                    StringResolver.resolve(new LocalizableString(MessageCategory.LANDING, "CARROUSEL_NAME_" + index, null, 4, null)),
                    StringResolver.resolve(new LocalizableString(MessageCategory.LANDING, "CARROUSEL_JOB_" + index, null, 4, null)),
                    StringResolver.resolve(new LocalizableString(MessageCategory.LANDING, "CARROUSEL_QUOTE_" + index, null, 4, null)),
                    "", "", ""));
        }
        return new WelcomeScreenState(deferredStrings);
    }
}
