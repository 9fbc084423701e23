/*
 * An activity that binds each button in its layout to one call on the device SDK singletons and
 * logs or displays the result. Most calls go through getTestDeviceService or getRobovacService,
 * which both ask the SDK for a service tied to the same fixed serial. Every request is
 * asynchronous, and its outcome arrives in an AIOTCommonCallback success/fail pair. The only state
 * shared between handlers is inviteId: getShareList sets it, and acceptShare and refuseShare then
 * send it. An OTA progress listener registered in onCreate writes each successful upgrade bean
 * into a text view.
 */
package com.dortevex.renvevik.main

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.base.IOTAProgressListener
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.AIOTMapDataBean
import com.galnolor.aiot_api.bean.CleanRecordBean
import com.galnolor.aiot_api.bean.ConfigNetBindResultBean
import com.galnolor.aiot_api.bean.ConfigNetTokenBean
import com.galnolor.aiot_api.bean.OtaPackageMsgBean
import com.galnolor.aiot_api.bean.OtaUpgradeBean
import com.galnolor.aiot_api.bean.ShareInviterBean
import com.galnolor.aiot_api.device.DeviceService
import com.galnolor.aiot_api.device.RobovacService
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.aiot_sdk.RobovacDeviceSdk
import com.galnolor.aiot_sdk.base.AIOTEnv
import com.galnolor.aiot_sdk.mqtt.MqttManager
import com.google.gson.Gson
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R

class TestAiotActivity : AppCompatActivity() {

    /**
     * One Gson instance serializes the SDK beans to JSON for logging and for the OTA text view.
     */
    val gson = Gson()
    /**
     * Stays 0 until getShareList succeeds with a non-empty list. The accept and refuse buttons
     * send whatever value it holds at that moment.
     */
    private var inviteId = 0

    /**
     * Log tag used by both LogUtil.d and Log.d in this class.
     */
    val TAG = "TestAiotActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_aiot)
        // Runs before any listener is attached, so it executes once for each creation of the
        // activity.
        initMq()
        findViewById<Button>(R.id.bt_init).setOnClickListener {
           // On success the whole device list is logged as one JSON string. On failure only the
           // code and message are logged.
           AIOTDeviceSdk.instanceLazy.getDeviceList(object : AIOTCommonCallback<List<AIOTDeviceBean>> {
               override fun success(t: List<AIOTDeviceBean>) {
                   LogUtil.d(TAG,"deviceList=="+gson.toJson(t))
               }

               override fun fail(code: Int, msg: String?) {
                   LogUtil.d(TAG,"deviceList=="+code+"=="+msg)
               }

           })
        }
        findViewById<Button>(R.id.bt_mqtt_connect).setOnClickListener {
            // getPipeService returns a nullable service, and the safe call skips startConnect when
            // it returns null.
            val pipeService = AIOTDeviceSdk.instanceLazy.getPipeService("mqtt")
            pipeService?.startConnect()
        }
        findViewById<Button>(R.id.bt_unbind).setOnClickListener {
            unBind()
        }
        findViewById<Button>(R.id.un_init).setOnClickListener{
            AIOTDeviceSdk.instanceLazy.getUserService().logout()
        }

        findViewById<Button>(R.id.bt_clean_record).setOnClickListener {
            requestCleanRecord()
        }

        findViewById<Button>(R.id.bt_share).setOnClickListener {
            shareDevice()
        }
        findViewById<Button>(R.id.bt_share_list).setOnClickListener {
            // Passes type 1, while the admin button below passes 0. The value goes unchanged to
            // getShareInviters.
            getShareList(1)
        }
        findViewById<Button>(R.id.bt_share_list_admin).setOnClickListener {
            getShareList(0)
        }
        findViewById<Button>(R.id.bt_share_accept).setOnClickListener {
            acceptShare()
        }
        findViewById<Button>(R.id.bt_share_refuse).setOnClickListener {
            refuseShare()
        }
        findViewById<Button>(R.id.bt_delete_share).setOnClickListener {
            deleteShare()
        }

