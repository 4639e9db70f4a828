/*
 * Describes a myOperations query with a fixed filter and fixed pagination, selecting id, metadata
 * and netAmount for each operation. The per-operation selections are built first into
 * __myOperations and then attached to the root field stored in __root, the only public list. Every
 * argument is a literal value rather than a CompiledVariable, so the query needs no variables and
 * always requests the same slice.
 */
package app.query;

import app.schema.BigNumberType;
import app.schema.JsonType;
import app.schema.OperationsAbstract;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;

public final class MyOperationsQuery {
    public static final MyOperationsQuery INSTANCE = new MyOperationsQuery();
    private static final List<CompiledSelection> __myOperations;
    public static final List<CompiledSelection> __root;

    static {
        CompiledField[] fields = new CompiledField[3];
        // Only id is non-null; metadata uses the JSON scalar and netAmount the BigNumber scalar,
        // and both may come back null.
        CompiledNotNullType idType = new CompiledNotNullType(UuidType.Companion.getType());
        fields[0] = new CompiledField.Builder("id", idType).build();
        CustomScalarType metadataType = JsonType.Companion.getType();
        fields[1] = new CompiledField.Builder("metadata", metadataType).build();
        CustomScalarType netAmountType = BigNumberType.Companion.getType();
        fields[2] = new CompiledField.Builder("netAmount", netAmountType).build();
        List<CompiledSelection> list = CollectionsKt.listOf(fields);
        __myOperations = list;

        // The field's type is the OperationsAbstract interface in a nullable list, yet only plain
        // scalar fields are selected, so no fragment or __typename is needed here.
        CompiledListType listType = new CompiledListType(OperationsAbstract.Companion.getOperation());
        CompiledField.Builder builder = new CompiledField.Builder("myOperations", listType);
        CompiledArgument[] argumentArray = new CompiledArgument[2];
        // The filter passes one-element lists: operationTypes ["BRIDGE_PAYOUT"] and status
        // ["PENDING"]; matching more types or statuses means adding entries to these lists.
        CompiledArgument filterArg = new CompiledArgument.Builder("filter", MapsKt.mapOf(
                TuplesKt.to("operationTypes", CollectionsKt.listOf("BRIDGE_PAYOUT")),
                TuplesKt.to("status", CollectionsKt.listOf("PENDING"))))
                .build();
        argumentArray[0] = filterArg;
        // With perPage 1 and page 1 the query requests the first page holding a single item, so
        // the result list carries at most one pending operation if the server honours the
        // pagination.
        CompiledArgument paginationArg = new CompiledArgument.Builder("pagination", MapsKt.mapOf(
                TuplesKt.to("perPage", 1),
                TuplesKt.to("page", 1)))
                .build();
        argumentArray[1] = paginationArg;
        CompiledField myOperationsField = builder.arguments(CollectionsKt.listOf(argumentArray)).selections(list).build();
        List<CompiledSelection> rootFields = CollectionsKt.listOf(myOperationsField);
        __root = rootFields;
    }

    private MyOperationsQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
