/*
 * Describes the validateMobilePIN selection: it sends the pin variable and reads back a nullable
 * Boolean result and a nullable remainingTries count.
 */
package app.selections;

import app.schema.BooleanType;
import app.schema.IntType;
import app.schema.MobilePinValidationResponseSchema;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ValidateMobilePinOperation {
    public static final ValidateMobilePinOperation INSTANCE = new ValidateMobilePinOperation();
    /**
     * The field name keeps its upper-case PIN and must match the schema exactly. Unlike the
     * biometrics selection, no __typename is selected here.
     */
    private static final List<CompiledSelection> __validateMobilePIN = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("result", BooleanType.Companion.getType()).build(), new CompiledField.Builder("remainingTries", IntType.Companion.getType()).build()});
    /**
     * The pin value is bound to the variable pin when the operation runs; it is not stored here.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("validateMobilePIN", MobilePinValidationResponseSchema.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("pin", new CompiledVariable("pin")).build())).selections(__validateMobilePIN).build());
    public static final int $stable = 8;

    private ValidateMobilePinOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
