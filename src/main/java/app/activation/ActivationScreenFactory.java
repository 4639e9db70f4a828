/*
 * Builds the state for the account activation information screen from localized text. create()
 * resolves each string by pairing a fixed key with the screen taken from the default locale's
 * UsBankAccountMessages. It then assembles a title, six informational items and a call-to-action
 * label into a new VirtualAccountInformationScreenState. Nothing is cached: each call looks the
 * messages up again and returns a fresh state, so the texts follow whatever LocaleKt.getDefault()
 * returns at call time.
 */
package app.activation;

import kotlin.collections.CollectionsKt;

import app.di2.LocaleKt;

import localization.LocalizableString;

import app.analytics.sources.UsBankAccountMessages;

import app.strings.StringResolver;

import java.util.List;

public final class ActivationScreenFactory {

    public static final ActivationScreenFactory INSTANCE = new ActivationScreenFactory();

    /**
     * The private constructor makes INSTANCE the only instance, and it holds no state.
     */
    private ActivationScreenFactory() {
    }

    /**
     * Each key becomes text the same way: a LocalizableString of the screen and the key, with the
     * remaining arguments fixed, is passed to StringResolver.resolve. The messages are fetched
     * again before every key rather than once per call.
     */
    public final VirtualAccountInformationScreenState create() {
        UsBankAccountMessages usBankAccountMessages = LocaleKt.getDefault().getUsBankAccountMessages();
        String StringResolver2 = StringResolver.resolve(new LocalizableString(usBankAccountMessages.getScreen(), "ACTIVATION_TITLE", null, 4, null));
        // The first four items share this ALLOWED type value and are keyed ACTIVATION_SUCCESS_1 to
        // ACTIVATION_SUCCESS_4.
        VirtualAccountInformationScreenState.InformationalItemType informationalItemType = VirtualAccountInformationScreenState.InformationalItemType.ALLOWED;
        UsBankAccountMessages usBankAccountMessages2 = LocaleKt.getDefault().getUsBankAccountMessages();
        String StringResolver3 = StringResolver.resolve(new LocalizableString(usBankAccountMessages2.getScreen(), "ACTIVATION_SUCCESS_1", null, 4, null));
        VirtualAccountInformationScreenState.InformationalItem informationalItem = new VirtualAccountInformationScreenState.InformationalItem(informationalItemType, StringResolver3);
        UsBankAccountMessages usBankAccountMessages3 = LocaleKt.getDefault().getUsBankAccountMessages();
        String StringResolver4 = StringResolver.resolve(new LocalizableString(usBankAccountMessages3.getScreen(), "ACTIVATION_SUCCESS_2", null, 4, null));
        VirtualAccountInformationScreenState.InformationalItem informationalItem2 = new VirtualAccountInformationScreenState.InformationalItem(informationalItemType, StringResolver4);
        UsBankAccountMessages usBankAccountMessages4 = LocaleKt.getDefault().getUsBankAccountMessages();
        String StringResolver5 = StringResolver.resolve(new LocalizableString(usBankAccountMessages4.getScreen(), "ACTIVATION_SUCCESS_3", null, 4, null));
        VirtualAccountInformationScreenState.InformationalItem informationalItem3 = new VirtualAccountInformationScreenState.InformationalItem(informationalItemType, StringResolver5);
        UsBankAccountMessages usBankAccountMessages5 = LocaleKt.getDefault().getUsBankAccountMessages();
        String StringResolver6 = StringResolver.resolve(new LocalizableString(usBankAccountMessages5.getScreen(), "ACTIVATION_SUCCESS_4", null, 4, null));
        VirtualAccountInformationScreenState.InformationalItem informationalItem4 = new VirtualAccountInformationScreenState.InformationalItem(informationalItemType, StringResolver6);
        // The last two items use TIME instead and take the ACTIVATION_SLA_1 and ACTIVATION_SLA_2
        // keys.
        VirtualAccountInformationScreenState.InformationalItemType informationalItemType2 = VirtualAccountInformationScreenState.InformationalItemType.TIME;
        UsBankAccountMessages usBankAccountMessages6 = LocaleKt.getDefault().getUsBankAccountMessages();
        String StringResolver7 = StringResolver.resolve(new LocalizableString(usBankAccountMessages6.getScreen(), "ACTIVATION_SLA_1", null, 4, null));
        VirtualAccountInformationScreenState.InformationalItem informationalItem5 = new VirtualAccountInformationScreenState.InformationalItem(informationalItemType2, StringResolver7);
        UsBankAccountMessages usBankAccountMessages7 = LocaleKt.getDefault().getUsBankAccountMessages();
        String StringResolver8 = StringResolver.resolve(new LocalizableString(usBankAccountMessages7.getScreen(), "ACTIVATION_SLA_2", null, 4, null));
        // List order is fixed: the four ALLOWED items in key order come first, then the two TIME
        // items, six entries in all. A new key needs both its own item and a place in this array.
        List informationalItems = CollectionsKt.listOf(new VirtualAccountInformationScreenState.InformationalItem[]{
                informationalItem,
                informationalItem2,
                informationalItem3,
                informationalItem4,
                informationalItem5,
                new VirtualAccountInformationScreenState.InformationalItem(informationalItemType2, StringResolver8)});
        UsBankAccountMessages usBankAccountMessages8 = LocaleKt.getDefault().getUsBankAccountMessages();
        // The call-to-action label is resolved last and becomes the third constructor argument,
        // after the title and the item list.
        String StringResolver9 = StringResolver.resolve(new LocalizableString(usBankAccountMessages8.getScreen(), "US_ACCOUNT_ACTIVE_CTA", null, 4, null));
        // The creation response starts empty, as the state's default.
        return new VirtualAccountInformationScreenState(StringResolver2, informationalItems, StringResolver9, app.message.handler.LoadResult.Empty.INSTANCE);
    }
}
