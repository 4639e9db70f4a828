/*
 * Dagger provider that gets the user DAO from the database through DatabaseModule and throws if
 * that call returns null.
 */
package app.di4;

import dagger.internal.Preconditions;

import app.user.db.BaseUserDao;

import com.torrerix.android.data.local.room.MyTorrerixDatabase;

public abstract class SecondaryDaoModule implements dagger.internal.Factory {
   public static BaseUserDao provideSecondaryDao(MyTorrerixDatabase database) {
      return (BaseUserDao)Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSecondDao(database));
   }
}
