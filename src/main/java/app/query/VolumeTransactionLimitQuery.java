package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import kotlin.collections.CollectionsKt;
import app.schema.BigNumberType;

import java.util.List;

/**
 * Holds the selection tree for a single scalar, the user's volume limit for a wallet currency.
 */
public final class VolumeTransactionLimitQuery {
  public static final VolumeTransactionLimitQuery INSTANCE = new VolumeTransactionLimitQuery();

  /**
   * The field has no sub-selection because its type is a big-number scalar.
   */
  private static final List<u_2> __root = CollectionsKt.listOf(new o_2.a_2("volumeTransactionUserLimit", BigNumberType.Companion.getType()).b(CollectionsKt.listOf(new m_2.a_2("walletCurrency", new w_2("walletCurrency")).a())).c());

  private VolumeTransactionLimitQuery() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
