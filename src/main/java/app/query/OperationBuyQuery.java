package app.query;

import app.graphql.fields.CurrencyFields;
import app.graphql.fields.ConversionFields;
import app.graphql.fields.FeeBreakdownSelections;
import app.graphql.fields.ExchangeRateFields;
import app.graphql.fields.InstanceFields;
import app.graphql.fields.OperationFields;
import app.graphql.fields.OperationStatusSelections;
import app.graphql.fields.PromotionSelections;
import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.InlineFragment;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.graphql.runtime.VariableRef;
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

/**
 * Static selection tree for loading one operation by id or hash, with the extra fields that apply
 * when it is a buy operation.
 */
public final class OperationBuyQuery {
    public static final OperationBuyQuery INSTANCE = new OperationBuyQuery();
    private static final List<OperationData> __currency;
    
    private static final List<OperationData> __rateInfo;
    
    private static final List<OperationData> __benefits;
    
    private static final List<OperationData> __displayRate;
    
    private static final List<OperationData> __makerPaymentMethod;
    
    private static final List<OperationData> __takerPaymentMethod;
    
    private static final List<OperationData> __timeToLive;
    
    private static final List<OperationData> __tagPromotion;
    
    private static final List<OperationData> __onOperations__Buy;
    
    private static final List<OperationData> __operation;
    
    private static final List<OperationData> __root;

    private OperationBuyQuery() {
    }

