/*
 * Uses Android's NsdManager to search the local network for DNS-SD services of the type in
 * SERVICE_NAME, resolve each one found and hand its host, port and name to MdnsDeviceFoundCallback
 * as a LocalDevice. The constructor fetches NsdManager and builds the discovery listener.
 * discoverService stops any running search, rebuilds that listener and starts again, while
 * stopService, unregisterService and onStopService tear down discovery and the local registration.
 * The flag discoverListenIsOn, shared by these calls, decides whether stopServiceDiscovery is
 * called.
 */
package com.selmetro.smarthome.service;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;

import com.selmetro.smarthome.ui.device.LocalDevice;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketException;

@TargetApi(16)
public class MdnsService {

	public final static String TAG = "EufyMdns";
	/**
	 * Used both as the service type given to discoverServices and as the name that onServiceFound
	 * skips instead of resolving.
	 */
	public final static String SERVICE_NAME =  "_Eufy_SmartDev._tcp";
	public final static int MSG_UPDATE_INFOTEXT =  1;



	private NsdManager nsdManager;
	NsdManager.DiscoveryListener nsDicListener;//发现服务监听器
	private NsdManager.RegistrationListener nsRegListener = null;// 注册服务监听器
	private NsdManager.ResolveListener nsResolveListener = null;
	private NsdServiceInfo info = new NsdServiceInfo();
	Context ctx;
	/**
	 * Handler's no-argument constructor binds to the Looper of the thread that builds this object,
	 * so MdnsService has to be created on a thread that has one.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int tag = msg.what;
			switch (tag) {
				case 1:
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Text summary of the most recently resolved service; the field info holds that service's full
	 * record.
	 */
	private String nServiceInfo;

	MdnsDeviceFoundCallback deviceFoundCallback;
	public void setDeviceFoundCallback(MdnsDeviceFoundCallback callback){
		deviceFoundCallback = callback;
	}

	/**
	 * Set true once discoverServices has been asked, and false in stopService and when starting
	 * fails, so stopServiceDiscovery is only called for a discovery this object started.
	 */
	private boolean discoverListenIsOn = false;

	public MdnsService(Context ctx){
		super();

		this.ctx = ctx;

		init();
	}


	/**
	 * nsdManager must be set here before discoverService or registerService run, as both call it
	 * without a null check.
	 */
	private void init(){
		nsdManager  = (NsdManager) ctx.getSystemService(Context.NSD_SERVICE);

		initDiscoverListener();
		initResolveListener();
	}




	//注册本地Service
	public void registerService() {
		int port = 0;
		try {
			// Port 0 makes the OS pick a free port; the socket is closed right after the port is
			// read, and if opening fails the port stays 0.
			ServerSocket s = new ServerSocket(0);
			port = s.getLocalPort();
			s.close();
		} catch (Exception e) {
		}

		NsdServiceInfo nsdServiceInfo = new NsdServiceInfo();

		nsdServiceInfo.setServiceName("NSD_Test");
		nsdServiceInfo.setServiceType("_http._tcp.");
		nsdServiceInfo.setPort(port);

		// A new listener is built on every call and kept in nsRegListener, so unregisterService
		// unregisters only the latest registration; all four results are only logged.
		nsRegListener = new NsdManager.RegistrationListener() {
			@Override
			public void onUnregistrationFailed(NsdServiceInfo nsdInfo, int error) {
				Log.d(TAG, "Unregistration Failed");

			}

			@Override
			public void onServiceUnregistered(NsdServiceInfo nsdInfo) {
				Log.d(TAG, "Service Unregistered\"");

			}

			@Override
			public void onServiceRegistered(NsdServiceInfo nsdInfo) {
				Log.d(TAG, "Service Registered");
			}

			@Override
			public void onRegistrationFailed(NsdServiceInfo svcInfo, int arg1) {
				Log.d(TAG, "Registration Failed");
			}
		};

		nsdManager.registerService(nsdServiceInfo,
				NsdManager.PROTOCOL_DNS_SD, nsRegListener);
	}


