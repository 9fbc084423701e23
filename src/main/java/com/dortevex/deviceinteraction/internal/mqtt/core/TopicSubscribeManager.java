/*
 * Process-wide subscription bookkeeping around the current MqttAndroidClient, with its maps and
 * list guarded by the class lock. A subscribe or unsubscribe first cancels against the opposite
 * pending queue and merges in its own pending entries, then is sent if the client is connected. A
 * failure or a disconnected client records the topics and posts one retry a second later on the
 * work handler, and that retry resends all pending entries. resubscribeAll resends
 * subscribedTopics after a reconnect. publish2 sends at QoS 1 with no retry and reports through
 * ICmdCallback.
 */
package com.dortevex.deviceinteraction.internal.mqtt.core;

import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Topic 订阅 发布 管理器
 */
public class TopicSubscribeManager
{
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile TopicSubscribeManager instance;

    /**
     * Maps topic to QoS. It is written by a failed subscribe and cleared by a successful
     * unsubscribe or by an unsubscribe that cancels a pending subscribe.
     */
    private Map<String, Integer> subscribedTopics = new HashMap<>();

    /**
     * Subscribes waiting for retry, mapped topic to QoS; a topic is removed once a subscribe that
     * includes it succeeds.
     */
    private Map<String, Integer> pendingSubscribes = new HashMap<>();

    /**
     * Unsubscribes waiting for retry; recordUnsubscription keeps each topic in the list at most
     * once.
     */
    private List<String> pendingUnsubscribes = new LinkedList<>();

    /**
     * Set by MqttEngine.initMqtt2; while it is null, publish reports 1008 and both subscribe and
     * unsubscribe take the retry path.
     */
    private MqttAndroidClient mqttClient = null;

    private TopicSubscribeManager()
    {

    }

    protected static TopicSubscribeManager getInstance()
    {
        if (null == instance)
        {
            synchronized (TopicSubscribeManager.class)
            {
                if (null == instance)
                {
                    instance = new TopicSubscribeManager();
                }
            }
        }

        return instance;
    }

    private Runnable retrySubscribeTask = new Runnable()
    {
        @Override public void run()
        {
            String[] topics;
            Integer[] qos;
            synchronized (TopicSubscribeManager.class)
            {
                // The snapshot is taken under the lock and sent outside it, so the network call
                // does not hold the lock; subscribe2 merges the pending map in again anyway.
                topics = pendingSubscribes.keySet().toArray(new String[0]);
                qos = pendingSubscribes.values().toArray(new Integer[0]);
            }
            if (topics.length > 0 && topics.length == qos.length)
            {
                subscribe2(topics, qos);
            }
        }
    };

    private Runnable retryUnsubscribeTask = new Runnable()
    {
        @Override public void run()
        {
            String[] topics;
            synchronized (TopicSubscribeManager.class)
            {
                topics = pendingUnsubscribes.toArray(new String[0]);
            }
            // An empty queue sends nothing and posts no further retry.
            if (topics.length > 0)
            {
                unsubscribe(topics);
            }
        }
    };

    private boolean isClientConnected(MqttAndroidClient client)
    {
        return null != client && client.isConnected();
    }

    /**
     * Cancels the retry still queued, then posts a new one 1000 ms later. Three failures 200 ms
     * apart therefore lead to one run about a second after the last, and that run sends everything
     * still pending.
     */
    private void scheduleSubscribeRetry(String[] topics, int[] qos)
    {
        recordSubscription(false, topics, qos);

        HandlerUtils.removeWorkCallbacks(retrySubscribeTask);
        HandlerUtils.postToWorkDelayed(retrySubscribeTask, 1000L);
    }

    private void scheduleUnsubscribeRetry(String[] topics)
    {
        recordUnsubscription(false, topics);

        HandlerUtils.removeWorkCallbacks(retryUnsubscribeTask);
        HandlerUtils.postToWorkDelayed(retryUnsubscribeTask, 1000L);
    }

