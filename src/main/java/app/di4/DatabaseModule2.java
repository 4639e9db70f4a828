package app.di4;

import Am.h_2;

import android.content.Context;

import com.torrerix.android.data.local.room.MyTorrerixDatabase;

public abstract class DatabaseModule2 implements Am.d_2 {
   /**
    * Passes the database through h_2.d before returning it as a MyTorrerixDatabase.
    */
   public static MyTorrerixDatabase provideDatabase(Context context) {
      return (MyTorrerixDatabase)h_2.d(DatabaseModule.INSTANCE.provideDatabase(context));
   }
}
