/*
 * Static helpers that send every call through AbstractAppDataBase.getDatabase, so the DAO getters
 * and the open and close calls act on whatever instance it returns. The DAO getters take their
 * context from ContextUtil.requireContext() instead of a parameter.
 */
package com.weldelia.eufycommon.database.room;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dranetor.utils.system.ContextUtil;

@SuppressLint("UnknownNullness")
public class RoomRepository {

    public static AbstractAppDataBase getDataBase(Context context) {
        return AbstractAppDataBase.getDatabase(context);
    }

    public static EufyUserDao getEufyUserDao() {
        return getDataBase(ContextUtil.requireContext()).getEufyUserDao();
    }
    public static QueryHistoryDao getgetQueryHistoryDao(){
        return getDataBase(ContextUtil.requireContext()).getQueryHistoryDao();
    }
    public static boolean isOpen(Context context) {
        return getDataBase(context).isOpen();
    }

    /**
     * 关闭数据库
     * @param context Context
     */
    public static void closeDatabase(Context context){
        getDataBase(context).close();
    }

}
