package app.paymentmethod.util;

import app.payment.PaymentMethodCategory2;

import collections.CollectionsKt;
import config.AppSettings;
import app.ui.extensions.LocaleExtensionsKt;
import lazy.Lazy;
import lazy.LazyKt;
import locale.ClientLocaleDto;
import localization.LocalizableString;

import java.util.List;

public abstract class PaymentMethodCategories {
    /**
     * Built lazily, so the client locale is read on first use and the result is kept for the life
     * of the process.
     */
    private static final Lazy allCategory = LazyKt.lazy(() -> createAllCategory());

    private static final PaymentMethodCategory2 createAllCategory() {
        // The locale is read separately for each key, but both lookups build the same FILTER_PM
        // string, so both keys come out identical.
        ClientLocaleDto clientLocale = AppSettings.getDefault().getClientLocale();
        String key = LocaleExtensionsKt.toKey(new LocalizableString(clientLocale.getScreen(), "FILTER_PM", null, 4, null));
        ClientLocaleDto clientLocale2 = AppSettings.getDefault().getClientLocale();
        String key2 = LocaleExtensionsKt.toKey(new LocalizableString(clientLocale2.getScreen(), "FILTER_PM", null, 4, null));
        List versions = CollectionsKt.singletonList(new PaymentMethodCategory2.Version("versionId", null, true));
        // A pseudo-category that stands for all payment methods, with a single version and empty
        // lists.
        return new PaymentMethodCategory2("AllPaymentMethodsCategoryIdentifier", key, key2, null, null, versions, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, false, false, false, true, true, null, null, null, null, null, false, 1605632, null);
    }

    /**
     * Returns the same cached instance on every call.
     */
    public static final PaymentMethodCategory2 identifier() {
        return (PaymentMethodCategory2) allCategory.getValue();
    }
}
