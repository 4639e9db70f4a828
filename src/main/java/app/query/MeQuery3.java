package app.query;

import app.graphql.runtime.Field;
import app.graphql.runtime.FieldTypes;
import app.graphql.runtime.Selection;
import app.schema.AuthMigrationStatusSchema;
import app.schema.BooleanType;
import app.schema.IntType;
import app.schema.MeType;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selection tree for the current user, including verification state and migration status.
 */
public final class MeQuery3 {
  public static final MeQuery3 INSTANCE = new MeQuery3();

  /**
   * Only id is non-null. Every verification flag and the tier level are nullable, so an absent
   * value is not the same as false or zero. verificationRequestedAt is typed as a plain String,
   * not as a date scalar.
   */
  private static final List<Selection> __securityHub = CollectionsKt.listOf(new Field.FieldBuilder("id", FieldTypes.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("tierLevel", IntType.Companion.getType()).build(), new Field.FieldBuilder("status",
      StringType.Companion.getType()).build(), new Field.FieldBuilder("verificationStatus", StringType.Companion.getType()).build(), new Field.FieldBuilder("phoneValidated", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("watchlistVerified", BooleanType.Companion.getType())
      .build(), new Field.FieldBuilder("documentVerified", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("facialVerified", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("verificationRequestedAt", StringType.Companion.getType())
      .build());

  /**
   * All three migration fields are nullable.
   */
  private static final List<Selection> __migrationStatus = CollectionsKt.listOf(new Field.FieldBuilder("baseMigrationStatus", StringType.Companion.getType()).build(), new Field.FieldBuilder("tierMigrationStatus", StringType.Companion.getType()).build(), new Field.FieldBuilder("acceptedTerms", BooleanType.Companion.getType())
      .build());

  /**
   * The user's id and status are non-null. roles is a nullable list whose elements are also
   * nullable. securityHub and migrationStatus are nullable objects, and each carries its own
   * nested selection.
   */
  private static final List<Selection> __me = CollectionsKt.listOf(new Field.FieldBuilder("id", FieldTypes.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("status", FieldTypes.notNull(StringType.Companion.getType())).build(), new Field.FieldBuilder("roles", FieldTypes.list(StringType.Companion.getType()))
      .build(), new Field.FieldBuilder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub).build(), new Field.FieldBuilder("migrationStatus", AuthMigrationStatusSchema.Companion.getType()).selections(__migrationStatus).build());

  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("me", MeType.Companion.getType()).selections(__me).build());

  private MeQuery3() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
