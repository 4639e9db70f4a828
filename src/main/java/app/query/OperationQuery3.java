/*
 * Describes the selection tree for an operation query fetched by the idOrHash variable. The root
 * field always asks for __typename and applies the shared OperationFields fragment to any of
 * twenty operation types; when the concrete type is Operations__Sell, a second fragment adds
 * sale-specific fields. Each nested object list pairs __typename with a single fragment whose
 * fields come from another shared selection class. The static block builds the leaf lists first,
 * then the Sell list, then the operation list and root, since each step reads fields assigned by
 * earlier ones.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.ConversionFields;
import app.graphql.fields.CurrencyFields;
import app.graphql.fields.ExchangeRateFields;
import app.graphql.fields.FeeBreakdownSelections;
import app.graphql.fields.InstanceFields;
import app.graphql.fields.OperationFields;
import app.graphql.fields.OperationStatusSelections;
import app.graphql.fields.PromotionSelections;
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

public final class OperationQuery3 {
    public static final OperationQuery3 INSTANCE = new OperationQuery3();

    private static final List<CompiledSelection> __operation;

    private static final List<CompiledSelection> __onOperations__Sell;

    public static final List<CompiledSelection> __root;

    private static final List<CompiledSelection> __tagPromotion;

    private static final List<CompiledSelection> __benefits;

    private static final List<CompiledSelection> __takerPaymentMethod;

    private static final List<CompiledSelection> __rateInfo;

    private static final List<CompiledSelection> __timeToLive;

    private static final List<CompiledSelection> __currency;

    private static final List<CompiledSelection> __displayRate;

    private static final List<CompiledSelection> __makerPaymentMethod;

    static {
        // Order below matters: a Java static field is null until its assignment runs, so each list
        // must be built before any list that passes it to selections().
        StringType.Companion companion = StringType.Companion;
        // Each nested selection has the same shape: a non-null __typename plus a fragment whose
        // type condition lists exactly one type, with its fields taken from another class's
        // get__root. The __typename value is what lets the fragment be matched against the
        // object's concrete type.
        __currency = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build()});
        // Rate info reuses FeeBreakdownSelections' root list, so changing that class also changes
        // what this query reads here.
        __rateInfo = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("Operations__RateInfo", CollectionsKt.listOf("Operations__RateInfo")).selections(FeeBreakdownSelections.INSTANCE.get__root()).build()});
        __benefits = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("Operations__Benefits", CollectionsKt.listOf("Operations__Benefits")).selections(ExchangeRateFields.INSTANCE.get__root()).build()});
        __displayRate = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("Operations__DisplayRate", CollectionsKt.listOf("Operations__DisplayRate")).selections(ConversionFields.INSTANCE.get__root()).build()});
        __makerPaymentMethod = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(InstanceFields.INSTANCE.get__root()).build()});
        // makerPaymentMethod and takerPaymentMethod get separate but identical lists, both built
        // from InstanceFields, so a change to InstanceFields reaches both payment sides.
        __takerPaymentMethod = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(InstanceFields.INSTANCE.get__root()).build()});
        __timeToLive = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("Operations__TimeToLive", CollectionsKt.listOf("Operations__TimeToLive")).selections(OperationStatusSelections.INSTANCE.get__root()).build()});
        __tagPromotion = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("Saasquatch__Promotion", CollectionsKt.listOf("Saasquatch__Promotion")).selections(PromotionSelections.INSTANCE.get__root()).build()});
        // These fields are read only when the operation is a Sell. rate, chatExpirationDate and
        // isWaitingForC2C are plain scalars, and every other field expands into one of the lists
        // above. None of the eleven is wrapped non-null.
        __onOperations__Sell = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType()).selections(__currency).build(), new CompiledField.Builder("rate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("rateInfo", OperationsRateInfo.Companion.getType()).selections(__rateInfo).build(), new CompiledField.Builder("benefits", OperationsBenefitsType.Companion.getType()).selections(__benefits).build(), new CompiledField.Builder("displayRate", DisplayRateOperation.Companion.getType()).selections(__displayRate).build(), new CompiledField.Builder("makerPaymentMethod", PaymentInstanceType.Companion.getType()).selections(__makerPaymentMethod).build(), new CompiledField.Builder("takerPaymentMethod", PaymentInstanceType.Companion.getType()).selections(__takerPaymentMethod).build(), new CompiledField.Builder("timeToLive", OperationsTimeToLive.Companion.getType()).selections(__timeToLive).build(), new CompiledField.Builder("chatExpirationDate", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("tagPromotion", SaasquatchPromotion.Companion.getType()).selections(__tagPromotion).build(), new CompiledField.Builder("isWaitingForC2C", BooleanType.Companion.getType()).build()});
        // The first fragment's type condition lists twenty concrete types, Operations__Sell among
        // them. A Sell therefore matches both fragments, and its result merges OperationFields
        // with __onOperations__Sell. Any other listed type gets only OperationFields, and a type
        // not in the list gets only __typename.
        __operation = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"})).selections(OperationFields.INSTANCE.get__root()).build(), new CompiledFragment.Builder("Operations__Sell", CollectionsKt.listOf("Operations__Sell")).selections(__onOperations__Sell).build()});
        // The single argument is bound to the idOrHash variable. The field takes its type from
        // OperationsAbstract.Companion.getOperation() rather than a getType() call as elsewhere.
        __root = CollectionsKt.listOf(new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build())).selections(__operation).build());
    }

    private OperationQuery3() {
    }

    /**
     * Returns the static list built above; it is already complete, because class initialization
     * finishes before INSTANCE can be reached from outside.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
