package app.query;

import app.graphql.fields.CurrencyFields;
import app.graphql.fields.OperationFields;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import java.util.List;

/**
 * Operation detail query for the FundCynevelCard operation type.
 */
public final class FundCynevelCardOperationQuery {
    public static final FundCynevelCardOperationQuery INSTANCE = new FundCynevelCardOperationQuery();

    private static final List<ai.u_2> __destCurrency;
    private static final List<ai.u_2> __sourceCurrency;
    private static final List<ai.u_2> __onOperations__FundCynevelCard;
    private static final List<ai.u_2> __operation;
    private static final List<ai.u_2> __root;

    private FundCynevelCardOperationQuery() {
    }

    static {
        // field and currencyFragment feed only destCurrency; sourceCurrency builds an equal pair
        // inline.
        ai.o_2 field = new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c();
        ai.p_2.a_2 currencyFragment = new ai.p_2.a_2("Catalogs__Currency", Xm.s_2.e("Catalogs__Currency"));
        // __typename is selected next to the currency fragment so the response can be matched to
        // the Catalogs__Currency type condition.
        __destCurrency = Xm.s_2.q(new ai.u_2[]{field, currencyFragment.b(CurrencyFields.INSTANCE.get__root()).a()});
        __sourceCurrency = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Catalogs__Currency", Xm.s_2.e("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a()});
        __onOperations__FundCynevelCard = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("commissions", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("destCurrency", CatalogsCurrencyType.Companion.getType()).e(__destCurrency).c(), new ai.o_2.a_2("destNetAmount", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("exchangeRate", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("fees", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("netExchangeRate", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("sourceCurrency", CatalogsCurrencyType.Companion.getType()).e(__sourceCurrency).c(), new ai.o_2.a_2("sourceGrossAmount", BigNumberType.Companion.getType()).c()});
        // The abstract fragment lists every concrete operation type and adds the shared
        // OperationFields. The second fragment adds the FundCynevelCard-only fields, which are read
        // only when __typename is Operations__FundCynevelCard. A new operation type must be added
        // to this list for it to receive the shared fields.
        __operation = Xm.s_2.q(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Operations__Abstract", Xm.s_2.q(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"})).b(OperationFields.INSTANCE.get__root()).a(), new ai.p_2.a_2("Operations__FundCynevelCard", Xm.s_2.e("Operations__FundCynevelCard")).b(__onOperations__FundCynevelCard).a()});
        // The operation is fetched by the "idOrHash" variable, so callers must supply that
        // variable.
        __root = Xm.s_2.e(new ai.o_2.a_2("operation", OperationsAbstract.Companion.getType()).b(Xm.s_2.e(new ai.m_2.a_2("idOrHash", new ai.w_2("idOrHash")).a())).e(__operation).c());
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }

}
