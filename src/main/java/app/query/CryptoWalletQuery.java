/*
 * Builds the selection for one crypto wallet. It has a root cryptoWallet field with two variable
 * arguments, and its children are the non-null __typename and a Crypto__Wallet fragment that
 * reuses WalletFields.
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

public final class CryptoWalletQuery {
    public static final CryptoWalletQuery INSTANCE = new CryptoWalletQuery();
    private static final List<CompiledSelection> __cryptoWallet;
    public static final List<CompiledSelection> __root;

    private CryptoWalletQuery() {
    }

    static {
        // The fragment's type list holds only Crypto__Wallet, so the WalletFields selections apply
        // only when __typename matches it. __typename is requested here so that check can be made.
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Crypto__Wallet", CollectionsKt.listOf("Crypto__Wallet")).selections(WalletFields.INSTANCE.get__root()).build()});
        __cryptoWallet = list;
        // cryptoCurrencyId is fed from the variable currencyId, while paymentMethodCategoryId
        // reads a variable of the same name. The root takes the local list, which is the same
        // object stored in __cryptoWallet.
        __root = CollectionsKt.listOf(new CompiledField.Builder("cryptoWallet", CryptoWallet.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("cryptoCurrencyId", new CompiledVariable("currencyId")).build(), new CompiledArgument.Builder("paymentMethodCategoryId", new CompiledVariable("paymentMethodCategoryId")).build()})).selections(list).build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
