/*
 * Builds the compiled selection tree for fetching one operation by idOrHash and reading the
 * MergedPeerToPeer details: currency, rate data, both payment methods, time to live, chat expiry,
 * ids of both sides, matching fee and tag promotion. Each nested object is selected as __typename
 * plus a single-type fragment that reuses a shared selection set, such as CurrencyFields,
 * FeeBreakdownSelections, ConversionFields, InstanceFields, OperationStatusSelections or
 * PromotionSelections. The static block builds these nested selections first, then the
 * type-specific field list, then the operation selection with the shared Operations__Abstract
 * fragment, then the root field bound to idOrHash. get__root on INSTANCE returns the tree.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledNotNullType;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.ConversionFields;
import app.graphql.fields.CurrencyFields;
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
import app.schema.OperationsRateInfo;
import app.schema.OperationsTimeToLive;
import app.schema.PaymentInstanceType;
import app.schema.SaasquatchPromotion;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

public final class MergedPeerToPeerOperationQuery {
    /**
     * Shared instance with a private constructor; the selection lists are static, so every caller
     * sees the same tree.
     */
    public static final MergedPeerToPeerOperationQuery INSTANCE = new MergedPeerToPeerOperationQuery();

    /**
     * Blank finals assigned in the static block, inner ones before outer ones; Java rejects
     * reading a blank final by simple name before it is assigned.
     */
    private static final List<CompiledSelection> __currency;
    private static final List<CompiledSelection> __rateInfo;
    private static final List<CompiledSelection> __displayRate;
    private static final List<CompiledSelection> __makerPaymentMethod;
    private static final List<CompiledSelection> __takerPaymentMethod;
    private static final List<CompiledSelection> __timeToLive;
    private static final List<CompiledSelection> __tagPromotion;
    private static final List<CompiledSelection> __onOperations__MergedPeerToPeer;
    private static final List<CompiledSelection> __operation;
    public static final List<CompiledSelection> __root;

    private MergedPeerToPeerOperationQuery() {
    }

    static {
        // Currency is read through the same Catalogs__Currency fragment that the card operation
        // queries use.
        __currency = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build()});
        // Rate info applies FeeBreakdownSelections only when the object's type is
        // Operations__RateInfo.
        __rateInfo = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Operations__RateInfo", CollectionsKt.listOf("Operations__RateInfo")).selections(FeeBreakdownSelections.INSTANCE.get__root()).build()});
        // Display rate applies ConversionFields only when the object's type is
        // Operations__DisplayRate.
        __displayRate = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Operations__DisplayRate", CollectionsKt.listOf("Operations__DisplayRate")).selections(ConversionFields.INSTANCE.get__root()).build()});
        // Maker and taker payment methods share the InstanceFields selection set but are built as
        // two separate lists with the same content.
        __makerPaymentMethod = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(InstanceFields.INSTANCE.get__root()).build()});
        __takerPaymentMethod = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(InstanceFields.INSTANCE.get__root()).build()});
        // Time to live applies OperationStatusSelections under an Operations__TimeToLive
        // condition.
        __timeToLive = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Operations__TimeToLive", CollectionsKt.listOf("Operations__TimeToLive")).selections(OperationStatusSelections.INSTANCE.get__root()).build()});
        // Tag promotion applies PromotionSelections under a Saasquatch__Promotion condition.
        __tagPromotion = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Saasquatch__Promotion", CollectionsKt.listOf("Saasquatch__Promotion")).selections(PromotionSelections.INSTANCE.get__root()).build()});
        // None of these thirteen fields is wrapped in CompiledNotNullType, so each may be null;
        // rate and matchingFee are BigNumber values, buyId and sellId are UUIDs, and seen is a
        // Boolean. The object fields attach the nested selections built above.
        __onOperations__MergedPeerToPeer = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType()).selections(__currency).build(), new CompiledField.Builder("rate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("rateInfo", OperationsRateInfo.Companion.getType()).selections(__rateInfo).build(), new CompiledField.Builder("displayRate", DisplayRateOperation.Companion.getType()).selections(__displayRate).build(), new CompiledField.Builder("makerPaymentMethod", PaymentInstanceType.Companion.getType()).selections(__makerPaymentMethod).build(), new CompiledField.Builder("takerPaymentMethod", PaymentInstanceType.Companion.getType()).selections(__takerPaymentMethod).build(), new CompiledField.Builder("timeToLive", OperationsTimeToLive.Companion.getType()).selections(__timeToLive).build(), new CompiledField.Builder("chatExpirationDate", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("seen", BooleanType.Companion.getType()).build(), new CompiledField.Builder("buyId", UuidType.Companion.getType()).build(), new CompiledField.Builder("sellId", UuidType.Companion.getType()).build(), new CompiledField.Builder("matchingFee", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("tagPromotion", SaasquatchPromotion.Companion.getType()).selections(__tagPromotion).build()});
        // The abstract fragment supplies the OperationFields shared by every listed operation
        // type, and the MergedPeerToPeer fragment adds the fields above only for that type.
        __operation = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"})).selections(OperationFields.INSTANCE.get__root()).build(), new CompiledFragment.Builder("Operations__MergedPeerToPeer", CollectionsKt.listOf("Operations__MergedPeerToPeer")).selections(__onOperations__MergedPeerToPeer).build()});
        // The root field takes idOrHash from the query's variables, so the caller must supply it.
        __root = CollectionsKt.listOf(new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build())).selections(__operation).build());
    }

    /**
     * Returns the same list on each call, built once during class initialization.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
