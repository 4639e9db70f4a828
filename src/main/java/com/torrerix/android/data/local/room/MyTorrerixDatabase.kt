/*
 * Exposes two DAOs through abstract accessors that Room implements in generated code, and declares
 * two empty auto-migration specs that add no custom migration steps.
 */
package com.torrerix.android.data.local.room

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import app.conversion2.ConversionOperationDao
import app.user.db.BaseUserDao

abstract class MyTorrerixDatabase : RoomDatabase() {

    abstract fun conversionOperationDao(): ConversionOperationDao
    abstract fun userDao(): BaseUserDao

    // Specs used by Room auto-migrations
    class TorrerixDatabaseMigration : AutoMigrationSpec

    class DeletePersonaInquirySpec : AutoMigrationSpec
}