	// 初始化发现服务监听器
	public void initDiscoverListener() {
		nsDicListener = new NsdManager.DiscoveryListener() {

			@Override
			public void onStopDiscoveryFailed(String serviceType, int errorCode) {
				Log.d(TAG, "onStopDiscoveryFailed...");
			}

			@Override
			public void onStartDiscoveryFailed(String serviceType, int errorCode) {
				Log.d(TAG, "Start Discovery Failed");
				discoverListenIsOn = false;
				if(deviceFoundCallback!=null )deviceFoundCallback.onStartDiscoveryFailed();
			}

			@Override
			public void onServiceLost(NsdServiceInfo serviceInfo) {
				Log.d(TAG, "Service Lost");
				if(deviceFoundCallback!=null )deviceFoundCallback.onServiceLost(serviceInfo);
			}

			@Override
			public void onServiceFound(NsdServiceInfo service) {
				Log.d(TAG, "Service discovery success");
				Log.d(TAG, String.format("%s %s %s %d" , service.getServiceName(),service.getServiceType(), service.getHost(), service.getPort()));


				// A service whose name equals SERVICE_NAME is logged and not resolved; every other
				// found service is resolved.
				if (service.getServiceName().equals(SERVICE_NAME)) {
					Log.d(TAG, "Same machine: " +SERVICE_NAME);
				}else{
					// resolveService gets a fresh listener each time, since NsdManager rejects a
					// listener object that is still in use; the field keeps only the newest one.
					try {
						// 每个发现的服务都用新的监听器解析
						nsdManager.resolveService(service, nsResolveListener = new NsdManager.ResolveListener() {
                            @Override
                            public void onServiceResolved(NsdServiceInfo nsdInfo) {
                                LocalDevice device = new LocalDevice();
                                Log.d(TAG, "=================NsdServiceInfo:"+nsdInfo.toString());

                                String nsdInfoStr = "......ServiceName:" + nsdInfo.getServiceName() + "\nIP:" + nsdInfo.getHost().getHostAddress() + "\nPort:" + nsdInfo.getPort();
                                Log.d(TAG, "service device:"+nsdInfo.toString());
                                nServiceInfo = nsdInfoStr;
                                handler.sendEmptyMessage(MSG_UPDATE_INFOTEXT);
                                info = nsdInfo;

								device.setDeviceIP(nsdInfo.getHost().getHostAddress());
								device.setDevicePort(nsdInfo.getPort());
								device.setServiceName(nsdInfo.getServiceName());
								if(deviceFoundCallback!=null )deviceFoundCallback.eufyDeviceFound(device);
                            }

                            @Override
                            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                                Log.d(TAG, "onResolveFailed");
								if(deviceFoundCallback!=null )deviceFoundCallback.onResolveFailed();
                            }
                        });
					} catch (IllegalArgumentException e) {
						// Caught so a failed resolve request ends in a log entry instead of an
						// exception thrown out of onServiceFound.
						Log.d(TAG, "IllegalArgumentException:"+e);
						e.printStackTrace();
					}
				}

			}

			@Override
			public void onDiscoveryStopped(String serviceType) {
				Log.d(TAG, "onDiscoveryStopped....");

				if(deviceFoundCallback!=null )deviceFoundCallback.onDiscoveryStopped(serviceType);
			}

			@Override
			public void onDiscoveryStarted(String serviceType) {
				Log.d(TAG, "onDiscoveryStarted...");
				if(deviceFoundCallback!=null )deviceFoundCallback.onDiscoveryStarted(serviceType);
			}

		};
	}

	//进行服务搜索
	public void discoverService() {

		// stopService must run before the listeners are dropped, because stopServiceDiscovery
		// needs the same listener object the discovery was started with.
		if (nsDicListener != null) {
			stopService();
			distroyListeners();
			initDiscoverListener();
			initResolveListener();
		}

		// This reset runs on every call. It stops the old discovery, if one is running, and builds a
		// fresh discovery listener, because NsdManager rejects a listener object that is already
		// registered.
		nsdManager.discoverServices(SERVICE_NAME, NsdManager.PROTOCOL_DNS_SD, nsDicListener);
		// Set right after the request, before onDiscoveryStarted arrives; onStartDiscoveryFailed
		// clears it again.
		discoverListenIsOn = true;
	}



	// 解析监听器在发现服务时才创建
	public void initResolveListener()  {
	}

	/**
	 * Only clears references; it does not stop discovery, so callers stop it first, as
	 * discoverService does.
	 */
	public void distroyListeners(){
		nsResolveListener = null;
		nsDicListener = null;
	}

	// 注销本地Service
	public void unregisterService() {

		// This stops discovery with the current listener and unregisters the current registration.
		// The discovery step is skipped when no discovery is running, the registration step when
		// its listener is null.
		if (nsDicListener != null) {
			stopService();
		}
		if (nsRegListener != null) {
			nsdManager.unregisterService(nsRegListener);
			nsRegListener = null;
		}

	}

	/**
	 * Clearing the flag before the call makes repeated calls do nothing until discovery is started
	 * again.
	 */
	public void stopService() {
		if (discoverListenIsOn && nsdManager != null) {
			discoverListenIsOn = false;
			nsdManager.stopServiceDiscovery(nsDicListener);
		}

	}

	public void onStopService(){
		if (nsdManager != null) {
			Log.d(TAG, "Received onStop and unregisterService");
			unregisterService();
		}
	}

	/**
	 * Sends data as one UDP datagram to the given address and port from a fresh socket, closed
	 * afterwards. The StrictMode policy set first applies to the whole calling thread and only
	 * logs disk and network access on it.
	 */
	private void sendData(  String data,  InetAddress IPnum ,int port) {
		StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads()
				.detectDiskWrites()
				.detectNetwork()   // or .detectAll() for all detectable problems
				.penaltyLog()
				.build();
		StrictMode.setThreadPolicy(threadPolicy);

		DatagramSocket socket = null;
		DatagramPacket packet = new DatagramPacket(data.getBytes(),
				data.getBytes().length, IPnum, port);
		try {
			socket = new DatagramSocket();
			socket.send(packet);
		} catch (SocketException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (socket != null) {
			socket.close();
		}
	}



	public interface MdnsDeviceFoundCallback {

		void onDiscoveryStopped(String serviceType);
		void onDiscoveryStarted(String serviceType);
		void onStartDiscoveryFailed();

		void onResolveFailed();


		void onServiceLost(NsdServiceInfo serviceInfo);

		void eufyDeviceFound(LocalDevice localDevice);

	}

}
