/*
 * Builds the selection for one crypto wallet. The root cryptoWallet field takes a single variable
 * argument, and its children are the non-null __typename plus a Crypto__Wallet fragment whose
 * fields come from the shared WalletFields selection.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.WalletFields;
import app.schema.CryptoWallet;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CryptoWalletByCurrencyQuery {
    public static final CryptoWalletByCurrencyQuery INSTANCE = new CryptoWalletByCurrencyQuery();
    private static final List<CompiledSelection> __cryptoWallet;
    public static final List<CompiledSelection> __root;

    private CryptoWalletByCurrencyQuery() {
    }

    static {
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Crypto__Wallet", CollectionsKt.listOf("Crypto__Wallet")).selections(WalletFields.INSTANCE.get__root()).build()});
        __cryptoWallet = list;
        // The argument is named cryptoCurrencyId but reads the variable currencyId, so the value
        // comes from currencyId in the operation's variables, not from cryptoCurrencyId.
        __root = CollectionsKt.listOf(new CompiledField.Builder("cryptoWallet", CryptoWallet.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("cryptoCurrencyId", new CompiledVariable("currencyId")).build())).selections(__cryptoWallet).build());
    }

    /**
     * Returns the same static root list on every call.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
