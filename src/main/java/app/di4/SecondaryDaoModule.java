package app.di4;

import Am.h_2;

import app.user.db.BaseUserDao;

import com.torrerix.android.data.local.room.MyTorrerixDatabase;

public abstract class SecondaryDaoModule implements Am.d_2 {
   /**
    * The second DAO from the shared module, passed through h_2.d first.
    */
   public static BaseUserDao provideSecondaryDao(MyTorrerixDatabase database) {
      return (BaseUserDao)h_2.d(DatabaseModule.INSTANCE.provideSecondDao(database));
   }
}
