/*
 * Singleton that builds the two states of a stablecoin selection section. Both states use the same
 * localized title and pass false as the third argument. The summary state has a Loading result and
 * no items. The detail state has a Success result holding four items: two selectable groups tied
 * to StablecoinCategory constants and two fixed stablecoin entries. Each call resolves its strings
 * again through the localization manager and returns a new state object.
 */
package app.stablecoin;

import app.addwithdraw.components.ImageSource;

import app.analytics.sources.CategoryTreeTracker;
import app.analytics.sources.PaymentsMessages;

import app.di2.LocaleKt;

import app.message.handler.LoadResult;

import localization.LocalizableString;

import strings.StringResolver;

import app.ui.resources.AppDrawables;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class StablecoinSectionBuilder {
    public static final StablecoinSectionBuilder INSTANCE = new StablecoinSectionBuilder();

    private StablecoinSectionBuilder() {}

    /**
     * Gives only the title and a Loading placeholder, so the section shows a pending state until
     * it is replaced by a state such as the one from buildDetailSection.
     */
    public final SelectionContentState buildSummarySection() {
        PaymentsMessages messages = LocaleKt.getLocalizationManager().getPaymentsMessages();
        // The key is resolved from the payments messages section. buildDetailSection resolves the
        // same key the same way, so both states show the same title.
        String sectionTitle = StringResolver.resolve(new LocalizableString(messages.getSection(), "SECTION_TITLE_STABLECOIN", null, 4, null));
        LoadResult.Loading loading = LoadResult.Loading.INSTANCE;
        return new SelectionContentState(sectionTitle, loading, false);
    }

    /**
     * Builds the fully populated state. Each group pairs a localized name, a drawable icon and a
     * category, and the two fixed items carry literal names and price texts.
     */
    public final SelectionContentState buildDetailSection() {
        PaymentsMessages messages = LocaleKt.getLocalizationManager().getPaymentsMessages();
        String sectionTitle = StringResolver.resolve(new LocalizableString(messages.getSection(), "SECTION_TITLE_STABLECOIN", null, 4, null));

        // The name keys for both groups come from the category tree section, not the payments
        // section used for the title.
        CategoryTreeTracker companyMessages = LocaleKt.getLocalizationManager().getCategoryTreeTracker();
        String usdCoinName = StringResolver.resolve(new LocalizableString(companyMessages.getSection(), "TORRERIX_CRYPTO_USD_COIN", null, 4, null));
        int usdCoinIcon = AppDrawables.INSTANCE.getUsdCoinIcon();
        ImageSource.Drawable usdCoinSource = new ImageSource.Drawable(usdCoinIcon);
        StablecoinCategory usdcCategory = StablecoinCategory.USDC_CATEGORY;
        // USDC_CATEGORY is attached here, so this group carries that category's five ids.
        SelectionContentState.SelectionItem.SelectionGroup usdCoinGroup = new SelectionContentState.SelectionItem.SelectionGroup(usdCoinName, usdCoinSource, usdcCategory);

        // The localization manager is fetched again here; its value is used only for this one
        // lookup.
        CategoryTreeTracker paypalMessages = LocaleKt.getLocalizationManager().getCategoryTreeTracker();
        String paypalUsdName = StringResolver.resolve(new LocalizableString(paypalMessages.getSection(), "TORRERIX_CRYPTO_PAYPAL_USD", null, 4, null));
        int paypalUsdIcon = AppDrawables.INSTANCE.getPaypalUsdIcon();
        ImageSource.Drawable paypalUsdSource = new ImageSource.Drawable(paypalUsdIcon);
        StablecoinCategory pyusdCategory = StablecoinCategory.PYUSD_CATEGORY;
        // PYUSD_CATEGORY is attached here, so this group carries that category's two ids.
        SelectionContentState.SelectionItem.SelectionGroup paypalUsdGroup = new SelectionContentState.SelectionItem.SelectionGroup(paypalUsdName, paypalUsdSource, pyusdCategory);

        // Fixed sample entries with static price texts
        int usdtIcon = AppDrawables.INSTANCE.getTetherIcon();
        ImageSource.Drawable usdtSource = new ImageSource.Drawable(usdtIcon);
        // The name and both price strings are literals, so they are not localized and do not
        // change with data. The last argument is an empty string.
        SelectionContentState.SelectionItem.StablecoinItem usdtItem = new SelectionContentState.SelectionItem.StablecoinItem("USDT (Ethereum)", usdtSource, "$0.98 USDT", "$0.97 USDT", "");
        // The DAI icon is prepared here, but its item is built inline inside the list below.
        int daiIcon = AppDrawables.INSTANCE.getDaiIcon();
        ImageSource.Drawable daiSource = new ImageSource.Drawable(daiIcon);

        // The list order is: USD Coin group, PayPal USD group, USDT item, DAI item. Groups and
        // plain items share the SelectionItem element type, so they can be mixed in one list.
        List groups = CollectionsKt.listOf(new SelectionContentState.SelectionItem[]{usdCoinGroup, paypalUsdGroup, usdtItem,
                new SelectionContentState.SelectionItem.StablecoinItem("DAI (Ethereum)", daiSource, "$0.98 DAI", "$0.97 DAI", "")});

        // The list is wrapped in Success, whereas buildSummarySection uses Loading; this is the
        // only difference between the two result fields.
        LoadResult.Success categories = new LoadResult.Success(groups);
        // The false flag matches buildSummarySection, so the two states differ only in their
        // result.
        return new SelectionContentState(sectionTitle, categories, false);
    }
}
