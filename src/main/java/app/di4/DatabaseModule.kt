/*
 * Builds the Room database named "database-torrerix" and hands out its conversion-operation and
 * user DAOs. Each DAO provider takes the built database, so build the database first.
 */
package app.di4

import android.content.Context
import androidx.room.Room
import app.conversion2.ConversionOperationDao
import app.user.db.BaseUserDao
import com.torrerix.android.data.local.room.MyTorrerixDatabase

object DatabaseModule {
    fun provideDatabase(context: Context): MyTorrerixDatabase =
        Room.databaseBuilder(context, MyTorrerixDatabase::class.java, "database-torrerix").build()

    fun provideFirstDao(database: MyTorrerixDatabase): ConversionOperationDao = database.conversionOperationDao()
    fun provideSecondDao(database: MyTorrerixDatabase): BaseUserDao = database.userDao()
}
