/*
 * Browses the local network over DNS-SD with Android's NsdManager and turns service names into
 * LocalDevice records. The records go into a list the caller supplies, with no two entries sharing
 * a getMac4Last value. discoverDevice starts or restarts browsing for SERVICE_NAME. Each found
 * service whose name parses is added to the list and passed to up to two registered callbacks. The
 * caller then passes chosen services to resolveDevice, which fills in IP and port from the
 * resolved host and reports success or failure through the same callbacks. onPause stops browsing.
 * ifDiscoverOn records whether a browse was started and not yet stopped.
 */
package com.selmetro.smarthome.service;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.selmetro.smarthome.ui.device.LocalDevice;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class DeviceDiscoverService {

    private static final String TAG = "config";

    /**
     * Set by discoverDevice and cleared by onPause; it chooses between a first start and a
     * stop-then-start restart.
     */
    boolean ifDiscoverOn = false;

    private NsdManager nsdManager;

    /**
     * Two callback slots that receive the same events in the same order: deviceFoundCallback
     * first, then deviceFoundCallbackAll. Either may be null.
     */
    MdnsDeviceFoundCallback deviceFoundCallback;
    MdnsDeviceFoundCallback deviceFoundCallbackAll;

    public static final String SERVICE_NAME = "_Eufy_SmartDev._tcp";

    /**
     * The listener currently registered with NsdManager, if any; a restart replaces it.
     */
    private NsdManager.DiscoveryListener discoverListener;

    public interface MdnsDeviceFoundCallback {
        void eufyDeviceFound(LocalDevice device);

        void onResolveFailed(LocalDevice device, int error);

        void onServiceFound(NsdServiceInfo serviceInfo);

        void onServiceLost(LocalDevice serviceInfo);

        void onDiscoveryStarted(String serviceType);

        void onDiscoveryStopped(String serviceType);

        void onStartDiscoveryFailed();
    }

    public void setDeviceFoundCallback(MdnsDeviceFoundCallback callback) {
        deviceFoundCallback = callback;
    }

    public void setDeviceFoundCallbackAll(MdnsDeviceFoundCallback callback) {
        deviceFoundCallbackAll = callback;
    }

    /**
     * Owned by the caller and changed in place: found and resolved devices are appended,
     * deduplicated by isAtList.
     */
    ArrayList<LocalDevice> localDevicesList;
    Context ctx;
    Handler handler;

    /**
     * If getSystemService throws, the constructor returns early and leaves discoverListener and
     * handler null. discoverDevice then fetches the manager again and creates the listener lazily.
     */
    public DeviceDiscoverService(Context ctx, Handler handler, ArrayList<LocalDevice> localDevicesList) {
        this.ctx = ctx;
        this.localDevicesList = localDevicesList;
        try {
            nsdManager = (NsdManager) ctx.getSystemService(Context.NSD_SERVICE);
        } catch (Exception e) {
            return;
        }
        // Only logged here; discoverDevice tries to fetch the manager again when it is still null.
        if (nsdManager == null) {
            Log.e(TAG, "get NsdManager error");
        }
        discoverListener = new DeviceDiscoveryListener();
        this.handler = handler;
    }

    /**
     * If discovery is already on, it is restarted: stop, wait 30 ms, then start again with a
     * new listener. An IllegalArgumentException from either call is logged and swallowed, so a
     * listener that is still registered does not abort the restart. This method also resets
     * ifResoving.
     */
    public void discoverDevice() {
        Log.v(TAG, "Start discoverDevice");
        if (nsdManager == null) {
            nsdManager = (NsdManager) ctx.getSystemService(Context.NSD_SERVICE);
        }
        if (ifDiscoverOn) {
            try {
                nsdManager.stopServiceDiscovery(discoverListener);
            } catch (IllegalArgumentException ex) {
                // Only the not-active message is logged; any other IllegalArgumentException is
                // swallowed silently and the restart goes on.
                if (ex.toString().contains("service discovery not active on listener")) Log.d(TAG, "OK, catch service discovery not active on listener");
            }
        }
        if (ifDiscoverOn) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Log.d("config", "InterruptedException..................");
                e.printStackTrace();
            }
        }

        if (ifDiscoverOn) {
            discoverListener = new DeviceDiscoveryListener();

            try {
                nsdManager.discoverServices(SERVICE_NAME, NsdManager.PROTOCOL_DNS_SD, discoverListener);
            } catch (IllegalArgumentException ex) { Log.d(TAG, "discoverListener is already in use"); }
        } else {
            // Reached on a first start, or after onPause; in the second case the old listener,
            // already unregistered, is reused.
            if (discoverListener == null) {
                discoverListener = new DeviceDiscoveryListener();
            }

            try {
                nsdManager.discoverServices(SERVICE_NAME, NsdManager.PROTOCOL_DNS_SD, discoverListener);
            } catch ( IllegalArgumentException ex ) { Log.d(TAG, "discoverListener is already in use"); }
            // Set even when discoverServices threw, so the next call takes the restart path.
            ifDiscoverOn = true;
        }
        ifResoving = false;
    }

    /**
     * Only onServiceFound does any work; the other events are just logged and not passed to the
     * callbacks.
     */
    class DeviceDiscoveryListener implements NsdManager.DiscoveryListener {
        @Override
        public void onStartDiscoveryFailed(String serviceType, int errorCode) {
            Log.v(TAG, "onStartDiscoveryFailed " + serviceType + "  error = " + errorCode);
        }

        @Override
        public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            Log.v(TAG, "onStopDiscoveryFailed " + serviceType);
        }

        @Override
        public void onDiscoveryStarted(String serviceType) {
            Log.v(TAG, "onDiscoveryStarted " + serviceType);
        }

        @Override
        public void onDiscoveryStopped(String serviceType) {
            Log.v(TAG, "onDiscoveryStopped = " + serviceType);
        }

        @Override
        public void onServiceFound(NsdServiceInfo serviceInfo) {
            Log.v(TAG, "=================================================================onServiceFound " + serviceInfo);
            // Substring match on the service type, so any reported type that contains SERVICE_NAME
            // is accepted.
            if (serviceInfo.getServiceType().contains(SERVICE_NAME)) {
                LocalDevice tD = new LocalDevice();
                // A name that fails to parse drops the service silently: it is not added to the
                // list and no callback runs.
                if (parseLocalServiceLost(serviceInfo, tD)) {
                    if (!isAtList(tD)) {
                        localDevicesList.add(tD);
                    }
                    // The callbacks run even when the device was already in the list, so the same
                    // device can be reported again.
                    if (deviceFoundCallback != null) {
                        deviceFoundCallback.onServiceFound(serviceInfo);
                    }
                    if (deviceFoundCallbackAll != null) {
                        deviceFoundCallbackAll.onServiceFound(serviceInfo);
                    }
                }
            }
        }

        @Override
        public void onServiceLost(NsdServiceInfo serviceInfo) {
            Log.v(TAG, "================onServiceLost " + serviceInfo);
        }
    }

    public boolean parseLocalServiceLost(NsdServiceInfo serviceInfo, LocalDevice tD) {
        if (serviceInfo == null) {
            return false;
        }
        boolean ifSuccess = false;

        String name = null;
        try {
            name = serviceInfo.getServiceName();

            tD.setServiceName(name);
            // The regex "\\_" matches a literal underscore.
            String[] splitNames = name.split("\\" + "_");
            if (splitNames.length < 3) {
                return false;
            }
            tD.setDeviceIP(null);
            tD.setProductClass(splitNames[1]);
            // If part 2 is shorter than 6 characters this throws an IndexOutOfBoundsException, and
            // the catch below turns it into false.
            tD.setFirmwareVersion(new String(splitNames[2].toCharArray(), 3, 3).replace('*', '.'));
            if (splitNames.length == 5) {
                tD.setMac4Last(splitNames[3]);
                tD.setDeviceIP(splitNames[4]);
                ifSuccess = true;
            } else if (splitNames.length == 4) {
                Log.d("config", "finally mac = " + splitNames[3]);
                tD.setMac4Last(splitNames[3]);
                ifSuccess = true;
            } else if (splitNames.length == 3) {
                // With only 3 parts, the mac field reuses part 2, the same text the firmware was
                // cut from.
                tD.setMac4Last(splitNames[2]);
                ifSuccess = true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return ifSuccess;
    }

    /**
     * Same name rules as parseLocalServiceLost, but IP and port come from the resolved host. The
     * length of part 2 is checked up front instead of relying on an exception, and a 5-part name
     * does not override the IP.
     */
    boolean parseLocalServiceResolved(NsdServiceInfo servInfo, LocalDevice tD) {
        boolean ifSuccess = false;
        Log.d("config", "service device:" + servInfo.toString());
        String name = servInfo.getServiceName();

        tD.setServiceName(name);
        if (servInfo.getHost().getHostAddress() == null) {
            Log.d("config", "==========================================getHost().getHostAddress is null");
            return false;
        } else {
            tD.setDeviceIP(servInfo.getHost().getHostAddress());
            tD.setDevicePort(servInfo.getPort());
            String[] splitNames = name.split("\\" + "_");
            // Needs at least 3 parts and a part 2 of at least 6 characters, because the firmware
            // substring below reads characters 3 to 5.
            if (splitNames.length < 3 || splitNames[2].length() < 6) {
                return false;
            }
            tD.setProductClass(splitNames[1]);
            tD.setFirmwareVersion(new String(splitNames[2].toCharArray(), 3, 3).replace('*', '.'));

            Log.d("config", "===============================================splitNames.length = "+splitNames.length);
            if (splitNames.length == 5) {
                tD.setMac4Last(splitNames[3]);
                ifSuccess = true;
            } else if (splitNames.length == 4) {
                Log.d("config", "finally mac = " + splitNames[3]);
                tD.setMac4Last(splitNames[3]);
                ifSuccess = true;
            } else if (splitNames.length == 3) {
                tD.setMac4Last(splitNames[2]);
                ifSuccess = true;
            } else {
                return false;
            }

        }

        return ifSuccess;
    }

    /**
     * Stops browsing if it was started, and always clears ifDiscoverOn so the next discoverDevice
     * does a fresh start.
     */
    public void onPause() {
        Log.v(TAG, "discover Service onPause");
        if (ifDiscoverOn) {
            if (nsdManager != null) {
                try {
                    nsdManager.stopServiceDiscovery(discoverListener);
                } catch (IllegalArgumentException ex) {
                    Log.d(TAG, "discoverListener is not registered");
                }
            }
        }
        ifDiscoverOn = false;
    }

    /**
     * Public flag, cleared on every exit path of the resolve listener and by discoverDevice.
     */
    public boolean ifResoving = false;

    /**
     * A null service is ignored. Each call registers a new ResolveListener, and its result arrives
     * asynchronously through the callbacks.
     */
    public void resolveDevice(NsdServiceInfo serv) {
        if (serv != null) {
            Log.d("config", "device is resolving...............................................");
            nsdManager.resolveService(serv, new NsdManager.ResolveListener() {
                @Override
                public void onServiceResolved(NsdServiceInfo servInfo) {
                    LocalDevice tD = new LocalDevice();
                    Log.d(TAG, "=================NsdServiceInfo:" + servInfo.toString());
                    String info = "......ServiceName:" + servInfo.getServiceName() + "\nIP:" + servInfo.getHost().getHostAddress() + "\nPort:" + servInfo.getPort();
                    Log.d(TAG, "service device:" + servInfo.toString());
                    String name = servInfo.getServiceName();
                    tD.setServiceName(name);
                    if (servInfo.getHost().getHostAddress() == null) {
                        Log.d(TAG, "==========================================getHost().getHostAddress is null");
                        ifResoving = false;
                        return;
                    } else {
                        tD.setDeviceIP(servInfo.getHost().getHostAddress());
                        tD.setDevicePort(servInfo.getPort());
                        String[] splitNames = name.split("\\" + "_");
                        // Rejects names too short for the firmware substring; the result is
                        // dropped silently, with no callback, but the flag is still cleared.
                        if (splitNames.length < 3 || splitNames[2].length() < 6) {
                            ifResoving = false;
                            return;
                        }
                        tD.setProductClass(splitNames[1]);
                        tD.setFirmwareVersion(new String(splitNames[2].toCharArray(), 3, 3).replace('*', '.'));

                        Log.d(TAG, "===============================================splitNames.length = "+splitNames.length);
                        // The IP always comes from the resolved host; even a 5-part name's IP
                        // field is not used here.
                        if (splitNames.length == 5) {
                            tD.setMac4Last(splitNames[3]);
                        } else if (splitNames.length == 4) {
                            Log.d(TAG, "finally mac = " + splitNames[3]);
                            tD.setMac4Last(splitNames[3]);
                        } else if (splitNames.length == 3) {
                            tD.setMac4Last(splitNames[2]);
                        } else {
                            ifResoving = false;
                            return;
                        }
                        // A resolved device whose mac is already listed is not added again, but
                        // the callbacks below still receive it.
                        if (localDevicesList != null && (!isAtList(tD))) {
                            localDevicesList.add(tD);
                        }
                        Log.d(TAG, tD.toString());
                        if (deviceFoundCallback != null) {
                            deviceFoundCallback.eufyDeviceFound(tD);
                        }
                        if (deviceFoundCallbackAll != null) {
                            deviceFoundCallbackAll.eufyDeviceFound(tD);
                        }
                    }
                    ifResoving = false;
                }

                @Override
                public void onResolveFailed(NsdServiceInfo serviceInfo, int error) {
                    // The return value of parseLocalServiceLost is ignored, so the LocalDevice
                    // passed to the callbacks may be only partly filled; at least the service name
                    // is set when serviceInfo is non-null.
                    Log.d(TAG, "=================================onResolveFailed:" + error);
                    LocalDevice localDevice = new LocalDevice();
                    parseLocalServiceLost(serviceInfo, localDevice);
                    if (deviceFoundCallback != null) {
                        deviceFoundCallback.onResolveFailed(localDevice, error);
                    }
                    if (deviceFoundCallbackAll != null) {
                        deviceFoundCallbackAll.onResolveFailed(localDevice, error);
                    }
                    ifResoving = false;
                }
            });
        }

    }


    /**
     * Linear scan that compares getMac4Last with equals. The list must be non-null, and each
     * listed device must have a non-null mac.
     */
    boolean isAtList(LocalDevice localDevice) {
        boolean isat = false;
        for (int i = 0; i < localDevicesList.size(); i++) {
            LocalDevice tDevice = localDevicesList.get(i);
            if (tDevice.getMac4Last().equals(localDevice.getMac4Last())) {
                isat = true;
                break;
            }
        }
        return isat;
    }
}