    /**
     * Returns null for null arrays, an empty request or mismatched lengths, and a repeated topic
     * keeps its last QoS. A topic waiting to be unsubscribed is dropped from both the request and
     * pendingUnsubscribes, so the two cancel out. Pending subscribes are merged last and win on
     * QoS: the request {a:1, b:1}, with a pending unsubscribe of a and pending subscribes {b:0,
     * c:2}, yields {b:0, c:2}.
     */
    protected Map<String, Integer> filterSubscriptions(String[] topics, Integer[] qos)
    {
        if (null == topics || null == qos || 0 == topics.length || topics.length != qos.length)
        {
            return null;
        }

        final int size;
        synchronized (TopicSubscribeManager.class)
        {
            size = topics.length;
            Map<String, Integer> filterMap = new HashMap<>();
            for (int i = 0; i < size; i++)
            {
                filterMap.put(topics[i], qos[i]);
            }

            Iterator<Map.Entry<String, Integer>> iterator = filterMap.entrySet().iterator();
            while (iterator.hasNext())
            {
                String topic = iterator.next().getKey();
                if (pendingUnsubscribes.contains(topic))
                {
                    iterator.remove();
                    pendingUnsubscribes.remove(topic);
                }
            }

            filterMap.putAll(pendingSubscribes);

            return filterMap;
        }

    }

    /**
     * Mirrors filterSubscriptions. A topic with a pending subscribe is dropped from the request
     * and forgotten in both pendingSubscribes and subscribedTopics, then all pending unsubscribes
     * are appended. A null or empty array comes back as is, without the pending ones.
     */
    protected String[] filterUnsubscriptions(String[] topics)
    {
        if (null == topics || 0 == topics.length)
        {
            return topics;
        }

        synchronized (TopicSubscribeManager.class)
        {
            List<String> filterList = new ArrayList<>(Arrays.asList(topics));
            Iterator<String> iterator = filterList.iterator();
            while (iterator.hasNext())
            {
                String topic = iterator.next();
                if (pendingSubscribes.containsKey(topic))
                {
                    iterator.remove();
                    pendingSubscribes.remove(topic);
                    subscribedTopics.remove(topic);
                }
            }

            filterList.addAll(pendingUnsubscribes);

            return filterList.toArray(new String[0]);
        }
    }

    /**
     * Codes reported to cmdCallback: 1004 when delivery fails, with the exception message; 1008
     * when the client is not connected; and 1009 when publish throws.
     */
    public void publish2(final String topic, final byte[] payload, final ICmdCallback cmdCallback)
    {
        LogUtil.debug("TopicSubscribeManager", "publish() topic = " + topic + ", bytes = " + Arrays.toString(payload));
        try
        {
            if (isClientConnected(mqttClient))
            {
                MqttMessage message = new MqttMessage();
                message.setPayload(payload);
                // At QoS 1 the broker acknowledges the delivery, and that acknowledgement fires
                // the action callback below.
                message.setQos(1);
                IMqttDeliveryToken deliveryToken = mqttClient.publish(topic, message);
                deliveryToken.setActionCallback(new IMqttActionListener()
                {
                    @Override public void onSuccess(IMqttToken asyncActionToken)
                    {
                        if (null != cmdCallback)
                        {
                            cmdCallback.onSuccess();
                        }
                    }

                    @Override public void onFailure(IMqttToken asyncActionToken, Throwable exception)
                    {
                        if (null != cmdCallback)
                        {
                            cmdCallback.onError("1004", exception.getMessage());
                        }
                    }
                });
            }
            else
            {
                if (null != cmdCallback)
                {
                    cmdCallback.onError("1008", "");
                }
            }
        }
        catch (Exception e)
        {
            LogUtil.error("TopicSubscribeManager", "Error Publishing: ", e.getMessage());
            if (null != cmdCallback)
            {
                cmdCallback.onError("1009", "");
            }
        }
    }

    /**
     * Called after an automatic reconnect. Key and value arrays are read from the same HashMap
     * under the lock, so topics[i] still pairs with qos[i].
     */
    public void resubscribeAll()
    {
        String[] topics;
        Integer[] qos;
        synchronized (TopicSubscribeManager.class)
        {
            topics = subscribedTopics.keySet().toArray(new String[0]);
            qos = subscribedTopics.values().toArray(new Integer[0]);
        }
        if (topics.length > 0 && topics.length == qos.length)
        {
            // Topics that are also waiting in pendingUnsubscribes are dropped by
            // filterSubscriptions, which removes them from that queue as well.
            subscribe2(topics, qos);
        }
    }

    /**
     * Not synchronized; later calls use whichever client was set last.
     */
    public void setClient(MqttAndroidClient client)
    {
        mqttClient = client;
    }

