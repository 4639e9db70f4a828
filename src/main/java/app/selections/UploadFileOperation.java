/*
 * Describes the uploadFile selection: it sends file, roomId, service and transformations from
 * variables of the same names and selects the non-null id of the stored file.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.FilesFile;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class UploadFileOperation {
    public static final UploadFileOperation INSTANCE = new UploadFileOperation();
    /**
     * Only the id is read back; it is a non-null UUID inside a nullable result object.
     */
    private static final List<CompiledSelection> __uploadFile = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build());
    /**
     * The alias means the response carries the object under attachment instead of uploadFile, so
     * parsing code must look for that key. The arguments are listed alphabetically.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("uploadFile", FilesFile.Companion.getType()).alias("attachment").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("file", new CompiledVariable("file")).build(), new CompiledArgument.Builder("roomId", new CompiledVariable("roomId")).build(), new CompiledArgument.Builder("service", new CompiledVariable("service")).build(), new CompiledArgument.Builder("transformations", new CompiledVariable("transformations")).build())).selections(__uploadFile).build());

    private UploadFileOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
