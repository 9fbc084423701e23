/*
 * Wraps one shared OkHttp client for the app's JSON REST calls, stamping each request with the
 * same identity and locale headers and sending it either blocking (get) or queued (the GET,
 * DELETE, POST and PUT helpers). Queued calls reach the caller through per-verb callback
 * interfaces. Those callbacks are always posted to the main thread through one Handler. A call
 * whose request carries a String tag (the "action") is recorded in mRunningCalls under that tag.
 * Removing the tag's entry with cancel or cancelAllRequest makes the response or failure be
 * dropped instead of delivered. parseJSON and the Simple* callbacks give default handling of
 * server replies and errors.
 */
package com.selmetro.smarthome.network.http;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.collection.ArrayMap;
import android.util.Log;
import android.widget.Toast;

import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.utils.BitmapUtils;
import com.selmetro.smarthome.utils.NetworkUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络访问
 */
public final class OkHttpHelper {

    /**
     * Only CONNECT_TIMEOUT_S is read when building the client; its 10 seconds applies to connect,
     * read and write alike.
     */
    public static final int CONNECT_TIMEOUT_S = 10;
    public static final int READ_TIMEOUT = 10;
    public static final int WRITE_TIMEOUT = 10;
    private static final String TAG = "OkHttpHelper";
    /**
     * Lazily created by getInstance. Its constructor also assigns the static mClient, so mClient
     * stays null until the first getInstance call.
     */
    private static OkHttpHelper mInstance;

    /**
     * Shared by every request helper below; upLoadLogFile derives a variant from it with
     * newBuilder.
     */
    private static OkHttpClient mClient;

    public static String[] headers;
    /**
     * Bound to the main Looper, so every posted callback runs on the UI thread.
     */
    private Handler mHandler;
    /**
     * Maps an action tag to the calls still in flight under it. Presence of a call in its tag's
     * set means "not cancelled"; cacheCallForCancel and isCancel lock on this map while reading or
     * changing it.
     */
    private final ArrayMap<String, Set<Call>> mRunningCalls;
    /**
     * Read once when the class is initialised. Because it is not final and addDefaultHeaders reads
     * it per request, assigning a new token here changes the header of every later request.
     */
    public static String atoken = UserInfoUtils.getCurrenTokenDatabase();
    /**
     * Fixed at class initialisation, so a uid stored after this class first loads is not picked
     * up.
     */
    public static final String uid = UserInfoUtils.getuidDatabase();
    /**
     * Device serial number, sent as the "openudid" header.
     */
    public static final String udid = Build.SERIAL;


    /**
     * Sent as the "category" header on every request.
     */
    public static final String DEFAULT_HEADER_VALUE_CATAGORY = "Home";
    public static final String DEFAULT_HEADER_KEY_TOKEN = "token";
    public static final String DEFAULT_HEADER_KEY_UID = "uid";
    public static final String DEFAULT_HEADER_KEY_CATAGORY = "category";


    /**
     * Builds the client, main-thread handler and tracking map exactly once; only getInstance calls
     * it.
     */
    private OkHttpHelper() {
        // Read, write and connect all use CONNECT_TIMEOUT_S (10 s). The interceptor logs headers
        // and bodies only while debug logging is on.
        mClient = new OkHttpClient.Builder()
                .readTimeout(CONNECT_TIMEOUT_S, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT_S, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT_S, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(LogUtil.isDebugEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .build();

        // Callbacks from OkHttp arrive on its worker threads; posting through this handler moves
        // user code onto the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        mRunningCalls = new ArrayMap<>();
    }

    /**
     * Synchronized so two threads racing on the first call cannot build two clients and overwrite
     * mClient.
     */
    private synchronized static OkHttpHelper getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpHelper();
        }
        return mInstance;
    }

    /**
     * Calls getInstance only for its side effect of building mClient before returning it.
     */
    public static OkHttpClient getClient() {
        getInstance();
        return mClient;
    }

    /**
     * Appends seven headers to the builder. OkHttp rejects null header values, so atoken, uid and
     * udid must be non-null here or building the request throws.
     */
    static void addDefaultHeaders(Request.Builder rb) {
        rb.addHeader(DEFAULT_HEADER_KEY_CATAGORY, DEFAULT_HEADER_VALUE_CATAGORY);
        rb.addHeader(DEFAULT_HEADER_KEY_TOKEN, atoken);
        rb.addHeader(DEFAULT_HEADER_KEY_UID, uid);
        rb.addHeader("openudid", udid);
        rb.addHeader("clientType", "2");
        // Language and country come from the default Locale at the moment each request is built,
        // e.g. "en" and "US" for an en_US device.
        rb.addHeader("language", Locale.getDefault().getLanguage());
        rb.addHeader("country", Locale.getDefault().getCountry());
    }


