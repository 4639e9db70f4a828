package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.FieldTypes;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Variable;
import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.MeType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UuidType;
import app.schema.FilesFile;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Fetches the current user and one payment method category in a single request. The category comes
 * with its latest versions and with the user's instances of it.
 */
public final class MeWithPaymentMethodCategoryQuery {
  public static final MeWithPaymentMethodCategoryQuery INSTANCE = new MeWithPaymentMethodCategoryQuery();

  /**
   * Only id and tierLevel are selected here, which is less than MeQuery3 requests.
   */
  private static final List<Selection> __securityHub = CollectionsKt.listOf(new Field.FieldBuilder("id", FieldTypes.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("tierLevel", IntType.Companion.getType()).build());

  private static final List<Selection> __me = CollectionsKt.listOf(new Field.FieldBuilder("id", FieldTypes.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub
      ).build());

  /**
   * Version fields selected under the category's own versions list.
   */
  private static final List<Selection> __versions = CollectionsKt.listOf(new Field.FieldBuilder("id", FieldTypes.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("schema", JsonType.Companion.getType()).build(), new Field.FieldBuilder("maxInstances", IntType.Companion.getType())
      .build());

  private static final List<Selection> __category = CollectionsKt.listOf(new Field.FieldBuilder("id", FieldTypes.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("translationTag", StringType.Companion.getType()).build());

  private static final List<Selection> __image = CollectionsKt.listOf(new Field.FieldBuilder("urls",
      JsonType.Companion.getType()).build());

  /**
   * Version fields selected under each instance. This list adds the category and image fields that
   * __versions lacks. The image is requested with the fixed transformations list ["logo"], and
   * only its urls JSON is read.
   */
  private static final List<Selection> __version = CollectionsKt.listOf(new Field.FieldBuilder("category", CategoryType.Companion.getType()).selections(__category).build(), new Field.FieldBuilder("maxInstances", IntType.Companion.getType()).build(), new Field.FieldBuilder("id", FieldTypes.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("schema", JsonType.Companion.getType()).build(), new Field.FieldBuilder("image", FilesFile.Companion.getType())
      .arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("transformations", CollectionsKt.listOf("logo")).build())).selections(__image).build());

  /**
   * puri, isThirdPartyInstance and isTransient are non-null. The third-party name fields, alias
   * and data are nullable.
   */
  private static final List<Selection> __instances = CollectionsKt.listOf(new Field.FieldBuilder("id", FieldTypes.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("alias", StringType.Companion.getType()).build(), new Field.FieldBuilder("data",
      JsonType.Companion.getType()).build(), new Field.FieldBuilder("puri", FieldTypes.notNull(StringType.Companion.getType())).build(), new Field.FieldBuilder("requiresUpdate", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("belongsTo", StringType.Companion.getType())
      .build(), new Field.FieldBuilder("isThirdPartyInstance", FieldTypes.notNull(BooleanType.Companion.getType())).build(), new Field.FieldBuilder("thirdPartyLastName", StringType.Companion.getType()).build(), new Field.FieldBuilder("isTransient", FieldTypes.notNull(BooleanType.Companion.getType()))
      .build(), new Field.FieldBuilder("thirdPartyFirstName", StringType.Companion.getType()).build(), new Field.FieldBuilder("version", PaymentMethodsVersionSchema.Companion.getType()).selections(__version).build());

  /**
   * onlyLatestVersions is fixed to true, so older versions are never returned by this query.
   * Instances are filtered by the isThirdParty variable, and each instance includes its own
   * version.
   */
  private static final List<Selection> __paymentMethodCategory = CollectionsKt.listOf(new Field.FieldBuilder("id", FieldTypes.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("translationTag", StringType.Companion.getType()).build(), new Field.FieldBuilder("supportsThirdPartyInstance", BooleanType.Companion.getType())
      .build(), new Field.FieldBuilder("requiresTransientInstance", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("versions", FieldTypes.list(PaymentMethodsVersionSchema.Companion.getType())).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("onlyLatestVersions", true).build())).selections(__versions
      ).build(), new Field.FieldBuilder("instances", FieldTypes.list(PaymentInstanceType.Companion.getType())).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("isThirdParty", new Variable("isThirdParty")).build())).selections(__instances).build());

  /**
   * Two root fields are sent in one operation. The category id again comes from the
   * "paymentMethodCategoryId" variable.
   */
  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("me", MeType.Companion.getType()).selections(__me).build(), new Field.FieldBuilder("paymentMethodCategory", CategoryType.Companion.getType()).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("id", new Variable("paymentMethodCategoryId"))
      .build())).selections(__paymentMethodCategory).build());

  private MeWithPaymentMethodCategoryQuery() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
