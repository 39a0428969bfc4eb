/*
 * Receives WeChat SDK callbacks: onCreate passes the launching intent to the API, which calls
 * onResp, where a successful login authorization is posted to the event bus before the activity
 * closes.
 */
package com.melbelix.arrangingdisks.wxapi

import android.app.Activity
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}
    override fun onResp(resp: BaseResp?) {
        val type = resp?.type
        // A null response or a non-OK error code posts nothing, so listeners only ever see
        // successful logins.
        if (type!=null && type == ConstantsAPI.COMMAND_SENDAUTH && resp?.errCode==BaseResp.ErrCode.ERR_OK) {
            // The cast relies on the type check above; other response types never reach it.
            LiveEventBus.get<SendAuth.Resp>("wxlogin_auth_ok").post(resp as SendAuth.Resp)
        }

        // Runs for every response, closing the activity whatever the outcome.
        finish()
    }
}
