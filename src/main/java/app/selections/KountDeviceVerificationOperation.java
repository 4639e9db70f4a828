/*
 * Describes the kountDeviceVerification selection: a single code argument read from the variable
 * code, and a nullable Boolean result.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class KountDeviceVerificationOperation {
    public static final KountDeviceVerificationOperation INSTANCE = new KountDeviceVerificationOperation();
    /**
     * With no sub-selections, the whole response value is the Boolean; its type is nullable, so
     * callers must handle null as a case separate from false.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("kountDeviceVerification", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("code", new CompiledVariable("code")).build())).build());
    public static final int $stable = 8;

    private KountDeviceVerificationOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
