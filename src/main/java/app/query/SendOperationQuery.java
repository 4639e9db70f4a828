/*
 * Describes the selections for fetching one operation by idOrHash when a send is expected. It
 * selects the common OperationFields for any listed operation type, plus concept and the send fee
 * volume, which apply only to Operations__Send. The send-only list and its rateInfo sub-list are
 * declared before __operation, which uses them, and __operation is declared before __root, so
 * every initializer sees assigned lists.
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
import app.schema.BigNumberType;
import app.schema.OperationsAbstract;
import app.schema.OperationsSendRateInfo;
import app.schema.StringType;

import java.util.List;

public final class SendOperationQuery {
  public static final SendOperationQuery INSTANCE = new SendOperationQuery();

  /**
   * rateInfo is a nullable object and sendFeeVolume a nullable big number, so a returned send may
   * come without a fee volume.
   */
  private static final List<CompiledSelection> __rateInfo = CollectionsKt.listOf(new CompiledField.Builder("sendFeeVolume", BigNumberType.Companion.getType()).build());

  private static final List<CompiledSelection> __onOperations__Send = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("concept", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("rateInfo", OperationsSendRateInfo.Companion.getType()).selections(__rateInfo).build()
  });

  /**
   * Both fragments can match the same object. With __typename "Operations__Send" the response gets
   * the OperationFields and also concept and rateInfo, while "Operations__Buy" gets only the
   * OperationFields.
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
      })).selections(OperationFields.INSTANCE.get__root()).build(),
      new CompiledFragment.Builder("Operations__Send", CollectionsKt.listOf("Operations__Send")).selections(__onOperations__Send).build()
  });

  /**
   * idOrHash is a variable, read by name from the operation's variables. The field's type comes
   * from OperationsAbstract.getOperation() rather than a getType() call.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build())).selections(__operation).build());

  private SendOperationQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
