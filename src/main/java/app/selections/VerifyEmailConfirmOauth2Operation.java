/*
 * Describes a selection of verifyEmailConfirmOauth2, a field with no arguments and a nullable
 * Boolean result.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class VerifyEmailConfirmOauth2Operation {
    public static final VerifyEmailConfirmOauth2Operation INSTANCE = new VerifyEmailConfirmOauth2Operation();
    /**
     * With no arguments, this selection needs no variables from the caller.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("verifyEmailConfirmOauth2", BooleanType.Companion.getType()).build());

    private VerifyEmailConfirmOauth2Operation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