    protected IMqttToken subscribe2(String[] topics, Integer[] qos)
    {
        Map<String, Integer> subMap = filterSubscriptions(topics, qos);
        int size = subMap.size();
        // Topics and QoS are copied into parallel arrays in the map's iteration order, and the i <
        // size check keeps the writes in bounds.
        String[] topicArray = new String[size];
        int[] qosArray = new int[size];
        int i = 0;
        for (Map.Entry<String, Integer> entry : subMap.entrySet())
        {
            if (i < size)
            {
                topicArray[i] = entry.getKey();
                qosArray[i] = entry.getValue();
            }

            i++;
        }

        try
        {
            // Every path except a sent request schedules a retry of the whole merged set, so a
            // pending topic stays queued until a subscribe containing it succeeds.
            if (isClientConnected(mqttClient))
            {
                return mqttClient.subscribe(topicArray, qosArray, null, new IMqttActionListener()
                {
                    @Override public void onSuccess(IMqttToken asyncActionToken)
                    {
                        // Success only clears the retry queue for these topics; subscribedTopics
                        // is left unchanged here.
                        recordSubscription(true, topicArray, qosArray);
                        for (String topic : topicArray)
                        {
                            LogUtil.debug("TopicSubscribeManager", "subscribe() topic = " + topic);
                        }

                    }

                    @Override public void onFailure(IMqttToken asyncActionToken, Throwable exception)
                    {
                        scheduleSubscribeRetry(topicArray, qosArray);
                    }
                });
            }
            else
            {
                LogUtil.info("TopicSubscribeManager", "Error subscribe : the mqtt client has not connected to the broker");
                scheduleSubscribeRetry(topicArray, qosArray);
                return null;
            }
        }
        catch (Exception exception)
        {
            LogUtil.error("TopicSubscribeManager", "Error subscribe: ", exception.getMessage());
            scheduleSubscribeRetry(topicArray, qosArray);
            return null;
        }

    }

    public IMqttToken unsubscribe(String[] topics)
    {
        final String[] topicArray = filterUnsubscriptions(topics);

        try
        {
            // As in subscribe2, a disconnected client, a thrown exception or a failed request all
            // queue the topics and schedule a retry a second later.
            if (isClientConnected(mqttClient))
            {
                return mqttClient.unsubscribe(topicArray, null, new IMqttActionListener()
                {
                    @Override public void onSuccess(IMqttToken asyncActionToken)
                    {
                        recordUnsubscription(true, topicArray);
                    }

                    @Override public void onFailure(IMqttToken asyncActionToken, Throwable exception)
                    {
                        scheduleUnsubscribeRetry(topicArray);
                    }
                });
            }
            else
            {
                scheduleUnsubscribeRetry(topicArray);
                return null;
            }

        }
        catch (Exception e)
        {
            scheduleUnsubscribeRetry(topicArray);
            LogUtil.error("TopicSubscribeManager", "Error unsubscribe: ", e.getMessage());
            return null;
        }
    }

    /**
     * On failure each topic goes into both maps with its QoS, so it is retried and also resent by
     * resubscribeAll; a QoS array of the wrong length is ignored. On success the topics only leave
     * pendingSubscribes.
     */
    protected void recordSubscription(boolean isSubSuccess, String[] topics, int qos[])
    {
        if (null == topics || 0 == topics.length)
        {
            return;
        }

        synchronized (TopicSubscribeManager.class)
        {
            if (isSubSuccess)
            {
                int size = topics.length;
                for (int i = 0; i < size; i++)
                {
                    String topic = topics[i];
                    pendingSubscribes.remove(topic);
                }
            }
            else
            {
                int size = topics.length;
                if (null == qos || qos.length != size)
                {
                    return;
                }

                for (int i = 0; i < size; i++)
                {
                    pendingSubscribes.put(topics[i], qos[i]);
                    subscribedTopics.put(topics[i], qos[i]);
                }
            }
        }
    }

    /**
     * On success, topics leave both collections. On failure, they are appended to a list unless
     * already present.
     */
    protected void recordUnsubscription(boolean isUnsubSuccess, String[] topics)
    {
        if (null == topics || 0 == topics.length)
        {
            return;
        }

        synchronized (TopicSubscribeManager.class)
        {
            if (isUnsubSuccess)
            {
                for (String topic : topics)
                {
                    pendingUnsubscribes.remove(topic);
                    subscribedTopics.remove(topic);
                }
            }
            else
            {
                for (String topic : topics)
                {
                    // Linear scan of the list, which keeps each topic once however often it fails.
                    if (!pendingUnsubscribes.contains(topic))
                    {
                        pendingUnsubscribes.add(topic);
                    }
                }
            }
        }
    }
}
