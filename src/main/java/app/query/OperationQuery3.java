package app.query;

import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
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

/**
 * Holds the selection tree for "operation", looked up by the "idOrHash" variable. Every operation
 * type gets the shared fields, and sell operations get extra details on top.
 */
public final class OperationQuery3 {
    public static final OperationQuery3 INSTANCE = new OperationQuery3();

    private static final List<u_2> __operation;

    private static final List<u_2> __onOperations__Sell;

    private static final List<u_2> __root;

    private static final List<u_2> __tagPromotion;

    private static final List<u_2> __benefits;

    private static final List<u_2> __takerPaymentMethod;

    private static final List<u_2> __rateInfo;

    private static final List<u_2> __timeToLive;

    private static final List<u_2> __currency;

    private static final List<u_2> __displayRate;

    private static final List<u_2> __makerPaymentMethod;

    static {
        // Each child list pairs "__typename" with a fragment spread on one concrete type, so the
        // spread fields apply only when the returned type matches that name.
        StringType.Companion companion = StringType.Companion;
        // All the lists assigned here must exist before __onOperations__Sell is built, because
        // that list embeds them by reference.
        __currency = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new p_2.a_2("Catalogs__Currency", s_2.e("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a()});
        // "rateInfo" uses the fee-breakdown selections and "benefits" uses the exchange-rate
        // selections. These pairings are as written, and any change must keep each spread matched
        // to the schema type it names.
        __rateInfo = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new p_2.a_2("Operations__RateInfo", s_2.e("Operations__RateInfo")).b(FeeBreakdownSelections.INSTANCE.get__root()).a()});
        __benefits = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new p_2.a_2("Operations__Benefits", s_2.e("Operations__Benefits")).b(ExchangeRateFields.INSTANCE.get__root()).a()});
        __displayRate = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new p_2.a_2("Operations__DisplayRate", s_2.e("Operations__DisplayRate")).b(ConversionFields.INSTANCE.get__root()).a()});
        // The maker and taker payment methods use identical selections but separate lists.
        // Changing one does not change the other.
        __makerPaymentMethod = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new p_2.a_2("PaymentMethods__Instance", s_2.e("PaymentMethods__Instance")).b(InstanceFields.INSTANCE.get__root()).a()});
        __takerPaymentMethod = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new p_2.a_2("PaymentMethods__Instance", s_2.e("PaymentMethods__Instance")).b(InstanceFields.INSTANCE.get__root()).a()});
        // "timeToLive" spreads the operation-status selections onto "Operations__TimeToLive".
        __timeToLive = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new p_2.a_2("Operations__TimeToLive", s_2.e("Operations__TimeToLive")).b(OperationStatusSelections.INSTANCE.get__root()).a()});
        __tagPromotion = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new p_2.a_2("Saasquatch__Promotion", s_2.e("Saasquatch__Promotion")).b(PromotionSelections.INSTANCE.get__root()).a()});
        // Every field in this list is selected only through the "Operations__Sell" spread below,
        // so other operation types never return these fields.
        __onOperations__Sell = s_2.q(new u_2[]{new o_2.a_2("currency", CatalogsCurrencyType.Companion.getType()).e(__currency).c(), new o_2.a_2("rate", BigNumberType.Companion.getType()).c(), new o_2.a_2("rateInfo", OperationsRateInfo.Companion.getType()).e(__rateInfo).c(), new o_2.a_2("benefits", OperationsBenefitsType.Companion.getType()).e(__benefits).c(), new o_2.a_2("displayRate", DisplayRateOperation.Companion.getType()).e(__displayRate).c(), new o_2.a_2("makerPaymentMethod", PaymentInstanceType.Companion.getType()).e(__makerPaymentMethod).c(), new o_2.a_2("takerPaymentMethod", PaymentInstanceType.Companion.getType()).e(__takerPaymentMethod).c(), new o_2.a_2("timeToLive", OperationsTimeToLive.Companion.getType()).e(__timeToLive).c(), new o_2.a_2("chatExpirationDate", DateTimeScalar.Companion.getType()).c(), new o_2.a_2("tagPromotion", SaasquatchPromotion.Companion.getType()).e(__tagPromotion).c(), new o_2.a_2("isWaitingForC2C", BooleanType.Companion.getType()).c()});
        // The abstract spread names twenty concrete types, and "Operations__Sell" is among them,
        // so a sell gets both the shared fields and the sell-only fields. A new operation type
        // gets the shared fields only after its name is added to this list.
        __operation = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new p_2.a_2("Operations__Abstract", s_2.q(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"})).b(OperationFields.INSTANCE.get__root()).a(), new p_2.a_2("Operations__Sell", s_2.e("Operations__Sell")).b(__onOperations__Sell).a()});
        // The "idOrHash" variable feeds the single argument of the same name.
        __root = s_2.e(new o_2.a_2("operation", OperationsAbstract.Companion.getType()).b(s_2.e(new m_2.a_2("idOrHash", new w_2("idOrHash")).a())).e(__operation).c());
    }

    private OperationQuery3() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
