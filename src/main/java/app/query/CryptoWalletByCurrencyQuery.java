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
 * Selection for one crypto wallet looked up by currency alone.
 */
public final class CryptoWalletByCurrencyQuery {
    public static final CryptoWalletByCurrencyQuery INSTANCE = new CryptoWalletByCurrencyQuery();
    private static final List<u_2> __cryptoWallet;
    private static final List<u_2> __root;

    private CryptoWalletByCurrencyQuery() {
    }

    static {
        // The typename sits beside the Crypto__Wallet fragment, whose fields come from
        // WalletFields, so they apply only when the returned type matches.
        List<u_2> list = CollectionsKt.listOf(new u_2[]{new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(), new p_2.a_2("Crypto__Wallet", CollectionsKt.listOf("Crypto__Wallet")).b(WalletFields.INSTANCE.get__root()).a()});
        __cryptoWallet = list;
        // The schema argument is cryptoCurrencyId, but its variable is named currencyId, so
        // callers must use the variable name.
        __root = CollectionsKt.listOf(new o_2.a_2("cryptoWallet", CryptoWallet.Companion.getType()).b(CollectionsKt.listOf(new m_2.a_2("cryptoCurrencyId", new w_2("currencyId")).a())).e(__cryptoWallet).c());
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
