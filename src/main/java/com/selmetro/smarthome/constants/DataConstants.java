/*
 * Holds the file name of the app's Realm database.
 */
package com.selmetro.smarthome.constants;

public class DataConstants {

    public static final String REALM_DATABASE_NAME = "eufydevice.realm";

}
