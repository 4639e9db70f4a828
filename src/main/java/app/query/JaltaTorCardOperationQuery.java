package app.query;

import app.graphql.fields.CurrencyFields;
import app.graphql.fields.OperationFields;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import java.util.List;

/**
 * Same shape as the FundCynevelCard query, with the type condition and type-specific fields for
 * Operations__JaltaTorCard.
 */
public final class JaltaTorCardOperationQuery {
    public static final JaltaTorCardOperationQuery INSTANCE = new JaltaTorCardOperationQuery();

    private static final List<ai.u_2> __destCurrency;
    private static final List<ai.u_2> __sourceCurrency;
    private static final List<ai.u_2> __onOperations__JaltaTorCard;
    private static final List<ai.u_2> __operation;
    private static final List<ai.u_2> __root;

    private JaltaTorCardOperationQuery() {
    }

    static {
        ai.o_2 field = new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c();
        ai.p_2.a_2 currencyFragment = new ai.p_2.a_2("Catalogs__Currency", Xm.s_2.e("Catalogs__Currency"));
        __destCurrency = Xm.s_2.q(new ai.u_2[]{field, currencyFragment.b(CurrencyFields.INSTANCE.get__root()).a()});
        __sourceCurrency = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Catalogs__Currency", Xm.s_2.e("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a()});
        __onOperations__JaltaTorCard = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("commissions", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("destCurrency", CatalogsCurrencyType.Companion.getType()).e(__destCurrency).c(), new ai.o_2.a_2("destNetAmount", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("exchangeRate", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("fees", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("netExchangeRate", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("sourceCurrency", CatalogsCurrencyType.Companion.getType()).e(__sourceCurrency).c(), new ai.o_2.a_2("sourceGrossAmount", BigNumberType.Companion.getType()).c()});
        // The type list must match the one in the other operation queries so every operation type
        // gets the shared OperationFields.
        __operation = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Operations__Abstract", Xm.s_2.q(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"})).b(OperationFields.INSTANCE.get__root()).a(), new ai.p_2.a_2("Operations__JaltaTorCard", Xm.s_2.e("Operations__JaltaTorCard")).b(__onOperations__JaltaTorCard).a()});
        // Looked up by the "idOrHash" variable.
        __root = Xm.s_2.e(new ai.o_2.a_2("operation", OperationsAbstract.Companion.getType()).b(Xm.s_2.e(new ai.m_2.a_2("idOrHash", new ai.w_2("idOrHash")).a())).e(__operation).c());
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }

}
