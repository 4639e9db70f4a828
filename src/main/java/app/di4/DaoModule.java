package app.di4;

import Am.h_2;

import app.conversion2.ConversionOperationDao;

import com.torrerix.android.data.local.room.MyTorrerixDatabase;

public abstract class DaoModule implements Am.d_2 {
   /**
    * The DAO comes from the shared database module, passed through h_2.d first.
    */
   public static ConversionOperationDao provideDao(MyTorrerixDatabase database) {
      return (ConversionOperationDao)h_2.d(DatabaseModule.INSTANCE.provideFirstDao(database));
   }
}
