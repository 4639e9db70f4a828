/*
 * Describes the selection tree for a query that fetches one operation by its idOrHash variable and
 * reads extra fields when that operation is a buy. For each nested object, the static block first
 * builds a pair: __typename plus a type-conditioned fragment whose fields come from a shared
 * selection object such as CurrencyFields or InstanceFields. Those pairs become the child lists of
 * the eleven buy-only fields gathered in __onOperations__Buy. The operation field then selects
 * __typename, a fragment over the abstract operation type that covers twenty concrete types, and
 * the buy-only fragment. __root wraps that field, and get__root returns it.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.CurrencyFields;
import app.graphql.fields.ConversionFields;
import app.graphql.fields.FeeBreakdownSelections;
import app.graphql.fields.ExchangeRateFields;
import app.graphql.fields.InstanceFields;
import app.graphql.fields.OperationFields;
import app.graphql.fields.OperationStatusSelections;
import app.graphql.fields.PromotionSelections;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.DateTimeScalar;
import app.schema.DisplayRateOperation;
import app.schema.OperationsAbstract;
import app.schema.OperationsBenefitsType;
import app.schema.OperationsRateInfo;
import app.schema.OperationsTimeToLive;
import app.schema.PaymentInstanceType;
import app.schema.SaasquatchPromotion;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OperationBuyQuery {
    public static final OperationBuyQuery INSTANCE = new OperationBuyQuery();
    /**
     * Child lists for the nested objects; each is assigned once in the static block, before the
     * field that uses it is built.
     */
    private static final List<CompiledSelection> __currency;
    
    private static final List<CompiledSelection> __rateInfo;
    
    private static final List<CompiledSelection> __benefits;
    
    private static final List<CompiledSelection> __displayRate;
    
    private static final List<CompiledSelection> __makerPaymentMethod;
    
    private static final List<CompiledSelection> __takerPaymentMethod;
    
    private static final List<CompiledSelection> __timeToLive;
    
    private static final List<CompiledSelection> __tagPromotion;
    
    private static final List<CompiledSelection> __onOperations__Buy;
    
    private static final List<CompiledSelection> __operation;
    
    public static final List<CompiledSelection> __root;

    private OperationBuyQuery() {
    }

    static {
        List<String> possibleTypes;
        List<CompiledArgument> arguments;
        List<CompiledSelection> selections;
        // __typename is selected next to every fragment so the runtime can match the object's
        // concrete type against the fragment's possible types. It is non-null because GraphQL
        // gives every object a type name.
        CompiledField.Builder builder = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        // Here the type condition and the only possible type are both Catalogs__Currency, so the
        // fragment applies whenever the currency object has that type; its fields are those in
        // CurrencyFields' root list.
        CompiledFragment.Builder builder2 = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));
        // Reading CurrencyFields.INSTANCE runs that class's static initialization if it has not
        // run yet, so its root list is in place before this fragment takes it.
        builder2.selections(CurrencyFields.INSTANCE.get__root());
        __currency = CollectionsKt.listOf(new CompiledSelection[]{builder.build(), builder2.build()});
        // The same pattern of __typename plus fragment repeats for rateInfo, benefits,
        // displayRate, both payment methods, timeToLive and tagPromotion. Each pair has its own
        // type condition and takes its fields from the shared object named in its selections call.
        CompiledField.Builder builder3 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledFragment.Builder builder4 = new CompiledFragment.Builder("Operations__RateInfo", CollectionsKt.listOf("Operations__RateInfo"));
        builder4.selections(FeeBreakdownSelections.INSTANCE.get__root());
        __rateInfo = CollectionsKt.listOf(new CompiledSelection[]{builder3.build(), builder4.build()});
        CompiledField.Builder builder5 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledFragment.Builder builder6 = new CompiledFragment.Builder("Operations__Benefits", CollectionsKt.listOf("Operations__Benefits"));
        builder6.selections(ExchangeRateFields.INSTANCE.get__root());
        __benefits = CollectionsKt.listOf(new CompiledSelection[]{builder5.build(), builder6.build()});
        CompiledField.Builder builder7 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledFragment.Builder builder8 = new CompiledFragment.Builder("Operations__DisplayRate", CollectionsKt.listOf("Operations__DisplayRate"));
        builder8.selections(ConversionFields.INSTANCE.get__root());
        __displayRate = CollectionsKt.listOf(new CompiledSelection[]{builder7.build(), builder8.build()});
        CompiledField.Builder builder9 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        // makerPaymentMethod and takerPaymentMethod get separately built but identical selections,
        // each a PaymentMethods__Instance fragment over InstanceFields, so both payment methods
        // are read with the same fields.
        CompiledFragment.Builder builder10 = new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance"));
        builder10.selections(InstanceFields.INSTANCE.get__root());
        __makerPaymentMethod = CollectionsKt.listOf(new CompiledSelection[]{builder9.build(), builder10.build()});
        CompiledField.Builder builder11 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledFragment.Builder builder12 = new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance"));
        builder12.selections(InstanceFields.INSTANCE.get__root());
        __takerPaymentMethod = CollectionsKt.listOf(new CompiledSelection[]{builder11.build(), builder12.build()});
        CompiledField.Builder builder13 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledFragment.Builder builder14 = new CompiledFragment.Builder("Operations__TimeToLive", CollectionsKt.listOf("Operations__TimeToLive"));
        builder14.selections(PromotionSelections.INSTANCE.get__root());
        __timeToLive = CollectionsKt.listOf(new CompiledSelection[]{builder13.build(), builder14.build()});
        CompiledField.Builder builder15 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledFragment.Builder builder16 = new CompiledFragment.Builder("Saasquatch__Promotion", CollectionsKt.listOf("Saasquatch__Promotion"));
        builder16.selections(OperationStatusSelections.INSTANCE.get__root());
        __tagPromotion = CollectionsKt.listOf(new CompiledSelection[]{builder15.build(), builder16.build()});
        // Eleven buy-only fields in indices 0 to 10. rate, chatExpirationDate and isWaitingForC2C
        // are scalar leaves; the other eight take the nested lists built above.
        CompiledField[] fieldArr = new CompiledField[11];
        CompiledField.Builder builder17 = new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType());
        builder17.selections(__currency);
        fieldArr[0] = builder17.build();
        CompiledField.Builder builder18 = new CompiledField.Builder("rate", BigNumberType.Companion.getType());
        fieldArr[1] = builder18.build();
        CompiledField.Builder builder19 = new CompiledField.Builder("rateInfo", OperationsRateInfo.Companion.getType());
        builder19.selections(__rateInfo);
        fieldArr[2] = builder19.build();
        CompiledField.Builder builder20 = new CompiledField.Builder("benefits", OperationsBenefitsType.Companion.getType());
        builder20.selections(__benefits);
        fieldArr[3] = builder20.build();
        CompiledField.Builder builder21 = new CompiledField.Builder("displayRate", DisplayRateOperation.Companion.getType());
        builder21.selections(__displayRate);
        fieldArr[4] = builder21.build();
        CompiledField.Builder builder22 = new CompiledField.Builder("makerPaymentMethod", PaymentInstanceType.Companion.getType());
        builder22.selections(__makerPaymentMethod);
        fieldArr[5] = builder22.build();
        CompiledField.Builder builder23 = new CompiledField.Builder("takerPaymentMethod", PaymentInstanceType.Companion.getType());
        builder23.selections(__takerPaymentMethod);
        fieldArr[6] = builder23.build();
        CompiledField.Builder builder24 = new CompiledField.Builder("timeToLive", OperationsTimeToLive.Companion.getType());
        builder24.selections(__timeToLive);
        fieldArr[7] = builder24.build();
        CompiledField.Builder builder25 = new CompiledField.Builder("chatExpirationDate", DateTimeScalar.Companion.getType());
        fieldArr[8] = builder25.build();
        CompiledField.Builder builder26 = new CompiledField.Builder("tagPromotion", SaasquatchPromotion.Companion.getType());
        builder26.selections(__tagPromotion);
        fieldArr[9] = builder26.build();
        CompiledField.Builder builder27 = new CompiledField.Builder("isWaitingForC2C", BooleanType.Companion.getType());
        fieldArr[10] = builder27.build();
        __onOperations__Buy = CollectionsKt.listOf(fieldArr);
        CompiledField.Builder builder29 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        // The abstract fragment applies when __typename is any of these twenty names. For example,
        // an Operations__Sell result gets only the OperationFields selections, while an
        // Operations__Buy result matches this list and the next fragment and gets both sets.
        possibleTypes = CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"});
        CompiledFragment.Builder builder30 = new CompiledFragment.Builder("Operations__Abstract", possibleTypes);
        builder30.selections(OperationFields.INSTANCE.get__root());
        // The abstract fragment is built and kept here because builder30 is then reassigned and
        // reused for the buy fragment.
        CompiledFragment abstractFragment = builder30.build();
        // Operations__Buy is this fragment's only possible type, so the eleven fields above are
        // read only for buy operations.
        builder30 = new CompiledFragment.Builder("Operations__Buy", CollectionsKt.listOf("Operations__Buy"));
        builder30.selections(__onOperations__Buy);
        // The operation's selections are, in order: __typename, the abstract fragment, then the
        // buy fragment.
        __operation = CollectionsKt.listOf(new CompiledSelection[]{builder29.build(), abstractFragment, builder30.build()});
        CompiledField.Builder builder32 = new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation());
        // idOrHash is bound to a variable of the same name, so its value comes with each execution
        // instead of being fixed in the tree; it is the operation field's only argument.
        arguments = CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build());
        builder32.arguments(arguments);
        selections = OperationBuyQuery.__operation;
        builder32.selections(selections);
        __root = CollectionsKt.listOf(builder32.build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
