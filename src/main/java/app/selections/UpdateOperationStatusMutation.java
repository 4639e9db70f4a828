/*
 * Describes the updateOperationStatus mutation, which takes id and status arguments and selects
 * only the non-null UUID id of the result. The id list is built first and kept in
 * __updateOperationStatus, then attached as the root field's selections.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.OperationsAbstract;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UpdateOperationStatusMutation {

    public static final UpdateOperationStatusMutation INSTANCE = new UpdateOperationStatusMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private UpdateOperationStatusMutation() {
    }

    private static final List<CompiledSelection> __updateOperationStatus;
    public static final List<CompiledSelection> __root;
    static {
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build());
        __updateOperationStatus = listOf;
        // The field type comes from OperationsAbstract.Companion.getOperation() rather than from a
        // getType() call as in the other classes. It is not wrapped in CompiledNotNullType, so a
        // null result is allowed.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("updateOperationStatus", OperationsAbstract.Companion.getOperation());
        List listOf2 = CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build(), new CompiledArgument.Builder("status", new CompiledVariable("status")).build());
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(fieldBuilder.arguments(listOf2).selections(listOf).build());
        __root = listOf3;
    }
}
