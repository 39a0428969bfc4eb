package com.melbelix.arrangingdisks.util

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

object AMapUtil {
    /**
     * Asks AMap's location client for one fix with its address, hands it to callback (check its
     * errorCode) and releases the client.
     */
    fun getLocation(context: Context?, callback: (AMapLocation) -> Unit) {
        val client = AMapLocationClient(context)
        client.setLocationOption(AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = true
            isNeedAddress = true
        })
        client.setLocationListener { location ->
            callback(location)
            client.onDestroy()
        }
        client.startLocation()
    }
}
