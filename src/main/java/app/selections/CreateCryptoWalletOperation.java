/*
 * Describes the "createCryptoWallet" root field, which takes "cryptoCurrencyId" and
 * "paymentMethodCategoryId". Its CryptoWallet result is selected through the WalletFields
 * fragment. The sub-selection asks for "__typename" and, when the returned type is
 * "Crypto__Wallet", for every field in WalletFields' root selection.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.WalletFields;
import app.schema.CryptoWallet;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreateCryptoWalletOperation {
  public static final CreateCryptoWalletOperation INSTANCE = new CreateCryptoWalletOperation();

  /**
   * Java runs static initializers in text order, so this list must stay declared above __root. If
   * it were moved below, __root would be built before this list exists.
   */
  private static final List<CompiledSelection> __createCryptoWallet = CollectionsKt.listOf(new CompiledSelection[] {
        new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
        new CompiledFragment.Builder("Crypto__Wallet", CollectionsKt.listOf("Crypto__Wallet")).selections(WalletFields.INSTANCE.get__root()).build()
      });

  /**
   * The "cryptoCurrencyId" argument reads the variable "currencyId", so the argument name and the
   * variable name differ.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("createCryptoWallet", CryptoWallet.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("cryptoCurrencyId", new CompiledVariable("currencyId")).build(), new CompiledArgument.Builder("paymentMethodCategoryId", new CompiledVariable("paymentMethodCategoryId")).build())).selections(__createCryptoWallet).build());

  private CreateCryptoWalletOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