        findViewById<Button>(R.id.bt_dp).setOnClickListener {
            sendDp()
        }
        findViewById<Button>(R.id.bt_sub).setOnClickListener {
            subscribe()
        }
        findViewById<Button>(R.id.bt_ota).setOnClickListener {
           startOta()
        }
        findViewById<Button>(R.id.bt_ota_pkg).setOnClickListener {
           getOtaPkg()
        }
        findViewById<Button>(R.id.bt_ota_progress).setOnClickListener {
           getOtaProgress()
        }
        findViewById<Button>(R.id.bt_ota_auto).setOnClickListener {
            // Turns on automatic OTA updates for the fixed device. Both outcomes are discarded.
            getTestDeviceService().getOtaService().setOtaAutoUpdate(true,object :AIOTCommonCallback<Boolean>{
                override fun success(t: Boolean) {
                }

                override fun fail(code: Int, msg: String?) {
                }

            })
        }

        findViewById<Button>(R.id.bt_map).setOnClickListener {
            val robovacService = getRobovacService()
            // The three numeric arguments are fixed literals. On success the map bean is logged as
            // JSON, and a failure is not reported.
            robovacService?.getMapDataByIndex(2,1,2,object :AIOTCommonCallback<AIOTMapDataBean>{
                override fun success(t: AIOTMapDataBean) {
                    LogUtil.d(TAG,"mapData=="+gson.toJson(t))
                }

                override fun fail(code: Int, msg: String?) {
                }

            })
        }

