/*
 * Describes the selection tree for a query that fetches one operation by the idOrHash variable and
 * reads virtual-account deposit details when the operation's type is
 * Operations__VirtualAccountAdd. The static block builds the six virtualAccount leaves first, then
 * the seven type-specific fields that include them. It then builds the operation field from
 * __typename, a fragment over the abstract operation type and the type-specific fragment. The
 * layout matches OperationBuyQuery except for the concrete fragment and its fields; __root holds
 * the result that get__root returns.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.OperationFields;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.BridgeRetailUserSignupStatusType;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OperationVirtualAccountQuery {
    public static final OperationVirtualAccountQuery INSTANCE = new OperationVirtualAccountQuery();
    private static final List<CompiledSelection> __virtualAccount;
    
    private static final List<CompiledSelection> __onOperations__VirtualAccountAdd;
    
    private static final List<CompiledSelection> __operation;
    
    public static final List<CompiledSelection> __root;

    private OperationVirtualAccountQuery() {
    }

    static {
        List<String> possibleTypes;
        List<CompiledArgument> arguments;
        List<CompiledSelection> selections;
        // Six nullable string leaves for the account behind the deposit: bankAccountNumber,
        // bankName and bankRoutingNumber, plus eurBankName, eurIban and eurBic.
        CompiledField[] fieldArr = new CompiledField[6];
        CompiledField.Builder builder = new CompiledField.Builder("bankAccountNumber", StringType.Companion.getType());
        fieldArr[0] = builder.build();
        CompiledField.Builder builder2 = new CompiledField.Builder("bankName", StringType.Companion.getType());
        fieldArr[1] = builder2.build();
        CompiledField.Builder builder3 = new CompiledField.Builder("bankRoutingNumber", StringType.Companion.getType());
        fieldArr[2] = builder3.build();
        CompiledField.Builder builder4 = new CompiledField.Builder("eurBankName", StringType.Companion.getType());
        fieldArr[3] = builder4.build();
        CompiledField.Builder builder5 = new CompiledField.Builder("eurIban", StringType.Companion.getType());
        fieldArr[4] = builder5.build();
        CompiledField.Builder builder6 = new CompiledField.Builder("eurBic", StringType.Companion.getType());
        fieldArr[5] = builder6.build();
        __virtualAccount = CollectionsKt.listOf(fieldArr);
        // Seven fields in slots 0 to 6. commissions and fees use BigNumberType, and virtualAccount
        // is the only field with a nested list.
        CompiledField[] fieldArr2 = new CompiledField[7];
        CompiledField.Builder builder7 = new CompiledField.Builder("commissions", BigNumberType.Companion.getType());
        fieldArr2[0] = builder7.build();
        CompiledField.Builder builder8 = new CompiledField.Builder("description", StringType.Companion.getType());
        fieldArr2[1] = builder8.build();
        CompiledField.Builder builder9 = new CompiledField.Builder("fees", BigNumberType.Companion.getType());
        fieldArr2[2] = builder9.build();
        CompiledField.Builder builder10 = new CompiledField.Builder("paymentRail", StringType.Companion.getType());
        fieldArr2[3] = builder10.build();
        CompiledField.Builder builder11 = new CompiledField.Builder("senderName", StringType.Companion.getType());
        fieldArr2[4] = builder11.build();
        CompiledField.Builder builder12 = new CompiledField.Builder("senderRoutingNumber", StringType.Companion.getType());
        fieldArr2[5] = builder12.build();
        // virtualAccount has the type BridgeRetailUserSignupStatusType, which the signup status
        // queries select at their root; here it is limited to six fields that
        // BridgeRetailUserSignupStatusQuery also selects.
        CompiledField.Builder builder13 = new CompiledField.Builder("virtualAccount", BridgeRetailUserSignupStatusType.Companion.getType());
        builder13.selections(__virtualAccount);
        fieldArr2[6] = builder13.build();
        __onOperations__VirtualAccountAdd = CollectionsKt.listOf(fieldArr2);
        CompiledField.Builder builder15 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        // These are the same twenty possible types as in OperationBuyQuery's abstract fragment.
        // Operations__VirtualAccountAdd is among them, so a virtual-account operation gets both
        // the shared OperationFields selections and the type-specific fields.
        possibleTypes = CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"});
        CompiledFragment.Builder builder16 = new CompiledFragment.Builder("Operations__Abstract", possibleTypes);
        builder16.selections(OperationFields.INSTANCE.get__root());
        // The abstract fragment is kept here because builder16 is then reused for the
        // type-specific fragment.
        CompiledFragment abstractFragment = builder16.build();
        // Operations__VirtualAccountAdd is this fragment's only possible type, so any other
        // operation type yields just __typename and the abstract fields.
        builder16 = new CompiledFragment.Builder("Operations__VirtualAccountAdd", CollectionsKt.listOf("Operations__VirtualAccountAdd"));
        builder16.selections(__onOperations__VirtualAccountAdd);
        __operation = CollectionsKt.listOf(new CompiledSelection[]{builder15.build(), abstractFragment, builder16.build()});
        CompiledField.Builder builder18 = new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation());
        // The operation is looked up through the idOrHash variable, whose value is set when the
        // query runs.
        arguments = CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build());
        builder18.arguments(arguments);
        selections = OperationVirtualAccountQuery.__operation;
        builder18.selections(selections);
        __root = CollectionsKt.listOf(builder18.build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
