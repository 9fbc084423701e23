/*
 * Holds the MQTT connection data returned by the domain command. It carries certificate and key
 * fields, a thing name, user and app identifiers, and an endpoint address. Every field defaults to
 * an empty string, so an unset value reads as empty rather than null.
 */
package com.galnolor.aiot_api.bean

/**
 * 获取domaincmd返回的bean
 */
class DomainMqttBean {
     var origin: String = ""
     var pkcs12: String = ""
     var private_key: String = ""
     var thing_name: String = ""
     var certificate_id: String = ""
     var public_key: String = ""
     var aws_root_ca1_pem: String = ""
     var certificate_pem: String = ""
     var user_id: String = ""
     var app_name: String = ""
     var endpoint_addr: String = ""
     /**
      * Writes out every field in declaration order, each as name='value'.
      */
     override fun toString(): String {
          return "DomainMqttBean(origin='$origin', pkcs12='$pkcs12', private_key='$private_key', thing_name='$thing_name', certificate_id='$certificate_id', public_key='$public_key', aws_root_ca1_pem='$aws_root_ca1_pem', certificate_pem='$certificate_pem', user_id='$user_id', app_name='$app_name', endpoint_addr='$endpoint_addr')"
     }

}
