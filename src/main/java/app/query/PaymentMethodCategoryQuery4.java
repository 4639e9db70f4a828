/*
 * Describes a query that, for one payment method category id, runs two root fields side by side: a
 * hasPermission check returned as "canAccept" and the category itself returned as "category". Both
 * read the same id variable. The static block builds the image, versions and instances lists
 * before the category list that references them, and the root list last.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;
import java.util.List;

public final class PaymentMethodCategoryQuery4 {
    public static final PaymentMethodCategoryQuery4 INSTANCE = new PaymentMethodCategoryQuery4();

    private static final List<CompiledSelection> __paymentMethodCategory;

    public static final List<CompiledSelection> __root;

    public static final int $stable = 8;

    private static final List<CompiledSelection> __image;

    private static final List<CompiledSelection> __instances;

    private static final List<CompiledSelection> __versions;

    static {
        UuidType.Companion companion = UuidType.Companion;
        StringType.Companion companion2 = StringType.Companion;
        // Each child list pairs a non-null id with a non-null __typename; image also reads a
        // nullable urls value.
        __image = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("urls", JsonType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(companion2.getType())).build()});
        __versions = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(companion2.getType())).build()});
        __instances = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(companion2.getType())).build()});
        // image takes a literal transformations argument of a one-element list holding "logo",
        // fixed here rather than supplied by the caller. versions and instances are lists whose
        // items carry only id and __typename. On the category itself only id is non-null.
        __paymentMethodCategory = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("name", companion2.getType()).build(), new CompiledField.Builder("translationTag", companion2.getType()).build(), new CompiledField.Builder("image", FilesFile.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("transformations", CollectionsKt.listOf("logo")).build())).selections(__image).build(), new CompiledField.Builder("versions", new CompiledListType(PaymentMethodsVersionSchema.Companion.getType())).selections(__versions).build(), new CompiledField.Builder("instances", new CompiledListType(PaymentInstanceType.Companion.getType())).selections(__instances).build()});
        // hasPermission gets the literal mpm value "ACCEPT" and takes paymentMethodId from the
        // variable named id, the same variable the category field reads as its id. Both root
        // entries sit in one list, so one request answers both.
        __root = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("hasPermission", BooleanType.Companion.getType()).alias("canAccept").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("mpm", "ACCEPT").build(), new CompiledArgument.Builder("paymentMethodId", new CompiledVariable("id")).build()})).build(), new CompiledField.Builder("paymentMethodCategory", CategoryType.Companion.getType()).alias("category").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).selections(__paymentMethodCategory).build()});
    }

    private PaymentMethodCategoryQuery4() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
