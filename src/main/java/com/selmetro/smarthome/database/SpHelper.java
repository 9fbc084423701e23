/*
 * Static helpers that read and write single string or boolean values in private SharedPreferences
 * files, using the application context from RenveVikAPP. The group variants build the file name
 * from UserInfoUtils.getuidDatabase(), an underscore and the group name, so each such value gets
 * its own file. Writes use commit, which writes synchronously and blocks the caller until storage
 * finishes. Missing keys read as an empty string or false.
 */
package com.selmetro.smarthome.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.utils.UserInfoUtils;

public class SpHelper {

    public static String getSettingValue(String settingsFileName,String settingKey){

        Context ctx = RenveVikAPP.context();

        String settingValue = "";

        SharedPreferences sp = ctx.getSharedPreferences(settingsFileName,
                Context.MODE_PRIVATE);
        // An absent key and a stored empty string both come back as "".
        settingValue  = sp.getString(settingKey, "");

        return settingValue;

    }

    public static void setSettingValue(String settingsFileName,String settingKey,String settingValue){
        Context ctx = RenveVikAPP.context();
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(settingsFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString(settingKey, settingValue);
        // commit finishes writing before returning, so a read right after sees the new value.
        editor.commit();
    }

    public static boolean getSettingBooleanValue(String settingsFileName,String settingKey){

        Context ctx = RenveVikAPP.context();

        boolean settingValue = false;


        SharedPreferences sharedPreferences = ctx.getSharedPreferences(settingsFileName,
                Context.MODE_PRIVATE);
        // A key never set reads as false, the same as a stored false.
        settingValue = sharedPreferences.getBoolean(settingKey,false);

        return settingValue;

    }

    public static void setSettingBooleanValue(String settingsFileName,String settingKey,boolean settingValue){

        Context ctx = RenveVikAPP.context();

        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(settingsFileName,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(settingKey, settingValue);
        editor.commit();

    }

    public static String getSettingGroupValue(String settingGroupName, String settingGroupParent){
        Context ctx = RenveVikAPP.context();

        // E.g. with getuidDatabase() returning "u1" and group "light", the file is "u1_light", and
        // settingGroupParent is the key inside it.
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(
                UserInfoUtils.getuidDatabase()+"_"+settingGroupName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(settingGroupParent, "");
    }

    public static void setSettingGroupValue(String settingGroupName, String settingGroupParent, String settingValue){
        Context ctx = RenveVikAPP.context();
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(
                UserInfoUtils.getuidDatabase()+"_"+settingGroupName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // Writes go to the same per-user file name that getSettingGroupValue reads.
        editor.putString(settingGroupParent, settingValue);
        editor.commit();
    }

}
