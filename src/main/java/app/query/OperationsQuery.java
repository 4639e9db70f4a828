/*
 * Fetches the newest operation that matches a caller-supplied filter. myPaginatedOperations is
 * aliased to operations and requested with a fixed page: sorted by createdAt descending, perPage
 * 1, page 1. For each returned node it reads __typename and operationType. For three concrete
 * operation types it also reads the payment method that type carries. The filter is the only
 * variable, so a caller can change what is matched but not the paging or order.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.OperationsAbstract;
import app.schema.OperationsAbstractCursor;
import app.schema.OperationsAbstractEdge;
import app.schema.OperationsType;
import app.schema.PaymentInstanceType;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;

public final class OperationsQuery {
    public static final OperationsQuery INSTANCE = new OperationsQuery();
    /**
     * Reads id and categoryId of makerPaymentMethod for a Sell operation. Both are non-null
     * whenever the method object is present.
     */
    private static final List<CompiledSelection> __makerPaymentMethod = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("categoryId", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * The Sell fragment reads only makerPaymentMethod, which is nullable.
     */
    private static final List<CompiledSelection> __onOperations__Sell = CollectionsKt.listOf(new CompiledField.Builder("makerPaymentMethod", PaymentInstanceType.Companion.getType()).selections(__makerPaymentMethod).build());
    /**
     * Holds the same two fields as __makerPaymentMethod in a separate list, used for the
     * paymentMethod object of a DirectDlocal operation.
     */
    private static final List<CompiledSelection> __paymentMethod = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("categoryId", new CompiledNotNullType(StringType.Companion.getType())).build()});
    private static final List<CompiledSelection> __onOperations__DirectDlocal = CollectionsKt.listOf(new CompiledField.Builder("paymentMethod", PaymentInstanceType.Companion.getType()).selections(__paymentMethod).build());
    /**
     * Here paymentMethod is a plain string rather than an object. The alias drareraPaymentMethod
     * keeps it apart from the object-typed paymentMethod in the DirectDlocal fragment. GraphQL
     * requires fields that share a response key to have the same shape, even across fragments on
     * different types.
     */
    private static final List<CompiledSelection> __onOperations__DrareraDirectWithdraw = CollectionsKt.listOf(new CompiledField.Builder("paymentMethod", StringType.Companion.getType()).alias("drareraPaymentMethod").build());
    /**
     * __typename is non-null and tells the parser which fragment applies. Each fragment's type
     * condition lists exactly one possible type. A node of any other type returns only __typename
     * and operationType.
     */
    private static final List<CompiledSelection> __node = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("operationType", OperationsType.Companion.getType()).build(), new CompiledFragment.Builder("Operations__Sell", CollectionsKt.listOf("Operations__Sell")).selections(__onOperations__Sell).build(), new CompiledFragment.Builder("Operations__DirectDlocal", CollectionsKt.listOf("Operations__DirectDlocal")).selections(__onOperations__DirectDlocal).build(), new CompiledFragment.Builder("Operations__DrareraDirectWithdraw", CollectionsKt.listOf("Operations__DrareraDirectWithdraw")).selections(__onOperations__DrareraDirectWithdraw).build()});
    /**
     * node uses the abstract operations type, which is why its type-specific fields sit in inline
     * fragments instead of directly in the selection.
     */
    private static final List<CompiledSelection> __edges = CollectionsKt.listOf(new CompiledField.Builder("node", OperationsAbstract.Companion.getOperation()).selections(__node).build());
    private static final List<CompiledSelection> __myPaginatedOperations = CollectionsKt.listOf(new CompiledField.Builder("edges", new CompiledListType(OperationsAbstractEdge.Companion.getOperation())).selections(__edges).build());
    /**
     * Pagination is a literal map: before and after are sent as null, perPage 1 and page 1 pick a
     * single item, and DESC on createdAt makes that item the newest match. Changing paging means
     * editing this map, because no variable exposes it.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("myPaginatedOperations", OperationsAbstractCursor.Companion.getOperation()).alias("operations").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("filter", new CompiledVariable("filter")).build(), new CompiledArgument.Builder("pagination", MapsKt.mapOf(new Pair[]{TuplesKt.to("sortBy", "createdAt"), TuplesKt.to("sortDirection", "DESC"), TuplesKt.to("before", null), TuplesKt.to("after", null), TuplesKt.to("perPage", 1), TuplesKt.to("page", 1)})).build())).selections(__myPaginatedOperations).build());

    private OperationsQuery() {
    }

    /**
     * Returns the shared static list.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
