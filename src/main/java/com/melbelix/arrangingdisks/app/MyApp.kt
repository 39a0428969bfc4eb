/*
 * Sets up app-wide key-value storage and the map SDK's privacy consent at startup. It also
 * supplies a header map that carries the stored login token whenever one exists.
 */
package com.melbelix.arrangingdisks.app

import com.amap.api.maps.MapsInitializer
import com.tencent.mmkv.MMKV
import com.melbelix.arrangingdisks.base.BaseApplication
import com.melbelix.arrangingdisks.ext.getValue
import com.melbelix.arrangingdisks.ext.openMmkv

class MyApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // MMKV has to be initialized before any openMmkv call can read stored values, including
        // the one in getAppHeader.
        MMKV.initialize(this)
        //添加高德隐私合规相关代码
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
    }

    /**App全局公共的Header，没有可不实现*/
    override fun getAppHeader(): MutableMap<String, String> {
        // Reads from the same "login_user" store that SettingAct clears on logoff, so the token
        // disappears from headers after that.
        val mmk = openMmkv(this, "login_user")
        val token = getValue<String>(mmk, "login_user_token")
        return HashMap<String, String>().apply {
            // A missing or empty token leaves the map empty, with no token entry rather than a
            // blank one.
            if (!token.isNullOrEmpty()) {
                put("token", token)
            }
        }
    }
}