    static {
        List<String> possibleTypes;
        List<Argument> arguments;
        List<OperationData> selections;
        // Each nested object below pairs __typename with one single-type fragment, so the parser
        // can tell from the type name whether the fragment fields apply.
        Field.FieldBuilder builder = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        InlineFragment.InlineFragmentBuilder builder2 = new InlineFragment.InlineFragmentBuilder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));
        builder2.selections(CurrencyFields.INSTANCE.get__root());
        __currency = CollectionsKt.listOf(new OperationData[]{builder.build(), builder2.build()});
        Field.FieldBuilder builder3 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        InlineFragment.InlineFragmentBuilder builder4 = new InlineFragment.InlineFragmentBuilder("Operations__RateInfo", CollectionsKt.listOf("Operations__RateInfo"));
        // rateInfo takes its fields from FeeBreakdownSelections, so a change there changes this
        // query.
        builder4.selections(FeeBreakdownSelections.INSTANCE.get__root());
        __rateInfo = CollectionsKt.listOf(new OperationData[]{builder3.build(), builder4.build()});
        Field.FieldBuilder builder5 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        InlineFragment.InlineFragmentBuilder builder6 = new InlineFragment.InlineFragmentBuilder("Operations__Benefits", CollectionsKt.listOf("Operations__Benefits"));
        // benefits takes its fields from ExchangeRateFields, so a change there changes this query.
        builder6.selections(ExchangeRateFields.INSTANCE.get__root());
        __benefits = CollectionsKt.listOf(new OperationData[]{builder5.build(), builder6.build()});
        Field.FieldBuilder builder7 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        InlineFragment.InlineFragmentBuilder builder8 = new InlineFragment.InlineFragmentBuilder("Operations__DisplayRate", CollectionsKt.listOf("Operations__DisplayRate"));
        // displayRate takes its fields from ConversionFields, so a change there changes this
        // query.
        builder8.selections(ConversionFields.INSTANCE.get__root());
        __displayRate = CollectionsKt.listOf(new OperationData[]{builder7.build(), builder8.build()});
        Field.FieldBuilder builder9 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        InlineFragment.InlineFragmentBuilder builder10 = new InlineFragment.InlineFragmentBuilder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance"));
        // Maker and taker use separate but identical selection lists built from InstanceFields; a
        // change to one side does not carry over to the other.
        builder10.selections(InstanceFields.INSTANCE.get__root());
        __makerPaymentMethod = CollectionsKt.listOf(new OperationData[]{builder9.build(), builder10.build()});
        Field.FieldBuilder builder11 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        InlineFragment.InlineFragmentBuilder builder12 = new InlineFragment.InlineFragmentBuilder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance"));
        builder12.selections(InstanceFields.INSTANCE.get__root());
        __takerPaymentMethod = CollectionsKt.listOf(new OperationData[]{builder11.build(), builder12.build()});
        Field.FieldBuilder builder13 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        InlineFragment.InlineFragmentBuilder builder14 = new InlineFragment.InlineFragmentBuilder("Operations__TimeToLive", CollectionsKt.listOf("Operations__TimeToLive"));
        // timeToLive takes its fields from PromotionSelections, so a change there changes this
        // query.
        builder14.selections(PromotionSelections.INSTANCE.get__root());
        __timeToLive = CollectionsKt.listOf(new OperationData[]{builder13.build(), builder14.build()});
        Field.FieldBuilder builder15 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        InlineFragment.InlineFragmentBuilder builder16 = new InlineFragment.InlineFragmentBuilder("Saasquatch__Promotion", CollectionsKt.listOf("Saasquatch__Promotion"));
        // tagPromotion takes its fields from OperationStatusSelections, so a change there changes
        // this query.
        builder16.selections(OperationStatusSelections.INSTANCE.get__root());
        __tagPromotion = CollectionsKt.listOf(new OperationData[]{builder15.build(), builder16.build()});
        // Eleven slots, one per buy field assigned below; the size and the indexes must stay in
        // step.
        Field[] fieldArr = new Field[11];
        Field.FieldBuilder builder17 = new Field.FieldBuilder("currency", CatalogsCurrencyType.Companion.getType());
        builder17.selections(__currency);
        fieldArr[0] = builder17.build();
        Field.FieldBuilder builder18 = new Field.FieldBuilder("rate", BigNumberType.Companion.getType());
        fieldArr[1] = builder18.build();
        Field.FieldBuilder builder19 = new Field.FieldBuilder("rateInfo", OperationsRateInfo.Companion.getType());
        builder19.selections(__rateInfo);
        fieldArr[2] = builder19.build();
        Field.FieldBuilder builder20 = new Field.FieldBuilder("benefits", OperationsBenefitsType.Companion.getType());
        builder20.selections(__benefits);
        fieldArr[3] = builder20.build();
        Field.FieldBuilder builder21 = new Field.FieldBuilder("displayRate", DisplayRateOperation.Companion.getType());
        builder21.selections(__displayRate);
        fieldArr[4] = builder21.build();
        // makerPaymentMethod and takerPaymentMethod share a type but are separate fields, so each
        // comes back under its own response key.
        Field.FieldBuilder builder22 = new Field.FieldBuilder("makerPaymentMethod", PaymentInstanceType.Companion.getType());
        builder22.selections(__makerPaymentMethod);
        fieldArr[5] = builder22.build();
        Field.FieldBuilder builder23 = new Field.FieldBuilder("takerPaymentMethod", PaymentInstanceType.Companion.getType());
        builder23.selections(__takerPaymentMethod);
        fieldArr[6] = builder23.build();
        Field.FieldBuilder builder24 = new Field.FieldBuilder("timeToLive", OperationsTimeToLive.Companion.getType());
        builder24.selections(__timeToLive);
        fieldArr[7] = builder24.build();
        Field.FieldBuilder builder25 = new Field.FieldBuilder("chatExpirationDate", DateTimeScalar.Companion.getType());
        fieldArr[8] = builder25.build();
        Field.FieldBuilder builder26 = new Field.FieldBuilder("tagPromotion", SaasquatchPromotion.Companion.getType());
        builder26.selections(__tagPromotion);
        fieldArr[9] = builder26.build();
        Field.FieldBuilder builder27 = new Field.FieldBuilder("isWaitingForC2C", BooleanType.Companion.getType());
        fieldArr[10] = builder27.build();
        __onOperations__Buy = CollectionsKt.listOf(fieldArr);
        Field.FieldBuilder builder29 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        // Every concrete operation type that the abstract fragment applies to; it must match the
        // list in the other operation queries, or some types lose the shared fields.
        possibleTypes = CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"});
        InlineFragment.InlineFragmentBuilder builder30 = new InlineFragment.InlineFragmentBuilder("Operations__Abstract", possibleTypes);
        builder30.selections(OperationFields.INSTANCE.get__root());
        // The abstract fragment is built before the builder variable is reused, so its reference
        // must be kept here or it is lost.
        InlineFragment abstractFragment = builder30.build();
        // This fragment matches only Operations__Buy, so the buy fields are absent for any other
        // operation type.
        builder30 = new InlineFragment.InlineFragmentBuilder("Operations__Buy", CollectionsKt.listOf("Operations__Buy"));
        builder30.selections(__onOperations__Buy);
        // Order is __typename, then the shared fields, then the buy fields.
        __operation = CollectionsKt.listOf(new OperationData[]{builder29.build(), abstractFragment, builder30.build()});
        Field.FieldBuilder builder32 = new Field.FieldBuilder("operation", OperationsAbstract.Companion.getType());
        // The only argument is bound to the idOrHash variable, which the operation must supply.
        arguments = CollectionsKt.listOf(new Argument.ArgumentBuilder("idOrHash", new VariableRef("idOrHash")).build());
        builder32.arguments(arguments);
        selections = OperationBuyQuery.__operation;
        builder32.selections(selections);
        __root = CollectionsKt.listOf(builder32.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
