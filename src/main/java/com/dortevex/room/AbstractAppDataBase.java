package com.dortevex.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The user database; Room finds AbstractAppDataBase_Impl beside it.
 */
@Database(entities = {UserInfo.class}, version = 1, exportSchema = false)
public abstract class AbstractAppDataBase extends RoomDatabase {
}
