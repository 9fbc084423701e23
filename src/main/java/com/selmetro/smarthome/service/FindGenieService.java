/*
 * Finds devices on the local network over SSDP. It sends an M-SEARCH multicast every
 * FIND_GENIE_INTERVAL ms and reads replies on the same socket. onCreate builds the request, opens
 * and joins the multicast group, then starts a handler loop; each turn hands one send to the
 * executor and schedules the next turn. onHandleIntent blocks in receive until it throws, and
 * records each valid reply's MAC and IP in a static map. Other classes read that map through
 * findGenie, removeGenie and getAllNearbyGenies. Each onCreate replaces the map, so devices found
 * by an earlier instance are dropped.
 */
package com.selmetro.smarthome.service;

import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.selmetro.smarthome.mvp.model.bean.response.genie.FindGenieBean;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FindGenieService extends IntentService {

    private static final String NEWLINE = "\r\n";

    private String groupHost = "239.255.255.250"; // 组播地址
    private int port = 1900; // 端口号
    private ExecutorService executorService;
    private MulticastSocket multicastSocket;
    private InetAddress group;
    private DatagramPacket datagramPacket;
    public static int FIND_GENIE_INTERVAL = 5000; // 每5秒发送一次组播
    private static Map<String, FindGenieBean> findGenieBeanMap;

    public FindGenieService() {
        super("FindGenieService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        executorService = Executors.newCachedThreadPool();
        // A LinkedHashMap keeps first-discovery order. Iterating a synchronizedMap still needs a
        // lock on the map itself, which the update block and getAllNearbyGenies both take.
        findGenieBeanMap = Collections.synchronizedMap(new LinkedHashMap<String, FindGenieBean>());

        StringBuilder builder = new StringBuilder();
        builder.append("M-SEARCH * HTTP/1.1").append(NEWLINE);
        builder.append("HOST: ").append("239.255.255.250:1900").append(NEWLINE);
        builder.append("MAN: ").append("\"ssdp:discover\"").append(NEWLINE);
        // MX 3 lets responders wait up to 3 seconds before replying, as SSDP allows.
        builder.append("MX: ").append("3").append(NEWLINE);
        builder.append("ST: ").append("ssdp:wiimudevice").append(NEWLINE);
        builder.append(NEWLINE);
        String message = builder.toString();
        try {
            group = InetAddress.getByName(groupHost);
            multicastSocket = new MulticastSocket(port);
            // true asks for local loopback to be disabled, so the socket normally does not read
            // its own M-SEARCH back.
            multicastSocket.setLoopbackMode(true);
            multicastSocket.joinGroup(group);
            byte[] msg = message.getBytes();
            datagramPacket = new DatagramPacket(msg, msg.length, group, port);

            // Starts the send loop only if every setup step above succeeded; an IOException skips
            // it, and no search is ever sent.
            handler.sendEmptyMessage(100);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Replies longer than 1024 bytes are cut short to this buffer.
        byte[] inBuff = new byte[1024];
        DatagramPacket datagramPacket = new DatagramPacket(inBuff, inBuff.length);
        if (multicastSocket != null) {
            while(true) {
                try {
                    multicastSocket.receive(datagramPacket);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                String response = new String(datagramPacket.getData(), 0, datagramPacket.getLength()).trim();
                if (!TextUtils.isEmpty(response)) {
                    // A reply must contain all four markers, or it is ignored.
                    if (response.contains("200 OK") && response.contains("MAC:") && response.contains("LOCATION:") && response.contains("USN:")) {
                        LogUtil.e("search", response);
                        // 按 genie 应答的固定行序取 MAC 行与 LOCATION 行中的 IP
                        String[] split = response.split(NEWLINE);
                        // Needs at least 6 lines and a MAC line of at least 5 characters.
                        // substring(5) then drops "MAC: ": "MAC: AA:BB" becomes "AA:BB".
                        if (split.length <= 5 || split[5].length() < 5) {
                            continue;
                        }
                        String mac = split[5].substring(5);
                        String myip = parseLocationHost(split[2]);
                        if (myip == null) {
                            continue;
                        }
                        // Replies whose host contains GENIE_AP_HOST are not recorded.
                        if (!myip.contains(ConstantsUtil.GENIE_AP_HOST)) {
                            synchronized (findGenieBeanMap) {
                            // Keyed by MAC, so a device that changes IP stays one entry and only
                            // its ip field is updated.
                            if (findGenieBeanMap.containsKey(mac)) {
                                FindGenieBean findGenieBean = findGenieBeanMap.get(mac);
                                if (!findGenieBean.ip.equals(myip)) {
                                    findGenieBean.ip = myip;
                                    LogUtil.e("刷新genie: " + myip + " -> " + mac);
                                }
                            } else {
                                FindGenieBean findGenieBean = new FindGenieBean();
                                findGenieBean.ip = myip;
                                findGenieBean.mac = mac;
                                LogUtil.e("发现genie: " + myip + " -> " + mac);
                                findGenieBeanMap.put(mac, findGenieBean);
                            }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any message triggers a send, whatever its what value, and each run schedules the next one,
     * so this keeps going until onDestroy removes pending messages.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 每隔五秒发送组播，寻找genie
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The send runs on an executor thread, so the handler's thread does not
                        // wait on network I/O.
                        multicastSocket.send(datagramPacket);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            LogUtil.e("socket", "开始组播发现genie");

            handler.sendEmptyMessageDelayed(100, FIND_GENIE_INTERVAL);
        }
    };

    @Override
    public void onDestroy() {
        // Pending messages go first so no new sends are queued. shutdown still runs tasks already
        // queued, and one that reaches the socket after close fails with an IOException that is
        // only printed.
        handler.removeCallbacksAndMessages(null);
        executorService.shutdown();
        if (multicastSocket != null) {
            multicastSocket.close();
        }
        super.onDestroy();
    }

    private static String parseLocationHost(String locationLine) {
        int start = locationLine.indexOf("//");
        if (start < 0) {
            return null;
        }
        String host = locationLine.substring(start + 2);
        int end = host.indexOf('/');
        if (end >= 0) {
            host = host.substring(0, end);
        }
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        return host.isEmpty() ? null : host;
    }

    /**
     * Returns null before the first onCreate, or when the MAC is unknown.
     */
    public static FindGenieBean findGenie(String mac){
        return findGenieBeanMap == null ? null : findGenieBeanMap.get(mac);
    }

    public static void removeGenie(String mac){
        if (findGenieBeanMap != null) {
            findGenieBeanMap.remove(mac);
        }
    }

    /**
     * Copies the MACs in first-discovery order while holding the map lock. Returns null, not an
     * empty list, when the map does not exist yet or is empty.
     */
    public static ArrayList<String> getAllNearbyGenies() {
        if (findGenieBeanMap != null) {
            synchronized (findGenieBeanMap) {
            Set<String> macs = findGenieBeanMap.keySet();
            if (macs != null && macs.size() > 0) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (String s : macs) {
                    arrayList.add(s);
                }

                return arrayList;
            }
            }
        }
        return null;
    }
}
