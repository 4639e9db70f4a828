/*
 * Describes the selections for fetching a single operation by its id or hash. The root "operation"
 * field takes the idOrHash variable and selects __typename plus the shared OperationFields through
 * a fragment on Operations__Abstract. Unlike the send and Stellar variants in this package, it
 * adds no type-specific fragment, so every listed operation type yields the same common fields.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.OperationFields;
import kotlin.collections.CollectionsKt;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import java.util.List;

public final class OperationQuery4 {
  public static final OperationQuery4 INSTANCE = new OperationQuery4();

  /**
   * The fragment applies when the returned __typename is one of the twenty listed concrete types.
   * For example, "Operations__Sell" matches and gets the OperationFields, while a type absent from
   * the list would get only __typename.
   */
  private static final List<CompiledSelection> __operation = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[] {
          "Operations__BridgePayin",
          "Operations__CyroTia",
          "Operations__Buy",
          "Operations__DalrenixPayment",
          "Operations__DirectDlocal",
          "Operations__ValridorDirectAdd",
          "Operations__EnterprisePayout",
          "Operations__FundCynevelCard",
          "Operations__JaltaTorCard",
          "Operations__MergedPeerToPeer",
          "Operations__DrareraDirectAdd",
          "Operations__DrareraDirectWithdraw",
          "Operations__Payment",
          "Operations__PromotionReward",
          "Operations__ReferralReward",
          "Operations__Sell",
          "Operations__Send",
          "Operations__StellarDirectAdd",
          "Operations__StellarDirectWithdraw",
          "Operations__VirtualAccountAdd"
      })).selections(OperationFields.INSTANCE.get__root()).build()
  });

  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build())).selections(__operation).build());

  private OperationQuery4() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
