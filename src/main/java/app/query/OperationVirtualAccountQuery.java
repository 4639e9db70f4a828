package app.query;

import app.graphql.fields.OperationFields;
import app.graphql.runtime.Field;
import app.graphql.runtime.InlineFragment;
import app.graphql.runtime.Argument;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.graphql.runtime.VariableRef;
import app.schema.BigNumberType;
import app.schema.BridgeRetailUserSignupStatusType;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static selection tree for loading one operation by id or hash, with the extra fields that apply
 * when it is a virtual account add.
 */
public final class OperationVirtualAccountQuery {
    public static final OperationVirtualAccountQuery INSTANCE = new OperationVirtualAccountQuery();
    private static final List<OperationData> __virtualAccount;
    
    private static final List<OperationData> __onOperations__VirtualAccountAdd;
    
    private static final List<OperationData> __operation;
    
    private static final List<OperationData> __root;

    private OperationVirtualAccountQuery() {
    }

    static {
        List<String> possibleTypes;
        List<Argument> arguments;
        List<OperationData> selections;
        // Six slots, one per virtual account field assigned below; the size and the indexes must
        // stay in step.
        Field[] fieldArr = new Field[6];
        Field.FieldBuilder builder = new Field.FieldBuilder("bankAccountNumber", StringType.Companion.getType());
        fieldArr[0] = builder.build();
        Field.FieldBuilder builder2 = new Field.FieldBuilder("bankName", StringType.Companion.getType());
        fieldArr[1] = builder2.build();
        Field.FieldBuilder builder3 = new Field.FieldBuilder("bankRoutingNumber", StringType.Companion.getType());
        fieldArr[2] = builder3.build();
        Field.FieldBuilder builder4 = new Field.FieldBuilder("eurBankName", StringType.Companion.getType());
        fieldArr[3] = builder4.build();
        Field.FieldBuilder builder5 = new Field.FieldBuilder("eurIban", StringType.Companion.getType());
        fieldArr[4] = builder5.build();
        Field.FieldBuilder builder6 = new Field.FieldBuilder("eurBic", StringType.Companion.getType());
        fieldArr[5] = builder6.build();
        __virtualAccount = CollectionsKt.listOf(fieldArr);
        Field[] fieldArr2 = new Field[7];
        Field.FieldBuilder builder7 = new Field.FieldBuilder("commissions", BigNumberType.Companion.getType());
        fieldArr2[0] = builder7.build();
        Field.FieldBuilder builder8 = new Field.FieldBuilder("description", StringType.Companion.getType());
        fieldArr2[1] = builder8.build();
        Field.FieldBuilder builder9 = new Field.FieldBuilder("fees", BigNumberType.Companion.getType());
        fieldArr2[2] = builder9.build();
        Field.FieldBuilder builder10 = new Field.FieldBuilder("paymentRail", StringType.Companion.getType());
        fieldArr2[3] = builder10.build();
        Field.FieldBuilder builder11 = new Field.FieldBuilder("senderName", StringType.Companion.getType());
        fieldArr2[4] = builder11.build();
        Field.FieldBuilder builder12 = new Field.FieldBuilder("senderRoutingNumber", StringType.Companion.getType());
        fieldArr2[5] = builder12.build();
        // The virtualAccount field reuses the signup status type, with only the bank details
        // selected.
        Field.FieldBuilder builder13 = new Field.FieldBuilder("virtualAccount", BridgeRetailUserSignupStatusType.Companion.getType());
        builder13.selections(__virtualAccount);
        fieldArr2[6] = builder13.build();
        __onOperations__VirtualAccountAdd = CollectionsKt.listOf(fieldArr2);
        Field.FieldBuilder builder15 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        // Every concrete operation type that the abstract fragment applies to; a type missing from
        // this list would skip the shared operation fields.
        possibleTypes = CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"});
        InlineFragment.InlineFragmentBuilder builder16 = new InlineFragment.InlineFragmentBuilder("Operations__Abstract", possibleTypes);
        builder16.selections(OperationFields.INSTANCE.get__root());
        // The abstract fragment is built before the builder variable is reused, so its reference
        // must be kept here or it is lost.
        InlineFragment abstractFragment = builder16.build();
        // This second fragment matches only Operations__VirtualAccountAdd, so its fields are
        // absent for other operation types.
        builder16 = new InlineFragment.InlineFragmentBuilder("Operations__VirtualAccountAdd", CollectionsKt.listOf("Operations__VirtualAccountAdd"));
        builder16.selections(__onOperations__VirtualAccountAdd);
        // __typename comes first so the parser can tell which fragments apply to the returned
        // operation.
        __operation = CollectionsKt.listOf(new OperationData[]{builder15.build(), abstractFragment, builder16.build()});
        Field.FieldBuilder builder18 = new Field.FieldBuilder("operation", OperationsAbstract.Companion.getType());
        // The only argument is bound to the idOrHash variable, which the operation must supply.
        arguments = CollectionsKt.listOf(new Argument.ArgumentBuilder("idOrHash", new VariableRef("idOrHash")).build());
        builder18.arguments(arguments);
        selections = OperationVirtualAccountQuery.__operation;
        builder18.selections(selections);
        __root = CollectionsKt.listOf(builder18.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
