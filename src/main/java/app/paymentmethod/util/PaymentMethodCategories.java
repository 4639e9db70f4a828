package app.paymentmethod.util;

import app.payment.PaymentMethodCategory;

import kotlin.collections.CollectionsKt;
import app.analytics.sources.ActivityMessages;
import app.ui.extensions.LocaleExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import localization.LocalizableString;

import java.util.List;

public abstract class PaymentMethodCategories {
    /**
     * Built lazily, so the client locale is read on first use and the result is kept for the life
     * of the process.
     */
    private static final Lazy allCategory = LazyKt.lazy(() -> createAllCategory());

    private static final PaymentMethodCategory createAllCategory() {
        // The locale is read separately for each key, but both lookups build the same FILTER_PM
        // string, so both keys come out identical.
        ActivityMessages clientLocale = LocalizableString.Companion.activityMessagesValue();
        String key = LocaleExtensionsKt.toKey(new LocalizableString(clientLocale.getScreen(), "FILTER_PM", null, 4, null));
        ActivityMessages clientLocale2 = LocalizableString.Companion.activityMessagesValue();
        String key2 = LocaleExtensionsKt.toKey(new LocalizableString(clientLocale2.getScreen(), "FILTER_PM", null, 4, null));
        List versions = CollectionsKt.listOf(new PaymentMethodCategory.Version("versionId", null, true, null, null));
        // A pseudo-category that stands for all payment methods, with a single version and empty
        // lists.
        return new PaymentMethodCategory("AllPaymentMethodsCategoryIdentifier", key, key2, null, null, versions, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, false, false, false, true, true, null, null, null, null, null, false, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * Returns the same cached instance on every call.
     */
    public static final PaymentMethodCategory identifier() {
        return (PaymentMethodCategory) allCategory.getValue();
    }
}
