package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.OperationFields;
import app.schema.BigNumberType;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import Xm.s_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for a single operation, with the extra fields specific to Valridor direct add.
 */
public final class ValridorDirectAddQuery {
   @NotNull
   public static final ValridorDirectAddQuery INSTANCE = new ValridorDirectAddQuery();
   @NotNull
   private static final List<u_2> __onOperations__ValridorDirectAdd;
   @NotNull
   private static final List<u_2> __operation;
   @NotNull
   private static final List<u_2> __root;

   private ValridorDirectAddQuery() {
   }

   @NotNull
   public final List<u_2> get__root() {
      return __root;
   }

   static {
      // Both arrays are sized to exactly the slots filled below.
      o_2[] valridorFields = new o_2[2];
      // The fee is built from a wrapped type, but the transfer id is not, so a missing transfer id
      // is allowed here while a missing fee is not.
      valridorFields[0] = (new o_2.a_2("valridorFee", q_2.b(BigNumberType.Companion.getType()))).c();
      valridorFields[1] = (new o_2.a_2("valridorTransferId", StringType.Companion.getType())).c();
      __onOperations__ValridorDirectAdd = s_2.q(valridorFields);
      u_2[] operationSelections = new u_2[3];
      operationSelections[0] = (new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c();
      // Every concrete type implementing Operations__Abstract
      operationSelections[1] = (new p_2.a_2(
               "Operations__Abstract",
               s_2.q(new String[]{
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
               })
            ))
            .b(OperationFields.INSTANCE.get__root())
            .a();
      // This fragment applies only when the concrete type is Operations__ValridorDirectAdd.
      // Selecting __typename at index 0 is what lets the response be matched to it.
      operationSelections[2] = (new p_2.a_2("Operations__ValridorDirectAdd", s_2.e("Operations__ValridorDirectAdd")))
         .b(__onOperations__ValridorDirectAdd)
         .a();
      __operation = s_2.q(operationSelections);
      // The operation is looked up through the idOrHash variable.
      __root = s_2.e((new o_2.a_2("operation", OperationsAbstract.Companion.getType()))
         .b(s_2.e(new m_2.a_2("idOrHash", new w_2("idOrHash")).a()))
         .e(__operation)
         .c());
   }
}
