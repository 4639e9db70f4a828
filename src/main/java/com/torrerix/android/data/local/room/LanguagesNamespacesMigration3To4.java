/*
 * Upgrades version 3 to 4 by dropping languages_namespaces_table, then passes the database to the
 * post-migrate hook of an AutoMigrationSpec.
 */
package com.torrerix.android.data.local.room;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class LanguagesNamespacesMigration3To4 extends Migration {
    private final AutoMigrationSpec fallbackMigration;

    public LanguagesNamespacesMigration3To4() {
        super(3, 4);
        fallbackMigration = new MyTorrerixDatabase.TorrerixDatabaseMigration();
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The table must exist at version 3, because DROP TABLE without IF EXISTS raises an error
        // when the table is absent.
        String query1 = "DROP TABLE `languages_namespaces_table`";
        database.execSQL(query1);

        // Lets the spec run its own work once the table is dropped
        fallbackMigration.onPostMigrate(database);
    }
}
