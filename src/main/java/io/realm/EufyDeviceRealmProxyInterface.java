/*
 * Seven getter and setter pairs, one per persisted field of a device record, through which Realm
 * reads and writes the stored values. Every field here is a String, with no links or primitives.
 */
package io.realm;

public interface EufyDeviceRealmProxyInterface {
    public String realmGet$deviceMac();
    public void realmSet$deviceMac(String value);

    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);

    public String realmGet$deviceModel();
    public void realmSet$deviceModel(String value);

    public String realmGet$deviceType();
    public void realmSet$deviceType(String value);

    public String realmGet$deviceUseScene();
    public void realmSet$deviceUseScene(String value);

    public String realmGet$roomName();
    public void realmSet$roomName(String value);

    public String realmGet$deviceKeyCode();
    public void realmSet$deviceKeyCode(String value);
}