    /**
     * Blocking GET that returns the body text, the literal "No_Network" when NetworkUtil reports
     * no connection, or null when the call or body read throws. It uses mClient directly, so
     * getInstance must already have run, and it blocks the calling thread for up to the 10 s
     * timeouts.
     */
    public static String get(String url) {

        String res = null;
        // Checked before building anything, so no request is sent while offline.
        if (!NetworkUtil.isNetworkAvailable(RenveVikAPP.context())) {
            return "No_Network";
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .get();
        addDefaultHeaders(requestBuilder);
        Request request = requestBuilder.build();


        Response response = null;
        try {
            // Any exception here (timeout, unknown host) is only logged; response stays null and
            // the method returns null.
            response = mClient.newCall(request).execute();
        } catch (Exception e) {
            Log.d(TAG, "Exception:" + e);
            e.printStackTrace();
        }
        if (response != null) {
            // A non-2xx status is only logged; the body is still read and returned below, so a 404
            // page comes back as if it were a normal reply.
            if (!response.isSuccessful())
                try {
                    throw new IOException("Unexpected code " + response);
                } catch (IOException e) {
                    Log.d(TAG, "IOException:" + e);
                    e.printStackTrace();
                }


            // Every response header is written to logcat, one name/value pair per line.
            Headers responseHeaders = response.headers();
            for (int i = 0; i < responseHeaders.size(); i++) {
                Log.d(TAG, responseHeaders.name(i) + ": " + responseHeaders.value(i));
            }
            try {
                // string() reads the whole body into memory and consumes it, so the body cannot be
                // read again.
                res = response.body().string();
            } catch (IOException e) {
                Log.d(TAG, "IOException:" + e);
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Despite returning immediately, this queues the GET through fireGet; results arrive on the
     * main thread via callback. A non-null action both tags the request for cancellation and is
     * passed back to every callback.
     */
    public static void getSync(String url, final OkGetCallBack callback, final String action) {

        // Only the offline-with-callback case short-circuits; when offline with a null callback
        // the request is still built and queued.
        if (!NetworkUtils.checkNetwork() && callback != null) {
            callback.onGetNoNetwork(action);
        } else {
            Request.Builder requestBuilder = new Request.Builder()
                    .url(url)
                    .get();
            // Without a tag the call is never entered in mRunningCalls, so cancel(action) cannot
            // stop its delivery.
            if (action != null) {
                requestBuilder.tag(action);
            }
            addDefaultHeaders(requestBuilder);
            Request request = requestBuilder.build();

            // Builds the client first if needed through getInstance.
            getInstance().fireGet(request, callback, action);
        }
    }

    /**
     * Queues the call and forwards the outcome to OkGetCallBack on the main thread, checking
     * cancellation twice: once on the OkHttp thread to skip work, and again on the main thread,
     * which also removes the call from mRunningCalls once it is delivered.
     */
    private void fireGet(final Request request, final OkGetCallBack callback, final String action) {

        Call call = mClient.newCall(request);
        // Must be registered before enqueue so a reply arriving quickly still finds the call in
        // the map; otherwise isCancel would treat it as cancelled.
        cacheCallForCancel(call);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // This check does not remove the call; removal waits for the main-thread check, so
                // the entry stays until delivery is decided.
                if (isCancel(call)) {
                    return;
                }

                // Both the failure and the exception are handed to the UI thread; a cancel between
                // here and run() still suppresses the callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // only callback when the call was not cancelled
                        if (!isCancel(call, true)) {
                            if (callback != null)
                                callback.onGetFailure(e, action);
                        }

                    }
                });
            }


            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (isCancel(call)) {
                    return;
                }

                // The body is read on the OkHttp worker thread, since reading it on the main
                // thread would do network I/O there.
                final String s = response.body().string();

                mHandler.post(new Runnable() {
                    public void run() {

                        // Passing true removes the call from its tag's set, and the whole tag
                        // entry when the set empties, so the map does not keep finished calls.
                        if (!isCancel(call, true)) {
                            try {
                                if (callback != null) {
                                    callback.onGetResponse(s, action);
                                }
                            } catch (JSONException e) {
                                Log.d(TAG, "JSONException:" + e);
                                e.printStackTrace();
                            }
                        }

                    }
                });
            }


        });

    }

    /**
     * DELETE without a body; same offline rule, tagging and delivery as getSync, handled by
     * fireDelete.
     */
    public static void delete(String url, OkDeleteCallBack callback, String action) {
        if (!NetworkUtils.checkNetwork() && callback != null) {
            callback.onDeleteNoNetwork(action);
        } else {
            Request.Builder requestBuilder = new Request.Builder()
                    .url(url)
                    .delete();
            if (action != null) {
                requestBuilder.tag(action);
            }
            addDefaultHeaders(requestBuilder);
            Request request = requestBuilder.build();
            getInstance().fireDelete(request, callback, action);
        }
    }

    /**
     * DELETE carrying jsonObject as an application/json body; jsonObject must be non-null since
     * toString() is called on it.
     */
    public static void delete(String url, JSONObject jsonObject, OkDeleteCallBack callback, String action) {
        if (!NetworkUtils.checkNetwork() && callback != null) {
            callback.onDeleteNoNetwork(action);
        } else {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Request.Builder requestBuilder = new Request.Builder()
                    .url(url)
                    .delete(body);
            if (action != null) {
                requestBuilder.tag(action);
            }
            addDefaultHeaders(requestBuilder);
            Request request = requestBuilder.build();
            getInstance().fireDelete(request, callback, action);
        }
    }

    /**
     * Same two-stage cancellation and main-thread delivery as fireGet, calling OkDeleteCallBack
     * methods; the callback is invoked without a null check.
     */
    private void fireDelete(final Request request, final OkDeleteCallBack callback, final String action) {

        Call call = mClient.newCall(request);
        cacheCallForCancel(call);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // Cancelled calls are dropped here without touching the map, which no longer holds
                // them.
                if (isCancel(call)) {
                    return;
                }

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // only callback when the call was not cancelled
                        if (!isCancel(call, true)) {
                            // The IOException from OkHttp is passed through unchanged together
                            // with the action.
                            callback.onDeleteFailure(e, action);
                        }

                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (isCancel(call)) {
                    return;
                }

                final String s = response.body().string();

                mHandler.post(new Runnable() {
                    public void run() {

                        // only callback when the call was not cancelled
                        if (!isCancel(call, true)) {
                            try {
                                callback.onDeleteResponse(s, action);
                            } catch (JSONException e) {
                                Log.d(TAG, "JSONException:" + e);
                                e.printStackTrace();
                            }
                        }

                    }
                });
            }


        });
    }

    /**
     * Untagged POST: with action null the call is not tracked, so no cancel can suppress its
     * callback.
     */
    public static void post(String url, Map<String, Object> params, OkPostCallBack callback) {
        post(url, params, null, callback);
    }

    /**
     * The map becomes a JSONObject, e.g. {"id": 5} is sent as the body {"id":5}.
     */
    public static void post(String url, Map<String, Object> params, String action, OkPostCallBack callback) {
        JSONObject jsonObject = new JSONObject(params);

        post(url, jsonObject, action, callback);

    }

    /**
     * POST with an empty JSON-typed body, for endpoints that take all input from the URL. Unlike
     * get, delete and put, no network check is made; an offline send surfaces as onPostFailure.
     */
    public static void post(String url, String action, OkPostCallBack callback) {
        // Content-Type is application/json even though the content is zero bytes long.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");

        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(body);
        addDefaultHeaders(requestBuilder);
        if (action != null) {
            requestBuilder.tag(action);
        }
        Request request = requestBuilder.build();

        getInstance().firePost(request, callback, action);

    }

    /**
     * Main POST path that the map overloads funnel into; jsObject must be non-null.
     */
    public static void post(String url, JSONObject jsObject, final String action, OkPostCallBack callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsObject.toString());

        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(body);
        addDefaultHeaders(requestBuilder);
        if (action != null) {
            requestBuilder.tag(action);
        }
        Request request = requestBuilder.build();

        getInstance().firePost(request, callback, action);
    }

    /**
     * Adds caller headers after the defaults. hkeys and hvalue are paired by index, so hvalue must
     * be at least as long as hkeys; addHeader appends, so a key that repeats a default header is
     * sent twice.
     */
    public static void post(String url, String[] hkeys, String[] hvalue, JSONObject jsObject, final String action, OkPostCallBack callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsObject.toString());
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(body);
        addDefaultHeaders(requestBuilder);
        // Pairs are added in array order, e.g. hkeys {"a","b"} with hvalue {"1","2"} adds a: 1
        // then b: 2.
        for (int i = 0; i < hkeys.length; i++) {
            requestBuilder.addHeader(hkeys[i], hvalue[i]);
        }
        if (action != null) {
            requestBuilder.tag(action);
        }
        Request request = requestBuilder.build();

        getInstance().firePost(request, callback, action);
    }

    /**
     * Loads the image at the given path through BitmapUtils and sends it with uploadBitmap; the
     * loaded bitmap must be non-null for the upload to proceed.
     */
    public static void uploadFile(String url, Map<String, String> params, String file, MediaType mediaType, String action, OkPostCallBack callBack) {
        Bitmap bitmap = BitmapUtils.readFromFileAndSize(file);
        uploadBitmap(url, params, bitmap, mediaType, action, callBack);
    }

    /**
     * Sends a two-part multipart form: part "json" with params as a JSON object and part "avatar"
     * with the image bytes, typed by the caller's mediaType.
     */
    public static void uploadBitmap(String url, Map<String, String> params, Bitmap bitmap, MediaType mediaType, String action, OkPostCallBack callBack) {
        JSONObject jsonObject = new JSONObject(params);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encoded as PNG, where Android ignores the quality argument of 100, even though the part
        // below names the file "file.jpg"; the whole image is held in memory as a byte array.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bb = baos.toByteArray();
        // Content-Disposition headers are set by hand so the part names and the filename are
        // exactly "json", "avatar" and "file.jpg".
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"json\""), RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"avatar\";filename=\"file.jpg\""), RequestBody.create(mediaType, bb)).build();
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(requestBody);
        addDefaultHeaders(requestBuilder);
        if (action != null) {
            requestBuilder.tag(action);
        }
        Request request = requestBuilder.build();

        getInstance().firePost(request, callBack, action);
    }

    /**
     * Shared sender for every POST and upload; same two-stage cancellation and main-thread
     * delivery as fireGet, but OkPostCallBack's failure and response methods receive no action.
     */
    private void firePost(final Request request, final OkPostCallBack callback, final String action) {

        Call call = mClient.newCall(request);
        cacheCallForCancel(call);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (isCancel(call)) {
                    return;
                }

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // only callback when the call was not cancelled
                        if (!isCancel(call, true)) {
                            if (callback != null) {
                                callback.onPostFailure(e);
                            }
                        }

                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (isCancel(call)) {
                    return;
                }

                // Read off the main thread; a failure to read here throws out of onResponse and no
                // callback is posted.
                final String s = response.body().string();

                mHandler.post(new Runnable() {
                    public void run() {

                        // only callback when the call was not cancelled
                        if (!isCancel(call, true)) {
                            try {
                                if (callback != null) {
                                    callback.onPostResponse(s);
                                }

                            } catch (JSONException e) {
                                Log.d(TAG, "JSONObject:" + e);
                                e.printStackTrace();
                            }
                        }

                    }
                });
            }


        });
    }

    /**
     * Queues a PUT with object as JSON. The tag argument both tags the request for cancel() and
     * goes to onPutNoNetwork, while action goes to the failure and response callbacks, so cancel
     * must be called with tag, not action.
     */
    public static void put(String url, JSONObject object, String tag, OkPutCallBack callBack, String action) {
        if (!NetworkUtils.checkNetwork() && callBack != null) {
            callBack.onPutNoNetwork(tag);
        } else {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            Request.Builder requestBuilder = new Request.Builder()
                    .url(url)
                    .put(body);
            addDefaultHeaders(requestBuilder);
            // A null tag leaves the call untracked, so its callbacks cannot be suppressed by
            // cancel.
            if (tag != null) {
                requestBuilder.tag(tag);
            }
            Request request = requestBuilder.build();

            // Only action is handed on; tag stays attached to the request itself.
            getInstance().firePut(request, callBack, action);
        }
    }

    /**
     * Same flow as fireGet for OkPutCallBack. onPutResponse declares no JSONException, so no catch
     * wraps it.
     */
    private void firePut(final Request request, final OkPutCallBack callback, final String action) {

        Call call = mClient.newCall(request);
        cacheCallForCancel(call);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (isCancel(call)) {
                    return;
                }

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // only callback when the call was not cancelled
                        if (!isCancel(call, true)) {
                            if (callback != null) {
                                callback.onPutFailure(e, action);
                            }

                        }

                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (isCancel(call)) {
                    return;
                }

                final String s = response.body().string();

                mHandler.post(new Runnable() {
                    public void run() {

                        // only callback when the call was not cancelled
                        if (!isCancel(call, true)) {
                            if (callback != null) {
                                callback.onPutResponse(s, action);
                            }

                        }

                    }
                });
            }


        });
    }

    //==============================================================================================
    // cancel
    //==============================================================================================
    private void cacheCallForCancel(Call call) {

        // The request tag is read back as a String; a null tag means the call is not tracked at
        // all.
        String action = (String) call.request().tag();
        if (action == null) {
            return;
        }

        synchronized (mRunningCalls) {

            // Sets are created on first use per tag; two requests queued with the same action,
            // e.g. "list", end up in one set of two calls.
            Set<Call> calls = mRunningCalls.get(action);
            if (calls == null) {
                calls = new HashSet<Call>();
            }
            calls.add(call);
            mRunningCalls.put(action, calls);
        }
    }

    /**
     * Debug helper rendering the whole tag-to-calls map; it reads the map without taking its lock.
     */
    private static String printRunningCalls() {
        return "\n" + getInstance().mRunningCalls.toString();
    }

    /**
     * Formats one call with its tag for log lines, e.g. "call: <call> with tag list".
     */
    private String printCall(Call call) {
        return "call: " + call.toString() + " with tag " + call.request().tag();
    }

    private boolean isCancel(Call call) {
        return isCancel(call, false);
    }

    /**
     * Returns true only for a tagged call that is no longer in its tag's set, which is how cancel
     * and cancelAllRequest are detected. Untagged calls are never reported as cancelled. With
     * removeFromQueue true a still-live call is removed, and its tag is dropped when the set
     * becomes empty.
     */
    private boolean isCancel(Call call, boolean removeFromQueue) {

        boolean flag = false;
        String action = (String) call.request().tag();
        // Checked outside the lock since the tag is fixed on the request.
        if (action != null) {
            synchronized (mRunningCalls) {
                Set<Call> calls = mRunningCalls.get(action);
                if (calls != null && calls.contains(call)) {
                    if (removeFromQueue) {
                        calls.remove(call);
                        if (calls.isEmpty()) {
                            mRunningCalls.remove(action);
                        }
                    }
                } else {
                    // Reached either when the whole tag was removed by cancel or when the call was
                    // already removed by an earlier delivery check.
                    flag = true;
                }
            }
        }
        return flag;
    }

    //==============================================================================================
    // cancel request
    //==============================================================================================
    public static void cancel(String action) {
        // Drops every call under this action at once; the HTTP calls themselves keep running, but
        // isCancel then returns true for them, so none of their callbacks fire. Unlike the other
        // map accesses, this runs without synchronizing on the map.
        getInstance().mRunningCalls.remove(action);

    }

    /**
     * Same effect as cancel for every tag; untagged calls are not affected because they were never
     * in the map.
     */
    public static void cancelAllRequest() {
        getInstance().mRunningCalls.clear();

    }

    //==============================================================================================
    // callback
    //==============================================================================================
    public interface OkGetCallBack {
        /**
         * Invoked on the main thread with the action that was given to getSync.
         */
        void onGetFailure(IOException e, String action);

        void onGetTimeout(String action);

        void onGetResponse(String res, String action) throws JSONException;

        void onGetNoNetwork(String action);
    }

    /**
     * POST results carry no action in the failure and response methods, so a callback shared by
     * several POSTs cannot tell them apart from these arguments.
     */
    public interface OkPostCallBack {
        void onPostFailure(IOException e);

        void onPostTimeout(String action);

        void onPostResponse(String res) throws JSONException;

        void onPostNoNetwork(String action);
    }

    /**
     * The action passed to failure and response is the put() action argument, while onPutNoNetwork
     * receives its tag argument.
     */
    public interface OkPutCallBack {
        void onPutFailure(IOException e, String action);

        void onPutTimeout(String action);

        void onPutResponse(String res, String action);

        void onPutNoNetwork(String action);
    }

    /**
     * The response method may throw JSONException; fireDelete logs it and drops it.
     */
    public interface OkDeleteCallBack {
        void onDeleteFailure(IOException e, String action);

        void onDeleteTimeout(String action);

        void onDeleteResponse(String res, String action) throws JSONException;

        void onDeleteNoNetwork(String action);
    }

    /*--------------------------------------Callback set classes----------------------------------------*/
    public static class SimpleOkPostCallBack implements OkPostCallBack {

        /**
         * Default POST handling: failures show the "unable to access server" toast; subclasses
         * override onPostResponse, which does nothing here.
         */
        @Override
        public void onPostFailure(IOException e) {
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onPostTimeout(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);

        }

        @Override
        public void onPostResponse(String res) {
        }

        @Override
        public void onPostNoNetwork(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    }

    /**
     * Default GET handling; onGetResponse is empty, so a subclass must override it to use the
     * body.
     */
    public static class SimpleOkGetCallBack implements OkGetCallBack {

        @Override
        public void onGetFailure(IOException exception, String action) {
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onGetTimeout(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }


        @Override
        public void onGetResponse(String res, String action) throws JSONException {
        }

        @Override
        public void onGetNoNetwork(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    }

    /**
     * Default DELETE handling with the same toast messages as the GET and POST defaults.
     */
    public static class SimpleOkDeleteCallback implements OkDeleteCallBack {


        @Override
        public void onDeleteFailure(IOException e, String action) {
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onDeleteTimeout(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onDeleteResponse(String res, String action) throws JSONException {
        }

        @Override
        public void onDeleteNoNetwork(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    }

    //==============================================================================================
    // utils
    //==============================================================================================
    public static JSONObject parseJSON(String jsonString) {
        // Returns the parsed object only when its "state" field equals "successful"; otherwise it
        // toasts and returns null, so callers check for null and need not show their own error.
        JSONObject object = null;
        try {
            object = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(RenveVikAPP.context(), R.string.network_error, Toast.LENGTH_SHORT).show();
            return null;
        }
        // optString gives "" for a missing field, so a reply without "state" also fails; e.g.
        // {"state":"failed","reason":"x"} toasts "x" and returns null.
        if (!object.optString("state").equals("successful")) {
            Toast.makeText(RenveVikAPP.context(), object.optString("reason"), Toast.LENGTH_SHORT).show();
            object = null;
        }
        return object;
    }

    /**
     * Uploads form fields and files as multipart without the default headers or a tag, so it is
     * never tracked or cancellable. Its callback runs on the OkHttp worker thread, not the main
     * thread, and only failures reach it.
     */
    public static <T> void upLoadLogFile(String actionUrl, HashMap<String, Object> paramsMap, final OkPostCallBack callBack) {
        try {
            final String requestUrl = actionUrl;
            /*创建RequestBody*/
            MultipartBody.Builder builder = new MultipartBody.Builder();
            //设置类型
            builder.setType(MultipartBody.FORM);
            //追加参数
            for (String key : paramsMap.keySet()) {
                Object object = paramsMap.get(key);
                // File values become file parts named after the file with no content type; every
                // other value is sent as its toString(). A null value throws here, is caught
                // below, and nothing is sent.
                if (!(object instanceof File)) {
                    builder.addFormDataPart(key, object.toString());
                } else {
                    File file = (File) object;
                    builder.addFormDataPart(key, file.getName(), RequestBody.create(null, file));
                }
            }
            //创建RequestBody
            RequestBody body = builder.build();
            //创建Request
            final Request request = new Request.Builder().url(requestUrl).post(body).build();
            //单独设置参数 比如写入超时时间
            final Call call = mClient.newBuilder().writeTimeout(500, TimeUnit.SECONDS).build().newCall(request);
            // The derived client shares mClient's connection pool but allows 500 s for writing
            // large log files.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, e.toString());
                    if (callBack != null)
                        callBack.onPostFailure(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A successful or failed reply is only logged; callBack is never told of a
                    // response.
                    Log.e("log", "response -----> " + response.message());
                    if (response.isSuccessful()) {
                        String bodyStr = response.body().string();
                        Log.e("log", "response ----->" + bodyStr);
                    } else {
                        Log.e("log", "response -----> failed");
                    }

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

}
