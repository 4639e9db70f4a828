/*
 * Singleton registry of payment method identifiers and patterns. At class load the bank country
 * and mobile wallet lists are joined with '|' into regex alternations, so the three Regex fields
 * always reflect those lists. It also maps currency codes to their paired codes and lists the
 * direct sell transaction types. Getters return the shared objects themselves.
 */
package app.payments;

import app.domain.enums.TransactionType;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.text.Regex;

public final class PaymentMethodRegistry {

    public static final PaymentMethodRegistry INSTANCE = new PaymentMethodRegistry();

    /**
     * Entries go into the patterns unescaped, but hyphen and ':' are literal there, so peru:pen
     * matches exactly the text peru:pen.
     */
    private static final List bankCountries = CollectionsKt.listOf(
            "bangladesh", "bolivia-plurinational-state-of", "brazil", "chile", "colombia",
            "costa-rica", "ecuador", "india", "morocco", "nigeria", "panama", "paraguay",
            "peru:pen", "turkey", "uruguay", "philippines", "egypt", "kenya", "argentina", "mexico"
    );

    private static final List supportedCountries = CollectionsKt.listOf(
            "brazil", "chile", "colombia", "ecuador", "india", "nigeria", "panama", "peru", "usa", "mexico"
    );

    private static final List mobileWalletPrefixes = CollectionsKt.listOf(
            "daviplata", "gcash", "maya", "mercado-pago:argentina",
            "nequi:colombia", "etisalat-cash", "vodafone-cash:egypt", "mpesa:kenya"
    );

    // Matches a bank country segment followed by a further ':' part.
    private static final Regex bankPrefixRegex = new Regex(
            "torrerix:bank:(" + CollectionsKt.joinToString(bankCountries, "|", "", "", -1, "...", (Function1) null) + "):"
    );

    /**
     * The join limit of -1 disables truncation, so every wallet entry appears and the truncation
     * marker is never added. The resulting pattern begins torrerix:mobile:(daviplata|gcash|.
     */
    private static final Regex mobileRegex = new Regex(
            "torrerix:mobile:(" + CollectionsKt.joinToString(mobileWalletPrefixes, "|", "", "", -1, "...", (Function1) null) + ")"
    );

    /**
     * Unlike bankPrefixRegex it needs no trailing ':', so torrerix:bank:brazil can match here but
     * never there.
     */
    private static final Regex bankRegex = new Regex(
            "torrerix:bank:(" + CollectionsKt.joinToString(bankCountries, "|", "", "", -1, "...", (Function1) null) + ")"
    );

    /**
     * Keys are three-letter codes, and most map to the same code with a D prefix, e.g. BRL to
     * DBRL, while USD maps to itself.
     */
    private static final Map currencyCodeMap = MapsKt.mapOf(
            TuplesKt.to("BDT", "DBDT"), TuplesKt.to("BOB", "DBOB"), TuplesKt.to("BRL", "DBRL"),
            TuplesKt.to("CLP", "DCLP"), TuplesKt.to("COP", "DCOP"), TuplesKt.to("CRC", "DCRC"),
            TuplesKt.to("EGP", "DEGP"), TuplesKt.to("USD", "USD"), TuplesKt.to("INR", "DINR"),
            TuplesKt.to("MAD", "DMAD"), TuplesKt.to("NGN", "DNGN"), TuplesKt.to("USD", "USD"),
            TuplesKt.to("PYG", "DPYG"), TuplesKt.to("PEN", "DPEN"), TuplesKt.to("TRY", "DTRY"),
            TuplesKt.to("UYU", "DUYU"), TuplesKt.to("ARS", "DARS"), TuplesKt.to("MXN", "DMXN"),
            TuplesKt.to("PHP", "DPHP"), TuplesKt.to("KES", "DKES")
    );

    private static final List directSellTypes = CollectionsKt.listOf(
            TransactionType.DIRECT_SELL_DLOCAL, TransactionType.SELL
    );

    private PaymentMethodRegistry() {}

    public final Map getCurrencyCodeMap() {
        return currencyCodeMap;
    }

    public final List getSupportedCountries() {
        return supportedCountries;
    }

    public final List getMobileWalletPrefixes() {
        return mobileWalletPrefixes;
    }

    public final Regex getMobileRegex() {
        return mobileRegex;
    }

    public final List getDirectSellTypes() {
        return directSellTypes;
    }

    public final Regex getBankPrefixRegex() {
        return bankPrefixRegex;
    }

    public final Regex getBankRegex() {
        return bankRegex;
    }
}
