package app.query;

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

/**
 * Operation detail query for merged peer-to-peer operations, combining the shared OperationFields
 * with the P2P-specific fields.
 */
public final class MergedPeerToPeerOperationQuery {
    public static final MergedPeerToPeerOperationQuery INSTANCE = new MergedPeerToPeerOperationQuery();

    private static final List<ai.u_2> __currency;
    private static final List<ai.u_2> __rateInfo;
    private static final List<ai.u_2> __displayRate;
    private static final List<ai.u_2> __makerPaymentMethod;
    private static final List<ai.u_2> __takerPaymentMethod;
    private static final List<ai.u_2> __timeToLive;
    private static final List<ai.u_2> __tagPromotion;
    private static final List<ai.u_2> __onOperations__MergedPeerToPeer;
    private static final List<ai.u_2> __operation;
    private static final List<ai.u_2> __root;

    private MergedPeerToPeerOperationQuery() {
    }

    static {
        // Every nested object selects __typename next to a single-type fragment, so the matching
        // fields selection set can be applied to it when the response is read.
        __currency = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Catalogs__Currency", Xm.s_2.e("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a()});
        __rateInfo = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Operations__RateInfo", Xm.s_2.e("Operations__RateInfo")).b(FeeBreakdownSelections.INSTANCE.get__root()).a()});
        __displayRate = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Operations__DisplayRate", Xm.s_2.e("Operations__DisplayRate")).b(ConversionFields.INSTANCE.get__root()).a()});
        // Maker and taker payment methods use identical selections built from InstanceFields; keep
        // them equal so both sides parse into the same shape.
        __makerPaymentMethod = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("PaymentMethods__Instance", Xm.s_2.e("PaymentMethods__Instance")).b(InstanceFields.INSTANCE.get__root()).a()});
        __takerPaymentMethod = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("PaymentMethods__Instance", Xm.s_2.e("PaymentMethods__Instance")).b(InstanceFields.INSTANCE.get__root()).a()});
        __timeToLive = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Operations__TimeToLive", Xm.s_2.e("Operations__TimeToLive")).b(OperationStatusSelections.INSTANCE.get__root()).a()});
        __tagPromotion = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Saasquatch__Promotion", Xm.s_2.e("Saasquatch__Promotion")).b(PromotionSelections.INSTANCE.get__root()).a()});
        // Fields are requested in this order. rate is a raw number, while rateInfo and displayRate
        // are objects read through FeeBreakdownSelections and ConversionFields. buyId and sellId
        // are plain ids and are not expanded into objects.
        __onOperations__MergedPeerToPeer = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("currency", CatalogsCurrencyType.Companion.getType()).e(__currency).c(), new ai.o_2.a_2("rate", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("rateInfo", OperationsRateInfo.Companion.getType()).e(__rateInfo).c(), new ai.o_2.a_2("displayRate", DisplayRateOperation.Companion.getType()).e(__displayRate).c(), new ai.o_2.a_2("makerPaymentMethod", PaymentInstanceType.Companion.getType()).e(__makerPaymentMethod).c(), new ai.o_2.a_2("takerPaymentMethod", PaymentInstanceType.Companion.getType()).e(__takerPaymentMethod).c(), new ai.o_2.a_2("timeToLive", OperationsTimeToLive.Companion.getType()).e(__timeToLive).c(), new ai.o_2.a_2("chatExpirationDate", DateTimeScalar.Companion.getType()).c(), new ai.o_2.a_2("seen", BooleanType.Companion.getType()).c(), new ai.o_2.a_2("buyId", UuidType.Companion.getType()).c(), new ai.o_2.a_2("sellId", UuidType.Companion.getType()).c(), new ai.o_2.a_2("matchingFee", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("tagPromotion", SaasquatchPromotion.Companion.getType()).e(__tagPromotion).c()});
        // The type list must stay in step with the other operation queries. Only the
        // MergedPeerToPeer fragment adds the fields above, and only when __typename is
        // Operations__MergedPeerToPeer.
        __operation = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Operations__Abstract", Xm.s_2.q(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"})).b(OperationFields.INSTANCE.get__root()).a(), new ai.p_2.a_2("Operations__MergedPeerToPeer", Xm.s_2.e("Operations__MergedPeerToPeer")).b(__onOperations__MergedPeerToPeer).a()});
        // The operation is looked up by the "idOrHash" variable.
        __root = Xm.s_2.e(new ai.o_2.a_2("operation", OperationsAbstract.Companion.getType()).b(Xm.s_2.e(new ai.m_2.a_2("idOrHash", new ai.w_2("idOrHash")).a())).e(__operation).c());
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }

}
