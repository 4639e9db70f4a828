/*
 * Holds a single-field selection whose root is the nullable Boolean isPeerIdentity. There are no
 * child selections, so the whole answer is that one flag.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IsPeerIdentityQuery {
    public static final IsPeerIdentityQuery INSTANCE = new IsPeerIdentityQuery();
    public static final List<CompiledSelection> __root;

    private IsPeerIdentityQuery() {
    }

    static {
        // identityValue and operationId are each bound to the variable of the same name. The
        // arguments carry no type in this tree; each is only a name paired with a variable.
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledField.Builder("isPeerIdentity", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("identityValue", new CompiledVariable("identityValue")).build(), new CompiledArgument.Builder("operationId", new CompiledVariable("operationId")).build()})).build());
        __root = list;
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
