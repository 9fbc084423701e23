/*
 * Opens one shared Room database file, eufy_common.db, with the EufyUser and QueryHistoryEntity
 * tables, and hands out their DAOs. getDatabase builds it lazily with double-checked locking on
 * the volatile field, so concurrent first calls create one instance.
 */
package com.weldelia.eufycommon.database.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.weldelia.eufycommon.database.entity.QueryHistoryEntity;

/**
 * The common library's database; Room finds AbstractAppDataBase_Impl beside it.
 */
@Database(entities = {EufyUser.class, QueryHistoryEntity.class}, version = 4, exportSchema = false)
public abstract class AbstractAppDataBase extends RoomDatabase {
    private static volatile AbstractAppDataBase instance;

    public abstract EufyUserDao getEufyUserDao();

    public abstract QueryHistoryDao getQueryHistoryDao();

    public static AbstractAppDataBase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AbstractAppDataBase.class) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding the caller's
                    // activity. Queries may run on the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AbstractAppDataBase.class, "eufy_common.db").allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
