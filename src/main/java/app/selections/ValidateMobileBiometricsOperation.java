/*
 * Describes the validateMobileBiometrics selection: it sends biometricsSecret and reads back a
 * nullable result flag, a nullable remainingTries count and the non-null __typename.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.IntType;
import app.schema.MobileBiometricsValidationResponseSchema;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ValidateMobileBiometricsOperation {
    public static final ValidateMobileBiometricsOperation INSTANCE = new ValidateMobileBiometricsOperation();
    /**
     * Unlike ValidateMobilePinOperation, this list also asks for __typename, so the response
     * object carries its type name. result and remainingTries stay nullable, so a missing count
     * comes back as null rather than zero.
     */
    private static final List<CompiledSelection> __validateMobileBiometrics = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("result", BooleanType.Companion.getType()).build(), new CompiledField.Builder("remainingTries", IntType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * The secret is bound to a variable, so its value never appears in the selection itself.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("validateMobileBiometrics", MobileBiometricsValidationResponseSchema.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("biometricsSecret", new CompiledVariable("biometricsSecret")).build())).selections(__validateMobileBiometrics).build());

    private ValidateMobileBiometricsOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
