/*
 * Builds the fixed selection tree for fetching one operation by its idOrHash variable, plus two
 * fields that apply only when the operation is Operations__ValridorDirectAdd. The static block
 * fills the two-field list first. It then builds a three-slot array of __typename, the shared
 * Operations__Abstract fragment and the Valridor fragment, which becomes __operation and then the
 * body of the single root field. get__root on INSTANCE returns that root list.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.OperationFields;
import app.schema.BigNumberType;
import app.schema.OperationsAbstract;
import app.schema.StringType;


import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for a single operation, with the extra fields specific to Valridor direct add.
 */
public final class ValridorDirectAddQuery {
   @NotNull
   public static final ValridorDirectAddQuery INSTANCE = new ValridorDirectAddQuery();
   @NotNull
   private static final List<CompiledSelection> __onOperations__ValridorDirectAdd;
   @NotNull
   private static final List<CompiledSelection> __operation;
   @NotNull
   public static final List<CompiledSelection> __root;

   private ValridorDirectAddQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      // valridorFee is non-null, while valridorTransferId may be null.
      CompiledField[] valridorFields = new CompiledField[2];
      valridorFields[0] = (new CompiledField.Builder("valridorFee", new CompiledNotNullType(BigNumberType.Companion.getType()))).build();
      valridorFields[1] = (new CompiledField.Builder("valridorTransferId", StringType.Companion.getType())).build();
      __onOperations__ValridorDirectAdd = CollectionsKt.listOf(valridorFields);
      // All three slots are filled below; a missed slot would leave a null entry in __operation.
      CompiledSelection[] operationSelections = new CompiledSelection[3];
      // Same __typename-first layout and same 20 possible types as the __operation in
      // OperationQuery2, so both queries take their shared fields from OperationFields root.
      operationSelections[0] = (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build();
      // Every concrete type implementing Operations__Abstract
      operationSelections[1] = (new CompiledFragment.Builder(
               "Operations__Abstract",
               CollectionsKt.listOf(new String[]{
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
            .selections(OperationFields.INSTANCE.get__root())
            .build();
      // This fragment applies only when the concrete type is Operations__ValridorDirectAdd.
      // Selecting __typename at index 0 is what lets the response be matched to it.
      operationSelections[2] = (new CompiledFragment.Builder("Operations__ValridorDirectAdd", CollectionsKt.listOf("Operations__ValridorDirectAdd")))
         .selections(__onOperations__ValridorDirectAdd)
         .build();
      // Operations__ValridorDirectAdd is also among the abstract fragment's 20 types, so a
      // matching operation gets the shared fields plus valridorFee and valridorTransferId. Any
      // other type gets only __typename and the shared fields.
      __operation = CollectionsKt.listOf(operationSelections);
      // The one root field, operation, binds its idOrHash argument to the variable idOrHash.
      // Unlike OperationQuery2, it selects no Payment or BridgePayin extras.
      __root = CollectionsKt.listOf((new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation()))
         .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build()))
         .selections(__operation)
         .build());
   }
}
