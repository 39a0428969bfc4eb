/*
 * Wraps XXPermissions requests as Activity and Fragment extensions. postPermission passes the
 * grant outcome to a callback, and that callback's Boolean return decides whether a settings hint
 * toast follows a permanent denial. The storage check runs the action at once only if
 * MANAGE_EXTERNAL_STORAGE is already granted. Otherwise it can show a hint pop whose confirm
 * button requests the permission. On a grant it posts 1 on the "first_auth" LiveEventBus channel
 * instead of running the action. oncePermission keeps an MMKV flag so that its silent check
 * happens once.
 */
package com.melbelix.arrangingdisks.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * On a partial grant a toast is shown and the return value of result is ignored; only on a
 * permanent denial does result returning true suppress the settings toast.
 */
fun Activity.postPermission(permissions: Array<String>, result: (Boolean) -> Boolean) {
    XXPermissions.with(this).permission(arrayOf(permissions)).request(object :
        OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            if (all) {
                 result.invoke(true)
            } else {
                 toast("权限被拒绝")
                 result.invoke(false)
            }
        }

        // A denial that is not permanent invokes nothing, so result is never called in that case.
        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                if (!result.invoke(false))
                    toast("请在设置中打开相关App权限")
            }
        }
    })
}

fun Activity.oncePermission(isReset: Boolean = false, result: (Boolean) -> Unit) {
    // The flag is written before the check, so this runs once per install unless isReset is true.
    // With isShowPop false it never prompts, and result hears only of a permission already granted.
    if (isReset || !openMmkv().getBoolean("is_first_auth", false)) {
        openMmkv().putBoolean("is_first_auth", true)
        this.isHasManageExternalStorage(false) {
            result(true)
        }
    }
}

/**
 * requireActivity throws if the fragment is not attached.
 */
fun Fragment.isHasManageExternalStorage(isShowPop: Boolean = true, action: () -> Unit) {
    requireActivity().isHasManageExternalStorage(isShowPop, action)
}

fun Activity.isHasManageExternalStorage(isShowPop: Boolean = true, action: () -> Unit) {
    if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
        action.invoke()
    } else if (isShowPop) {
        showHintPop(
            "因压缩要求，需要您提供设备存储信息", "暂时不需要", "去授权"
        ) {
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        // The action passed in is not run here, so code waiting for a grant made
                        // through the pop has to observe the "first_auth" channel.
                        LiveEventBus.get<Int>("first_auth").post(1)
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    }
                })

        }
    }

}
