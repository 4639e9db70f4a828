package app.query;

import app.graphql.fields.AuthQuerySelections;
import app.graphql.fields.CatalogVersionSelections;
import app.graphql.fields.CurrencyFields;
import app.schema.AnyUserSchema;
import app.schema.BigNumberType;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.CursorType;
import app.schema.DateTimeScalar;
import app.schema.DisplayRateOperation;
import app.schema.JsonType;
import app.schema.OperationsAbstract;
import app.schema.OperationsAbstractCursor;
import app.schema.OperationsAbstractEdge;
import app.schema.OperationsRateInfo;
import app.schema.OperationsStatus;
import app.schema.OperationsType;
import app.schema.PaymentInstanceType;
import app.schema.RateDirection;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Holds the selection tree for the myPaginatedOperations query, built once as static lists;
 * get__root returns the top-level list. Only string names are matched against the response, so
 * field and type names must stay exactly as the server spells them.
 */
public final class PaginatedOperationsQuery2 {
    public static final PaginatedOperationsQuery2 INSTANCE = new PaginatedOperationsQuery2();
    /**
     * These are assigned in the static block in dependency order: a list must exist before any
     * list that nests it, or it would be captured as null.
     */
    private static final List<ai.u_2> __edges;
    private static final List<ai.u_2> __makerPaymentMethod;
    private static final List<ai.u_2> __makerPaymentMethod1;
    private static final List<ai.u_2> __myPaginatedOperations;
    private static final List<ai.u_2> __node;
    private static final List<ai.u_2> __onOperations__Buy;
    private static final List<ai.u_2> __onOperations__Sell;
    private static final List<ai.u_2> __peer;
    private static final List<ai.u_2> __rateInfo;
    private static final List<ai.u_2> __rateInfo1;
    private static final List<ai.u_2> __walletCurrency;
    /**
     * Identical to __currency1; Buy and Sell each keep their own copy so the two fragments stay
     * separate lists, and a change to one must be mirrored in the other if both should match.
     */
    private static final List<ai.u_2> __currency = CollectionsKt.listOf(new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a());
    private static final List<ai.u_2> __displayRate = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("direction", RateDirection.Companion.getType()).c(), new ai.o_2.a_2("rate", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
    private static final List<ai.u_2> __currency1 = CollectionsKt.listOf(new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a());
    private static final List<ai.u_2> __displayRate1 = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("direction", RateDirection.Companion.getType()).c(), new ai.o_2.a_2("rate", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
    private static final List<ai.u_2> __root;
    public static final int $stable;

    static {
        // The peer field is abstract, so the currency-style fragment is applied only when the
        // concrete type is Auth__OperationUser or Auth__User; __typename is selected so the
        // response can be matched to one of them.
        __peer = CollectionsKt.listOf(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Auth__AnyUser", CollectionsKt.listOf(new String[]{"Auth__OperationUser", "Auth__User"})).b(AuthQuerySelections.INSTANCE.get__root()).a()});
        __walletCurrency = CollectionsKt.listOf(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a()});
        __makerPaymentMethod = CollectionsKt.listOf(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).b(CatalogVersionSelections.INSTANCE.get__root()).a()});
        __makerPaymentMethod1 = CollectionsKt.listOf(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.p_2.a_2("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).b(CatalogVersionSelections.INSTANCE.get__root()).a()});
        // The first three fields are wrapped by ai.q_2.b while the funds fields are not, so only
        // id, netAmount and grossAmount carry the wrapped type; the rest are passed the bare type.
        __rateInfo = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("netAmount", ai.q_2.b(BigNumberType.Companion.getType())).c(), new ai.o_2.a_2("grossAmount", ai.q_2.b(BigNumberType.Companion.getType())).c(), new ai.o_2.a_2("fundsToReceiveMaker", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("fundsToReceiveTaker", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("fundsToSendMaker", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("fundsToSendTaker", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        __rateInfo1 = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("netAmount", ai.q_2.b(BigNumberType.Companion.getType())).c(), new ai.o_2.a_2("grossAmount", ai.q_2.b(BigNumberType.Companion.getType())).c(), new ai.o_2.a_2("fundsToReceiveMaker", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("fundsToReceiveTaker", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("fundsToSendMaker", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("fundsToSendTaker", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        // Built from the "1" lists, while __onOperations__Buy uses the unsuffixed ones; swapping
        // them would change nothing today because the pairs hold the same fields.
        __onOperations__Sell = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("rate", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("rateInfo", OperationsRateInfo.Companion.getType()).e(__rateInfo1).c(), new ai.o_2.a_2("displayRate", DisplayRateOperation.Companion.getType()).e(__displayRate1).c(), new ai.o_2.a_2("currency", CatalogsCurrencyType.Companion.getType()).e(__currency1).c(), new ai.o_2.a_2("makerPaymentMethod", PaymentInstanceType.Companion.getType()).e(__makerPaymentMethod1).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        __onOperations__Buy = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("rate", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("rateInfo", OperationsRateInfo.Companion.getType()).e(__rateInfo).c(), new ai.o_2.a_2("displayRate", DisplayRateOperation.Companion.getType()).e(__displayRate).c(), new ai.o_2.a_2("currency", CatalogsCurrencyType.Companion.getType()).e(__currency).c(), new ai.o_2.a_2("makerPaymentMethod", PaymentInstanceType.Companion.getType()).e(__makerPaymentMethod).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        // Shared operation fields come first, then two type conditions: the rate, currency and
        // maker payment method block is read only when __typename is Operations__Buy or
        // Operations__Sell.
        __node = CollectionsKt.listOf(new ai.u_2[]{new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c(), new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("hash", ai.q_2.b(StringType.Companion.getType())).c(), new ai.o_2.a_2("status", OperationsStatus.Companion.getType()).c(), new ai.o_2.a_2("operationType", OperationsType.Companion.getType()).c(), new ai.o_2.a_2("createdAt", DateTimeScalar.Companion.getType()).c(), new ai.o_2.a_2("isMine", BooleanType.Companion.getType()).c(), new ai.o_2.a_2("grossAmount", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("netAmount", BigNumberType.Companion.getType()).c(), new ai.o_2.a_2("metadata", JsonType.Companion.getType()).c(), new ai.o_2.a_2("walletCurrency", CatalogsCurrencyType.Companion.getType()).e(__walletCurrency).c(), new ai.o_2.a_2("peer", AnyUserSchema.Companion.getType()).e(__peer).c(), new ai.p_2.a_2("Operations__Buy", CollectionsKt.listOf("Operations__Buy")).b(__onOperations__Buy).a(), new ai.p_2.a_2("Operations__Sell", CollectionsKt.listOf("Operations__Sell")).b(__onOperations__Sell).a()});
        __edges = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("cursor", ai.q_2.b(CursorType.Companion.getType())).c(), new ai.o_2.a_2("node", OperationsAbstract.Companion.getOperation()).e(__node).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        // The edges field takes the argument withEdges with the literal false; ai.q_2.a wraps the
        // edge type, the same wrapper used for the other list fields here.
        __myPaginatedOperations = CollectionsKt.listOf(new ai.o_2[]{new ai.o_2.a_2("startCursor", StringType.Companion.getType()).c(), new ai.o_2.a_2("endCursor", StringType.Companion.getType()).c(), new ai.o_2.a_2("edges", ai.q_2.a(OperationsAbstractEdge.Companion.getOperation())).d(CollectionsKt.listOf(new ai.n_2("withEdges", false))).e(__edges).c(), new ai.o_2.a_2("__typename", ai.q_2.b(StringType.Companion.getType())).c()});
        // The response key is aliased to "operations", so results are read under that name, not
        // myPaginatedOperations. Sorting is fixed to createdAt descending; only filter, before,
        // after and perPage come from variables, and renaming a variable name here breaks the
        // binding to the caller's variables.
        __root = CollectionsKt.listOf(new ai.o_2.a_2("myPaginatedOperations", OperationsAbstractCursor.Companion.getOperation()).a("operations").b(CollectionsKt.listOf(new ai.m_2[]{new ai.m_2.a_2("filter", new ai.w_2("filter")).a(), new ai.m_2.a_2("pagination", MapsKt.mapOf(TuplesKt.to("sortBy", "createdAt"), TuplesKt.to("sortDirection", "DESC"), TuplesKt.to("before", new ai.w_2("before")), TuplesKt.to("after", new ai.w_2("after")), TuplesKt.to("perPage", new ai.w_2("perPage")))).a()})).e(__myPaginatedOperations).c());
        // Fixed at 8 by the static block.
        $stable = 8;
    }

    private PaginatedOperationsQuery2() {
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }
}
