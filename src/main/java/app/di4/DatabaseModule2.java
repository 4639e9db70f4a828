package app.di4;

import dagger.internal.Preconditions;

import android.content.Context;

import com.torrerix.android.data.local.room.MyTorrerixDatabase;

public abstract class DatabaseModule2 implements dagger.internal.Factory {
   /**
    * Passes the database through h_2.d before returning it as a MyTorrerixDatabase.
    */
   public static MyTorrerixDatabase provideDatabase(Context context) {
      return (MyTorrerixDatabase)Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
   }
}
