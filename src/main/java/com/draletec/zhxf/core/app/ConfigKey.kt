/*
 * Holds the key names for Configurator's configs map.
 */
package com.draletec.zhxf.core.app

object ConfigKey {
    const val DEBUG = "debug"
    const val API_HOST = "api_host"
    const val DBVERSION = "db_version"
    const val CONFIG_READY = "config_ready"
    const val APPLICATION_CONTEXT = "application_context"
  /**
   * Mutable, unlike the other keys: Configurator.withHeaderTokenKey replaces it, so readers see
   * the name set last.
   */
  var   TOKEN_NAME = "api_token"
    const val HEADERTOKEN = "headerToken"
    const val HTTPDNS = "httpDns"
    const val SSL = "ssl"
    const val TOKEN_INVALID_CODE = "token_invalid_code"
    const val SERVICE_CONNECT_TIME = "serverConnectTime"

    @Retention(AnnotationRetention.SOURCE)
    annotation class TypeDef
}