       // Registered once per onCreate. Each successful progress event looks up tv_ota again and
       // replaces its text with the bean's JSON, so only the latest event is shown. Failed events
       // leave the text unchanged.
       getTestDeviceService().getOtaService().addProgressListener(object : IOTAProgressListener {
           override fun fail(bean: OtaUpgradeBean) {

           }

           override fun onSuccess(bean: OtaUpgradeBean) {
               val textView = findViewById<TextView>(R.id.tv_ota)
               textView.text = gson.toJson(bean)
           }

        })
    }

    /**
     * Despite its name, this requests the list of OTA package messages and logs the list as JSON.
     * It never queries a progress value.
     */
    private fun getOtaProgress() {
        getTestDeviceService().getOtaService().getOtaPackages(object : AIOTCommonCallback<List<OtaPackageMsgBean>>{
            override fun success(t: List<OtaPackageMsgBean>) {
                Log.d(TAG, "getOtaProgress===="+gson.toJson(t))
            }

            override fun fail(code: Int, msg: String?) {
                Log.d(TAG, "get otafail=="+msg)
            }

        })
    }

    /**
     * Requests a single OTA package message and logs it as JSON, or logs the failure message.
     */
    private fun getOtaPkg() {
        getTestDeviceService().getOtaService().getOtaPackage(object :
            AIOTCommonCallback<OtaPackageMsgBean> {
            override fun success(t: OtaPackageMsgBean) {
                Log.d(TAG, "get otaSuc=="+gson.toJson(t))
            }

            override fun fail(code: Int, msg: String?) {
                    Log.d(TAG, "get otafail=="+msg)
            }

        })
    }

    private fun startOta() {
        // Returns nothing. Upgrade results come back only through the progress listener registered
        // in onCreate.
        getTestDeviceService()?.getOtaService()?.startOta()
    }

    private fun deleteShare() {
      // Reads a dp value keyed by a fixed string. Neither callback acts on the outcome.
      getTestDeviceService()?.getDpValue("user1@example.com",object : AIOTCommonCallback<String> {
          override fun success(t: String) {

          }

          override fun fail(code: Int, msg: String?) {

          }

      })
    }

    private fun subscribe() {
        // The MQTT subscription uses the same serial as the device services. The clean-status
        // request below is issued right away and does not wait for this subscription to succeed.
        MqttManager.getInstance().subscribeDevice("T235161023270060", object : AIOTCommonCallback<String> {
            override fun success(t: String) {
            }

            override fun fail(code: Int, msg: String?) {
            }
        })

        getRobovacService()?.getCleanStatus(object :AIOTCommonCallback<String>{
            override fun success(t: String) {
            }

            override fun fail(code: Int, msg: String?) {
            }

        })
    }

    /**
     * Asks the SDK each time it is called, because no service reference is kept in this class.
     */
    private fun getRobovacService() : RobovacService{
        return RobovacDeviceSdk.instanceLazy.getRobovacService("T235161023270060")
    }

    private fun sendDp() {
        // LinkedHashMap keeps dp entries in insertion order when the map is sent. Here it holds
        // one entry with a literal key and value.
        val sendMap = LinkedHashMap<String,Any>()
        sendMap.put("152","041A020801")
        getTestDeviceService()?.sendDps(sendMap,object : AIOTCommonCallback<String>{
            override fun success(t: String) {
            }

            override fun fail(code: Int, msg: String?) {
            }

        })
    }

    /**
     * Every DeviceService call in this class goes through this method, so changing the serial here
     * retargets all of them at once.
     */
    private fun getTestDeviceService() : DeviceService{
      return RobovacDeviceSdk.instanceLazy.getDeviceService("T235161023270060")
    }
    /**
     * 退绑
     */
    fun unBind() {
        // Only requests device info. No callback is passed, so no result reaches this activity.
        getTestDeviceService()?.getDeviceInfo()
    }

    /**
     * 获取清扫记录
     */
    fun requestCleanRecord() {
        // This service is looked up by the key "aiot" instead of a serial. The records are then
        // requested for a separate serial, with the fixed arguments 100 and 1.
        val robovacService = RobovacDeviceSdk.instanceLazy.getRobovacService("aiot")
        robovacService.getCleanRecords("T235161023270059",100,1,object :AIOTCommonCallback<List<CleanRecordBean>>{
            override fun success(t: List<CleanRecordBean>) {
                // Returning on an empty list keeps the t[0] index below from going out of range.
                if (t.isEmpty()) return
                // Uses the download_url of the first record only. Any other records in the list
                // are ignored.
                robovacService.getMapBytes(t[0].download_url,object :AIOTCommonCallback<ByteArray>{
                    override fun success(t: ByteArray) {
                        TODO("Not yet implemented")
                    }

                    override fun fail(code: Int, msg: String?) {
                        TODO("Not yet implemented")
                    }

                })

            }

            override fun fail(code: Int, msg: String?) {

            }

        })
    }

    /**
     * 调用配网接口，获取配网结果
     */
    fun requestToken() {
        // First step of a two-step chain: the token returned on success is passed directly to
        // requestConfigResult.
        val configNetService = RobovacDeviceSdk.instanceLazy.getConfigNetService("aiot")

        configNetService?.getConfigNetToken(object :AIOTCommonCallback<ConfigNetTokenBean>{
            override fun success(t: ConfigNetTokenBean) {
                // The bind-result query needs this token, so it can only start once the token
                // request has succeeded.
                requestConfigResult(t.token)
            }

            override fun fail(code: Int, msg: String?) {
            }

        })
    }

    fun requestConfigResult(token:String) {
        // Fetches the config-net service again instead of reusing the one from requestToken.
        val configNetService = RobovacDeviceSdk.instanceLazy.getConfigNetService("aiot")

        configNetService?.getConfigNetBindResult(token,object : AIOTCommonCallback<ConfigNetBindResultBean>{
            override fun success(t: ConfigNetBindResultBean) {
            }

            override fun fail(code: Int, msg: String?) {
            }

        })
    }
    /**
     *  分享
     */
    fun shareDevice() {
        // Checks sharing for a fixed account string. Both callbacks ignore the result.
        getTestDeviceService()?.checkDeviceShare("user1@example.com",object: AIOTCommonCallback<Boolean>{
            override fun success(t: Boolean) {

            }

            override fun fail(code: Int, msg: String?) {

            }

        })
    }

    /**
     * 拉取分享列表
     */
    fun getShareList(type:Int) {
        getTestDeviceService()?.getShareInviters(type,object:AIOTCommonCallback<List<ShareInviterBean>>{
            override fun success(t: List<ShareInviterBean>) {
                // Keeps only the first inviter's id. An empty list leaves inviteId at its previous
                // value.
                if (t.size>0) {
                    inviteId = t[0].id
                }
            }
            override fun fail(code: Int, msg: String?) {
            }

        })
    }

    /**
     * 接受分享
     */
    fun acceptShare() {
        // Sends inviteId together with an empty string. Nothing is done with the response.
        getTestDeviceService()?.sendCommand(inviteId,"",object:AIOTCommonCallback<String>{
            override fun success(t: String) {
            }

            override fun fail(code: Int, msg: String?) {
            }

        })

    }

    /**
     * 拒绝分享
     */
    fun refuseShare() {
        // Sends inviteId, an empty string and the literal 1. Both outcomes are ignored.
        getTestDeviceService()?.requestAction(inviteId,"",1,object:AIOTCommonCallback<String>{
            override fun success(t: String) {
            }

            override fun fail(code: Int, msg: String?) {
            }

        })
    }

    /**
     * 接受分享设备
     */
    fun acceptDeviceShare() {
    }
    
    private fun initMq() {
        val env = AIOTEnv.MP
    }


}
