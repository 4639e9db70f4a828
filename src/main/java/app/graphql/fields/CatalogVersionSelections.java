package app.graphql.fields;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;

import collections.Lists;

import java.util.List;

/**
 * Object type selections
 */
public final class CatalogVersionSelections {
    /**
     * Root selection for a catalog entry. It nests version, then image and category, and category
     * nests parent.
     */
    private static final List<OperationData> __root;

    private static final List<OperationData> __version;

    private static final List<OperationData> __image;

    private static final List<OperationData> __category;

    private static final List<OperationData> __parent;

    public static final CatalogVersionSelections INSTANCE = new CatalogVersionSelections();

    // Top-level selections
    public final List<OperationData> get__root() {
        return __root;
    }

    private CatalogVersionSelections() {}

    static {
        // Leaf lists come first, since __category and __version pass them to selections() and
        // would see null if they were built later.
        __image = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("urls", JsonType.Companion.getType()).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        __parent = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("translationTag", StringType.Companion.getType()).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        // Category nests its parent one level deep only; parent picks no further parent.
        __category = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("translationTag", StringType.Companion.getType()).build(), new Field.FieldBuilder("parent", CategoryType.Companion.getType()).selections(__parent).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        __version = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("restrictions", Types.list(StringType.Companion.getType())).build(), new Field.FieldBuilder("image", FilesFile.Companion.getType()).selections(__image).build(), new Field.FieldBuilder("category", CategoryType.Companion.getType()).selections(__category).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        // Assigned last because it refers to __version. categoryId is a non-null String here,
        // while the other ids are UUIDs.
        __root = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("data", JsonType.Companion.getType()).build(), new Field.FieldBuilder("categoryId", Types.notNull(StringType.Companion.getType())).build(), new Field.FieldBuilder("isThirdPartyInstance", Types.notNull(BooleanType.Companion.getType())).build(), new Field.FieldBuilder("version", PaymentMethodsVersionSchema.Companion.getType()).selections(__version).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
    }

    public static final int $stable = 8;
}
