/*
 * One getter and setter pair per persisted field of a saved favourite, through which Realm reads
 * and writes the stored values. Besides identifying strings, it holds the int values mode, on_off,
 * luminous, red, green, blue and color_temp, a long creation time and a boolean flag.
 */
package io.realm;

public interface FavoriteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$creator();
    public void realmSet$creator(String value);
    /**
     * create_time is a long, so it can hold values beyond the int range used for the same name in
     * the device record.
     */
    public long realmGet$create_time();
    public void realmSet$create_time(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$creator_name();
    public void realmSet$creator_name(String value);
    public int realmGet$mode();
    public void realmSet$mode(int value);
    public int realmGet$on_off();
    public void realmSet$on_off(int value);
    public int realmGet$luminous();
    public void realmSet$luminous(int value);
    /**
     * The interface places no range on red, green and blue, so any bounds check falls to the
     * callers.
     */
    public int realmGet$red();
    public void realmSet$red(int value);
    public int realmGet$green();
    public void realmSet$green(int value);
    public int realmGet$blue();
    public void realmSet$blue(int value);
    public int realmGet$color_temp();
    public void realmSet$color_temp(int value);
    public String realmGet$device_id();
    public void realmSet$device_id(String value);
    public boolean realmGet$is_applied();
    public void realmSet$is_applied(boolean value);
}
