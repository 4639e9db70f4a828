/*
 * Defines the wallet selection: a non-null wallet id and provider name plus a nullable address and
 * balance, all typed as plain strings. The list is built once at class load and handed out
 * unchanged through INSTANCE.get__root or the public static field.
 */
package app.graphql.fields;


import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class WalletFields {
  public static final WalletFields INSTANCE = new WalletFields();

  public static final List<CompiledSelection> __root;

  static {
    __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("walletId", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("address", StringType.Companion.getType())
      .build(), new CompiledField.Builder("balance", StringType.Companion.getType())
      .build(), new CompiledField.Builder("walletProvider", new CompiledNotNullType(StringType.Companion.getType()))
      .build()});
  }

  private WalletFields() {
  }

  /**
   * Returns that same list on every call.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
