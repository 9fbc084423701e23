package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the module mappers (each adds the mappers it
 * depends on). Only mappers that are built are listed; the others join as their packages do
 * (com.example.anker.lib_smartrefresh comes in through config_net's dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dortevex.renvevik.DataBinderMapperImpl());
    addMapper(new com.chad.library.DataBinderMapperImpl());
    addMapper(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
    addMapper(new com.galnolor.mqtt.DataBinderMapperImpl());
    addMapper(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    addMapper(new com.weldelia.eufycommon.DataBinderMapperImpl());
    addMapper(new com.dortevex.renvevik.common.DataBinderMapperImpl());
    addMapper(new com.dortevex.renvevik.device.DataBinderMapperImpl());
    addMapper(new com.galnolor.eufy.ota.DataBinderMapperImpl());
    addMapper(new com.selmetro.smarthome.customvoice.DataBinderMapperImpl());
    addMapper(new com.dortevex.schedule.DataBinderMapperImpl());
    addMapper(new com.dranetor.map.operate.DataBinderMapperImpl());
    addMapper(new com.dortevex.green_lantern.DataBinderMapperImpl());
    addMapper(new com.dranetor.eufy.cleaningrecords.DataBinderMapperImpl());
    addMapper(new com.selmetro.smarthome.notification.DataBinderMapperImpl());
    addMapper(new com.selmetro.smarthome.usercenter.DataBinderMapperImpl());
    addMapper(new com.dortevex.renvevik.scene.DataBinderMapperImpl());
    addMapper(new com.dortevex.config_net.DataBinderMapperImpl());
    addMapper(new com.solnetec.devicesetting.DataBinderMapperImpl());
    addMapper(new com.solnetec.novice_guidance.DataBinderMapperImpl());
  }
}
