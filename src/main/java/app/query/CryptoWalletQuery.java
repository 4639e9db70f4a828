package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.WalletFields;
import app.schema.CryptoWallet;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Like the by-currency wallet query, but it also narrows the lookup by payment method category.
 */
public final class CryptoWalletQuery {
    public static final CryptoWalletQuery INSTANCE = new CryptoWalletQuery();
    private static final List<u_2> __cryptoWallet;
    private static final List<u_2> __root;

    private CryptoWalletQuery() {
    }

    static {
        // The typename is selected beside the Crypto__Wallet fragment so the fields from
        // WalletFields apply only when the returned type matches.
        List<u_2> list = CollectionsKt.listOf(new u_2[]{new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(), new p_2.a_2("Crypto__Wallet", CollectionsKt.listOf("Crypto__Wallet")).b(WalletFields.INSTANCE.get__root()).a()});
        __cryptoWallet = list;
        // The argument cryptoCurrencyId reads the variable "currencyId"; paymentMethodCategoryId
        // is bound by its own name.
        __root = CollectionsKt.listOf(new o_2.a_2("cryptoWallet", CryptoWallet.Companion.getType()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("cryptoCurrencyId", new w_2("currencyId")).a(), new m_2.a_2("paymentMethodCategoryId", new w_2("paymentMethodCategoryId")).a()})).e(list).c());
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
