/*
 * Implements the Room database for the me_user and conversion_operation tables at schema version
 * 21. createOpenHelper installs a RoomOpenHelper delegate that creates, drops, opens and validates
 * the schema. On open, the delegate stores the database and starts the invalidation tracker, whose
 * table list names the same two tables. Each DAO accessor builds its DAO once, lazily, on this
 * database. getAutoMigrations supplies the upgrade steps. The DDL in createAllTables must produce
 * exactly what onValidateSchema expects, so a column change belongs in both places and in a new
 * migration.
 */
package com.torrerix.android.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.conversion2.ConversionOperationDao;
import app.conversion2.ConversionOperationDaoImpl;
import app.user.db.BaseUserDao;
import app.user.db.MeUserDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyTorrerixDatabase_Impl extends MyTorrerixDatabase {
  // Cached DAO. volatile, so the unlocked read in its accessor sees a fully constructed object.
  private volatile BaseUserDao userDao;

  // Cached DAO, same visibility rule as userDao.
  private volatile ConversionOperationDao conversionOperationDao;

  @Override
  public ConversionOperationDao conversionOperationDao() {
    if (conversionOperationDao != null) {
      return conversionOperationDao;
    } else {
      // The second null check inside the lock stops two racing threads from each building a DAO;
      // both accessors lock on this database object.
      synchronized(this) {
        if(conversionOperationDao == null) {
          conversionOperationDao = new ConversionOperationDaoImpl(this);
        }
        return conversionOperationDao;
      }
    }
  }

  @Override
  public BaseUserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      // Same scheme as conversionOperationDao(). The field is typed BaseUserDao, but it holds a
      // MeUserDao built on this database.
      synchronized(this) {
        if(userDao == null) {
          userDao = new MeUserDao(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Rejects a main-thread call unless the database was built to allow one, since the deletes and
    // VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so if either throws, neither is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `me_user`");
      _db.execSQL("DELETE FROM `conversion_operation`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction always closes. Without setTransactionSuccessful, as
      // after a throw, the deletes are rolled back.
      super.endTransaction();
      // A full WAL checkpoint writes the committed deletes into the main file; the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction
      // from the caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // This schema has no shadow tables and no views, so both maps are empty; observers can watch
    // only the two listed tables.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "me_user","conversion_operation");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(21) sets schema version 21; an older database is upgraded through the steps from
    // getAutoMigrations.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Every column here must agree with the onValidateSchema map in name, type, NOT NULL,
        // primary key position and default text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `me_user` (`id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `secondary_emails` TEXT NOT NULL, `language_preference` TEXT NOT NULL, `user_profile_avatar` TEXT, `status` TEXT NOT NULL, `country` TEXT, `country_state` TEXT, `security_tier` INTEGER, `are_document_verified` INTEGER NOT NULL, `is_facial_verified` INTEGER NOT NULL, `is_phone_verified` INTEGER NOT NULL, `address` TEXT NOT NULL, `local_currency_id` TEXT, `local_currency_precision` INTEGER, `local_currency_symbol` TEXT, `local_currency_translation_tag` TEXT, `registered_at` INTEGER, `preference_pin` INTEGER, `username` TEXT, `number_score` REAL NOT NULL, `birthdate` INTEGER, `timezone` TEXT, `phone_number_country_code` TEXT, `phone_number` TEXT, `roles` TEXT NOT NULL DEFAULT '[]', `completed_operations` INTEGER NOT NULL DEFAULT 0, `has_biometrics_enabled` INTEGER NOT NULL, `can_use_valridor` INTEGER NOT NULL DEFAULT 0, `is_cashier` INTEGER NOT NULL DEFAULT false, `can_use_drarera` INTEGER NOT NULL DEFAULT false, `can_use_drarera_withdraw` INTEGER NOT NULL DEFAULT false, `automatic_withdraws_enabled` INTEGER NOT NULL DEFAULT false, `hide_balances` INTEGER NOT NULL DEFAULT false, `mfa_method` TEXT, `city` TEXT, `addressLine1` TEXT, `addressLine2` TEXT, `postalCode` TEXT, `state` TEXT, `countryCode` TEXT, `canUseBridge` INTEGER NOT NULL DEFAULT false, `tags` TEXT, `editableUsername` INTEGER NOT NULL DEFAULT false, `canUseVirtualCard` INTEGER NOT NULL DEFAULT false, `canUseEURVirtualAccount` INTEGER NOT NULL DEFAULT false, `showSimplifiedPayoutsView` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversion_operation` (`operation_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `conversion_operation_status` TEXT NOT NULL, `from_conversion_creation_info` TEXT NOT NULL, `to_conversion_creation_info` TEXT NOT NULL, PRIMARY KEY(`operation_id`, `user_id`))");
        // The single row with id 42 stores the identity hash, which Room compares with the first
        // hash given to RoomOpenHelper when it opens the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2633e28b0ffd16df105a2bcb64bf4f6')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // The tables are dropped first, then every registered callback is told of the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `me_user`");
        _db.execSQL("DROP TABLE IF EXISTS `conversion_operation`");
        final List<? extends RoomDatabase.Callback> _callbacks = MyTorrerixDatabase_Impl.this.mCallbacks;
        // Skipped when no callback list is set.
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = MyTorrerixDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database and the invalidation tracker are set before the callbacks run, so a
        // callback's onOpen can already query and observe tables.
        MyTorrerixDatabase_Impl.this.mDatabase = _db;
        MyTorrerixDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = MyTorrerixDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops Room's FTS content sync triggers before any migration step; onPostMigrate restores
        // nothing because this schema creates no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        // Expected me_user columns; capacity 49 equals the column count. Column arguments: name,
        // SQL type, NOT NULL flag, position in the primary key (0 if not part of it), default
        // text, and source flag 1 for entity-declared.
        final HashMap<String, TableInfo.Column> _columnsMeUser = new HashMap<String, TableInfo.Column>(49);
        _columnsMeUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMeUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("secondary_emails", new TableInfo.Column("secondary_emails", "TEXT", true, 0, null, 1));
        _columnsMeUser.put("language_preference", new TableInfo.Column("language_preference", "TEXT", true, 0, null, 1));
        _columnsMeUser.put("user_profile_avatar", new TableInfo.Column("user_profile_avatar", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsMeUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("country_state", new TableInfo.Column("country_state", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("security_tier", new TableInfo.Column("security_tier", "INTEGER", false, 0, null, 1));
        _columnsMeUser.put("are_document_verified", new TableInfo.Column("are_document_verified", "INTEGER", true, 0, null, 1));
        _columnsMeUser.put("is_facial_verified", new TableInfo.Column("is_facial_verified", "INTEGER", true, 0, null, 1));
        _columnsMeUser.put("is_phone_verified", new TableInfo.Column("is_phone_verified", "INTEGER", true, 0, null, 1));
        _columnsMeUser.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsMeUser.put("local_currency_id", new TableInfo.Column("local_currency_id", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("local_currency_precision", new TableInfo.Column("local_currency_precision", "INTEGER", false, 0, null, 1));
        _columnsMeUser.put("local_currency_symbol", new TableInfo.Column("local_currency_symbol", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("local_currency_translation_tag", new TableInfo.Column("local_currency_translation_tag", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("registered_at", new TableInfo.Column("registered_at", "INTEGER", false, 0, null, 1));
        _columnsMeUser.put("preference_pin", new TableInfo.Column("preference_pin", "INTEGER", false, 0, null, 1));
        _columnsMeUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("number_score", new TableInfo.Column("number_score", "REAL", true, 0, null, 1));
        _columnsMeUser.put("birthdate", new TableInfo.Column("birthdate", "INTEGER", false, 0, null, 1));
        _columnsMeUser.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("phone_number_country_code", new TableInfo.Column("phone_number_country_code", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        // Default text takes part in the comparison, so roles keeps the quoted '[]' literal used
        // in the DDL.
        _columnsMeUser.put("roles", new TableInfo.Column("roles", "TEXT", true, 0, "'[]'", 1));
        _columnsMeUser.put("completed_operations", new TableInfo.Column("completed_operations", "INTEGER", true, 0, "0", 1));
        _columnsMeUser.put("has_biometrics_enabled", new TableInfo.Column("has_biometrics_enabled", "INTEGER", true, 0, null, 1));
        // Older flags use default 0 and newer ones use false; each entry keeps the text of the
        // statement that created its column.
        _columnsMeUser.put("can_use_valridor", new TableInfo.Column("can_use_valridor", "INTEGER", true, 0, "0", 1));
        _columnsMeUser.put("is_cashier", new TableInfo.Column("is_cashier", "INTEGER", true, 0, "false", 1));
        _columnsMeUser.put("can_use_drarera", new TableInfo.Column("can_use_drarera", "INTEGER", true, 0, "false", 1));
        _columnsMeUser.put("can_use_drarera_withdraw", new TableInfo.Column("can_use_drarera_withdraw", "INTEGER", true, 0, "false", 1));
        _columnsMeUser.put("automatic_withdraws_enabled", new TableInfo.Column("automatic_withdraws_enabled", "INTEGER", true, 0, "false", 1));
        _columnsMeUser.put("hide_balances", new TableInfo.Column("hide_balances", "INTEGER", true, 0, "false", 1));
        _columnsMeUser.put("mfa_method", new TableInfo.Column("mfa_method", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("canUseBridge", new TableInfo.Column("canUseBridge", "INTEGER", true, 0, "false", 1));
        _columnsMeUser.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsMeUser.put("editableUsername", new TableInfo.Column("editableUsername", "INTEGER", true, 0, "false", 1));
        _columnsMeUser.put("canUseVirtualCard", new TableInfo.Column("canUseVirtualCard", "INTEGER", true, 0, "false", 1));
        _columnsMeUser.put("canUseEURVirtualAccount", new TableInfo.Column("canUseEURVirtualAccount", "INTEGER", true, 0, "false", 1));
        _columnsMeUser.put("showSimplifiedPayoutsView", new TableInfo.Column("showSimplifiedPayoutsView", "INTEGER", true, 0, "false", 1));
        final HashSet _foreignKeysMeUser = new HashSet<>(0);
        final HashSet _indicesMeUser = new HashSet<>(0);
        final TableInfo _infoMeUser = new TableInfo("me_user", _columnsMeUser, _foreignKeysMeUser, _indicesMeUser);
        // Reads the live table. A missing table reads back with no columns and so fails the
        // comparison.
        final TableInfo _existingMeUser = TableInfo.read(_db, "me_user");
        // Returns on the first mismatch with the expected and found descriptions, so
        // conversion_operation goes unchecked when me_user fails.
        if (!_infoMeUser.equals(_existingMeUser)) {
          return new RoomOpenHelper.ValidationResult(false, "me_user(com.torrerix.android.data.local.room.models.MeUserModel).\n"
                  + " Expected:\n" + _infoMeUser + "\n"
                  + " Found:\n" + _existingMeUser);
        }
        final HashMap<String, TableInfo.Column> _columnsConversionOperation = new HashMap<String, TableInfo.Column>(5);
        // Positions 1 and 2 follow PRIMARY KEY(operation_id, user_id); swapping them would fail
        // validation.
        _columnsConversionOperation.put("operation_id", new TableInfo.Column("operation_id", "TEXT", true, 1, null, 1));
        _columnsConversionOperation.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        _columnsConversionOperation.put("conversion_operation_status", new TableInfo.Column("conversion_operation_status", "TEXT", true, 0, null, 1));
        _columnsConversionOperation.put("from_conversion_creation_info", new TableInfo.Column("from_conversion_creation_info", "TEXT", true, 0, null, 1));
        _columnsConversionOperation.put("to_conversion_creation_info", new TableInfo.Column("to_conversion_creation_info", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysConversionOperation = new HashSet<>(0);
        final HashSet _indicesConversionOperation = new HashSet<>(0);
        final TableInfo _infoConversionOperation = new TableInfo("conversion_operation", _columnsConversionOperation, _foreignKeysConversionOperation, _indicesConversionOperation);
        final TableInfo _existingConversionOperation = TableInfo.read(_db, "conversion_operation");
        if (!_infoConversionOperation.equals(_existingConversionOperation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversion_operation(com.torrerix.android.features.conversion.data.model.ConversionOperationModel).\n"
                  + " Expected:\n" + _infoConversionOperation + "\n"
                  + " Found:\n" + _existingConversionOperation);
        }
        // Both tables matched, so the schema is accepted with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f2633e28b0ffd16df105a2bcb64bf4f6", "e9b2c26c90dc832a24c8a60775324cc1");
    // The Room helper is set as the SQLite callback, so create, upgrade and open events reach the
    // delegate; the configured factory chooses the helper implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List getAutoMigrations(
      final Map autoMigrationSpecsMap) {
    // Holds 20 steps named from 1 to 2 up to 20 to 21, the Delegate version. The nine SQL
    // migrations from Migration10To11 to Migration18To19 cover versions 10 to 19 without a gap.
    final List _autoMigrations = new ArrayList<>();
    _autoMigrations.add(new CreateMeUserTableMigration1To2());
    _autoMigrations.add(new MeUserRolesMigration2To3());
    _autoMigrations.add(new LanguagesNamespacesMigration3To4());
    _autoMigrations.add(new MeUserValridorMigration4To5());
    _autoMigrations.add(new MeUserCashierMigration5To6());
    _autoMigrations.add(new MeUserDrareraMigration6To7());
    _autoMigrations.add(new MeUserHideBalancesMigration7To8());
    _autoMigrations.add(new MeUserMfaMethodMigration8To9());
    _autoMigrations.add(new MeUserDrareraWithdrawMigration9To10());
    _autoMigrations.add(new Migration10To11());
    _autoMigrations.add(new Migration11To12());
    _autoMigrations.add(new Migration12To13());
    _autoMigrations.add(new Migration13To14());
    _autoMigrations.add(new Migration14To15());
    _autoMigrations.add(new Migration15To16());
    _autoMigrations.add(new Migration16To17());
    _autoMigrations.add(new Migration17To18());
    _autoMigrations.add(new Migration18To19());
    _autoMigrations.add(new MeUserMigration19To20());
    _autoMigrations.add(new MeUserEurAccountMigration20To21());
    return _autoMigrations;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No spec is declared as required, so Migration13To14 creates its own DeletePersonaInquirySpec
    // instead of receiving one.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each DAO type to the converters its implementation reports as required, for Room to
    // match against converters given to the builder.
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(BaseUserDao.class, MeUserDao.getRequiredConverters());
    _typeConvertersMap.put(ConversionOperationDao.class, ConversionOperationDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
