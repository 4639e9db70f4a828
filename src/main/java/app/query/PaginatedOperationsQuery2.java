/*
 * Describes, as Apollo compiled selections, a page of operations fetched through
 * myPaginatedOperations and returned under the alias operations. Each page carries start and end
 * cursors and, when the withEdges variable allows it, a list of edges whose nodes are operations.
 * Buy and Sell nodes add rate, currency and payment method details through type-conditioned
 * fragments. The currency, user and payment method sub-selections come from shared root lists in
 * other classes. The lists are assigned from the leaves upward, because each parent captures its
 * children when it is constructed.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledCondition;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.AuthQuerySelections;
import app.graphql.fields.CatalogVersionSelections;
import app.graphql.fields.CurrencyFields;
import app.schema.AnyUserSchema;
import app.schema.BigNumberType;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.StringType;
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

public final class PaginatedOperationsQuery2 {
    /**
     * This is created first in textual order, before any selection list exists; it holds no state
     * of its own, and get__root reads the static field.
     */
    public static final PaginatedOperationsQuery2 INSTANCE = new PaginatedOperationsQuery2();
    private static final List<CompiledSelection> __edges;
    private static final List<CompiledSelection> __makerPaymentMethod;
    private static final List<CompiledSelection> __makerPaymentMethod1;
    private static final List<CompiledSelection> __myPaginatedOperations;
    private static final List<CompiledSelection> __node;
    private static final List<CompiledSelection> __onOperations__Buy;
    private static final List<CompiledSelection> __onOperations__Sell;
    private static final List<CompiledSelection> __peer;
    private static final List<CompiledSelection> __rateInfo;
    private static final List<CompiledSelection> __rateInfo1;
    private static final List<CompiledSelection> __walletCurrency;
    /**
     * This initializer runs before the static block, so __onOperations__Buy can reference it.
     * Reading CurrencyFields.INSTANCE here initializes that class on first access, so its root
     * list is ready when get__root is called.
     */
    private static final List<CompiledSelection> __currency = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build());
    private static final List<CompiledSelection> __displayRate = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("direction", RateDirection.Companion.getType()).build(), new CompiledField.Builder("rate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * __currency1 and __displayRate1 repeat __currency and __displayRate field for field but are
     * separate lists. Sell reads these, and Buy reads the unsuffixed ones, so a change meant for
     * both fragments must go into both.
     */
    private static final List<CompiledSelection> __currency1 = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build());
    private static final List<CompiledSelection> __displayRate1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("direction", RateDirection.Companion.getType()).build(), new CompiledField.Builder("rate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
    public static final List<CompiledSelection> __root;
    public static final int $stable;

    static {
        // The fragment's type condition is the abstract Auth__AnyUser, with possible types
        // Auth__OperationUser and Auth__User, so the shared AuthQuerySelections fields apply when
        // the peer's __typename is either one. __typename is selected so the reader can make that
        // choice.
        __peer = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Auth__AnyUser", CollectionsKt.listOf(new String[]{"Auth__OperationUser", "Auth__User"})).selections(AuthQuerySelections.INSTANCE.get__root()).build()});
        __walletCurrency = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build()});
        // The makerPaymentMethod lists, like the rateInfo lists below, come in two copies with
        // identical contents: an unsuffixed one for Buy and one suffixed 1 for Sell.
        __makerPaymentMethod = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(CatalogVersionSelections.INSTANCE.get__root()).build()});
        __makerPaymentMethod1 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(CatalogVersionSelections.INSTANCE.get__root()).build()});
        // The first three fields are wrapped by CompiledNotNullType while the funds fields are not, so only
        // id, netAmount and grossAmount carry the wrapped type; the rest are passed the bare type.
        __rateInfo = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("netAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("grossAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("fundsToReceiveMaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fundsToReceiveTaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fundsToSendMaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fundsToSendTaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // This is Sell's copy of the rate breakdown; it is kept separate from __rateInfo, so the
        // two must be edited together if both fragments are to read the same fields.
        __rateInfo1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("netAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("grossAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("fundsToReceiveMaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fundsToReceiveTaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fundsToSendMaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fundsToSendTaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // The Buy and Sell fragments select the same six fields and differ only in which copy of
        // each child list they point at. This list must therefore be assigned after __rateInfo1
        // and __makerPaymentMethod1 above.
        __onOperations__Sell = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("rate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("rateInfo", OperationsRateInfo.Companion.getType()).selections(__rateInfo1).build(), new CompiledField.Builder("displayRate", DisplayRateOperation.Companion.getType()).selections(__displayRate1).build(), new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType()).selections(__currency1).build(), new CompiledField.Builder("makerPaymentMethod", PaymentInstanceType.Companion.getType()).selections(__makerPaymentMethod1).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        __onOperations__Buy = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("rate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("rateInfo", OperationsRateInfo.Companion.getType()).selections(__rateInfo).build(), new CompiledField.Builder("displayRate", DisplayRateOperation.Companion.getType()).selections(__displayRate).build(), new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType()).selections(__currency).build(), new CompiledField.Builder("makerPaymentMethod", PaymentInstanceType.Companion.getType()).selections(__makerPaymentMethod).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // Fields outside the fragments are read for every node. Operations__Buy and
        // Operations__Sell each list only their own type as the possible type, so their extra
        // fields apply only when the node's __typename matches. A node of any other operation type
        // yields just the common fields.
        __node = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("status", OperationsStatus.Companion.getType()).build(), new CompiledField.Builder("operationType", OperationsType.Companion.getType()).build(), new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("isMine", BooleanType.Companion.getType()).build(), new CompiledField.Builder("grossAmount", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("netAmount", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("metadata", JsonType.Companion.getType()).build(), new CompiledField.Builder("walletCurrency", CatalogsCurrencyType.Companion.getType()).selections(__walletCurrency).build(), new CompiledField.Builder("peer", AnyUserSchema.Companion.getType()).selections(__peer).build(), new CompiledFragment.Builder("Operations__Buy", CollectionsKt.listOf("Operations__Buy")).selections(__onOperations__Buy).build(), new CompiledFragment.Builder("Operations__Sell", CollectionsKt.listOf("Operations__Sell")).selections(__onOperations__Sell).build()});
        // The edges that use this list are fetched only when the operation variable withEdges is
        // true: a CompiledCondition with inverted set to false is Apollo's form of @include(if:
        // $withEdges). With withEdges false, a page holds only its cursors and __typename.
        __edges = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("cursor", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("node", OperationsAbstract.Companion.getOperation()).selections(__node).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // The edges field takes the argument withEdges with the literal false; CompiledListType wraps the
        // edge type, the same wrapper used for the other list fields here.
        __myPaginatedOperations = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("startCursor", StringType.Companion.getType()).build(), new CompiledField.Builder("endCursor", StringType.Companion.getType()).build(), new CompiledField.Builder("edges", new CompiledListType(OperationsAbstractEdge.Companion.getOperation())).condition(CollectionsKt.listOf(new CompiledCondition("withEdges", false))).selections(__edges).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // The pagination argument is an object literal that mixes fixed values with variables:
        // sortBy createdAt and sortDirection DESC are always sent, while before, after and perPage
        // come from the operation variables of those names. Apollo's normalized cache keys a field
        // by its name and resolved arguments. For example, perPage 20 with after "c1" and perPage
        // 20 with after "c2" are stored as two separate fields, while the alias operations renames
        // only the response key.
        __root = CollectionsKt.listOf(new CompiledField.Builder("myPaginatedOperations", OperationsAbstractCursor.Companion.getOperation()).alias("operations").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("filter", new CompiledVariable("filter")).build(), new CompiledArgument.Builder("pagination", MapsKt.mapOf(TuplesKt.to("sortBy", "createdAt"), TuplesKt.to("sortDirection", "DESC"), TuplesKt.to("before", new CompiledVariable("before")), TuplesKt.to("after", new CompiledVariable("after")), TuplesKt.to("perPage", new CompiledVariable("perPage")))).build()})).selections(__myPaginatedOperations).build());
        $stable = 8;
    }

    private PaginatedOperationsQuery2() {
    }

    /**
     * Returns the same static list on every call, not a copy.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
