/*
 * Builds the fixed Apollo selection tree for a getDalrenixPaymentProgress call. The root field
 * takes operationId from the request variables, and the only thing read back is the
 * operationErrors list. Each entry in that list carries code, errorNumber, httpStatus, description
 * and displayToUser. The lists are built leaf first, and each must stay declared above the list
 * that embeds it, because Java rejects a forward reference in a static initializer.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.ErrorOperation;
import app.schema.IntType;
import app.schema.OperationsDalrenixPaymentProgressResultType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Compiled selections for polling the errors of a Dalrenix payment, keyed by the operationId
 * variable.
 */
public final class DalrenixPaymentProgressQuery {
    public static final DalrenixPaymentProgressQuery INSTANCE = new DalrenixPaymentProgressQuery();
    /**
     * code is the only nullable member of an error. The other four are wrapped in
     * CompiledNotNullType, so they are present whenever the error entry is.
     */
    private static final List<CompiledSelection> __operationErrors = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("code", StringType.Companion.getType()).build(), new CompiledField.Builder("errorNumber", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("httpStatus", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("displayToUser", new CompiledNotNullType(BooleanType.Companion.getType())).build()});
    /**
     * operationErrors is a nullable list of nullable entries, so the list itself can be absent and
     * so can any single entry in it.
     */
    private static final List<CompiledSelection> __getDalrenixPaymentProgress = CollectionsKt.listOf(new CompiledField.Builder("operationErrors", new CompiledListType(ErrorOperation.Companion.getType())).selections(__operationErrors).build());
    /**
     * operationId is a CompiledVariable, so its value comes from the variables sent with each
     * request rather than being fixed here.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("getDalrenixPaymentProgress", OperationsDalrenixPaymentProgressResultType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("operationId", new CompiledVariable("operationId")).build())).selections(__getDalrenixPaymentProgress).build());

    private DalrenixPaymentProgressQuery() {
    }

    /**
     * Every caller receives the same static list instance.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
