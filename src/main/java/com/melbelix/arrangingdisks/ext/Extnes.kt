/*
 * Extension helpers for Android activities and fragments: building and starting intents with
 * single-top as the default flag, registering result launchers that report null unless the result
 * is RESULT_OK, hiding the soft keyboard, running blocks after a delay on a Timer thread or on the
 * UI thread, and requesting and checking runtime permissions through XXPermissions. The helpers
 * share no state and can be called independently. The launchers from getActResult must be
 * registered before the component is started, as registerForActivityResult requires.
 */
package com.melbelix.arrangingdisks.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.util.Timer
import java.util.TimerTask

/**
 * desc  : Activity 和 Fragment 更简单的启动方式
 */
inline fun <T> Activity.startAct(clazz: Class<T>, flag:Int = Intent.FLAG_ACTIVITY_SINGLE_TOP){
    startActivity(Intent().apply {
        setClass(this@startAct, clazz)
        // setFlags replaces every flag on the intent, so a caller wanting several flags must
        // combine them with or into one value.
        setFlags(flag)
    })
}
inline fun <T>Activity.newIntent(clazz: Class<T>, flag:Int = Intent.FLAG_ACTIVITY_SINGLE_TOP):Intent=
    Intent().apply {
        setClass(this@newIntent, clazz)
        setFlags(flag)
    }
inline fun Activity.startAct(intent: Intent,flag:Int = Intent.FLAG_ACTIVITY_SINGLE_TOP){
  intent.apply {
      // Any flags the caller already set on this intent are overwritten, not merged.
      setFlags(flag)
  }
    startActivity(intent)
}

inline fun <T> Fragment.startAct(clazz: Class<T>, flag:Int = Intent.FLAG_ACTIVITY_SINGLE_TOP){
    startActivity(Intent().apply {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is called.
        setClass(requireActivity(), clazz)
        setFlags(flag)

    })
}
inline fun <T>Fragment.newIntent(clazz: Class<T>, flag:Int = Intent.FLAG_ACTIVITY_SINGLE_TOP):Intent=
    Intent().apply {
        setClass(requireActivity(), clazz)
        setFlags(flag)
    }
inline fun Fragment.startAct(intent: Intent,flag:Int = Intent.FLAG_ACTIVITY_SINGLE_TOP){
    intent.apply {
        setFlags(flag)
    }
    startActivity(intent)
}

inline fun Fragment.startAct(intent: Intent,bundle: Bundle){
    startActivity(intent.apply {
        // Unlike the other startAct overloads, this one leaves the intent's flags unchanged and
        // only merges the bundle's extras.
        intent.putExtras(bundle)
    })
}

inline fun Fragment.startActNewTask(intent: Intent){
    // NEW_TASK replaces any flags set earlier on the intent.
    startActivity(intent.apply { setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
}

/**
 * desc:  简便开启startActivityForResult,并且获取返回值方法
 */
@SuppressLint("SuspiciousIndentation")
fun ComponentActivity.getActResult(result:(data: ActivityResult?) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            // Any other result code, such as RESULT_CANCELED when the user backs out, reaches the
            // callback as null, so its data is not passed on.
            if(it.resultCode == Activity.RESULT_OK)
                result(it)
            else
                result(null)
        })
@SuppressLint("SuspiciousIndentation")
fun Fragment.getActResult(result:(data: ActivityResult?) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            if(it.resultCode == Activity.RESULT_OK)
                result(it)
            else
                result(null)
        })

/**
 * 隐藏键盘
 * @receiver Activity
 */
fun Activity.hideSoftKeyboard(viewList:List<View>?) {
    // A null list returns at once, and an empty list makes no calls.
    if(viewList==null)
        return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        for (it in viewList) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
            hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * 延时执行 / 在 UI 线程执行
 */
inline fun Fragment.runUiDelay(delay:Long, crossinline run:()->Unit){
    // The delay is in milliseconds, and each call creates its own Timer whose background thread
    // runs the task.
    Timer().schedule(object :TimerTask(){
        override fun run() {
            // A fragment no longer attached when the delay ends has no activity, and the block is
            // dropped.
            activity?.runOnUiThread(object :Runnable{
                override fun run() = run.invoke()
            })
        }
    },delay)
}
inline fun Fragment.runUiThread( crossinline runUi:()->Unit){
    requireActivity().runOnUiThread(object :Runnable{
        override fun run() = runUi.invoke()
    })
}
inline fun Fragment.runDelay(delay:Long, crossinline run:()->Unit){
    Timer().schedule(object :TimerTask(){
        override fun run() {
            // The block runs on the Timer thread, not the UI thread, so it must not touch views
            // directly.
            run.invoke()
        }
    },delay)
}
inline fun Activity.runUiDelay(delay:Long, crossinline run:()->Unit){
    Timer().schedule(object :TimerTask(){
        override fun run() {
            // Called from the Timer thread, runOnUiThread posts the block to the activity's main
            // thread.
            runOnUiThread(object :Runnable{
                override fun run() = run.invoke()
            })
        }
    },delay)
}
inline fun Activity.runDelay(delay:Long, crossinline run:()->Unit){
    Timer().schedule(object :TimerTask(){
        override fun run() {
            run.invoke()
        }
    },delay)
}

/**
 * 权限请求
 */
inline fun Fragment.postPermission(permissions: Array<String>, crossinline result:(ok:Boolean)->Boolean) {

    XXPermissions.with(this)
        .permission(arrayOf(*permissions))
        .request(object: OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // all is true only when every requested permission was granted; a partial grant
                // shows a toast and reports false.
                if (all) {
                   result(true)
                } else {
                    toast("权限被拒绝")
                    "权限被拒绝".toJson()
                    result(false)
                }
            }


            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                // Only a permanent denial reaches the callback. A true return suppresses the
                // settings hint, and a false return shows it. An ordinary denial calls nothing.
                if (never) {
if(!result(false))
                    toast("请在设置中打开相关App权限")
                }
            }
        })
}
inline fun Activity.isGranted(vararg permissions: String):Boolean{
    return  XXPermissions.isGranted(this, arrayOf(*permissions))
}
inline fun Fragment.isGranted(vararg permissions: String):Boolean{
    return  XXPermissions.isGranted(requireActivity(), arrayOf(*permissions))
}

/**
 * 检测app是否已经安装
 * @param uri String
 */
fun isAppInstalled(context: Context, uri: String?): Boolean {
    val pm = context.packageManager
    var installed = false
    try {
        pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
        installed = true
    } catch (e: PackageManager.NameNotFoundException) {
        installed = false
    }
    return installed
}
