/*
 * Dagger provider that gets the conversion operation DAO from the database through DatabaseModule
 * and throws if that call returns null.
 */
package app.di4;

import dagger.internal.Preconditions;

import app.conversion2.ConversionOperationDao;

import com.torrerix.android.data.local.room.MyTorrerixDatabase;

public abstract class DaoModule implements dagger.internal.Factory {
   public static ConversionOperationDao provideDao(MyTorrerixDatabase database) {
      return (ConversionOperationDao)Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFirstDao(database));
   }
}
