/*
 * Extensions on Activity, Fragment and View that inflate data-binding layouts and wrap their roots
 * in this package's popup classes. Fragment variants resolve the host activity and forward to
 * Activity variants. Layout-id variants inflate without a parent and then forward to the binding
 * variants, which set the content view, size and gravity. The create functions only return the
 * window, while showHintPop and showInputPop also fill texts, wire both buttons and show it.
 */
package com.melbelix.arrangingdisks.ext

import android.app.Activity
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.databinding.PopHintBinding
import com.melbelix.arrangingdisks.databinding.PopNewFolderBinding
import razerdp.basepopup.BasePopupWindow

/**
 * requireActivity throws if the fragment is not attached, so call this only while it has an
 * activity.
 */
fun Fragment.createCenterPop(dataBinding: ViewDataBinding): BasePopupWindow =
    requireActivity().createCenterPop(dataBinding)

/**
 * Delegates to the top-level three-argument createPop with Gravity.CENTER, giving a fading,
 * full-width popup.
 */
fun Activity.createCenterPop(dataBinding: ViewDataBinding): BasePopupWindow = createPop(
    dataBinding, Gravity.CENTER, this
)

fun Activity.createPop(dataBinding: ViewDataBinding): BasePopupWindow = PlainPopupWindow(this)
    .apply {
        contentView = dataBinding.root
        // Only the background is set here; unlike the other builders, no width, height or gravity
        // is applied.
        setBackgroundColor(Color.TRANSPARENT)
    }

fun Activity.createPop(@LayoutRes resId: Int): BasePopupWindow =
    this.createPop(DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, resId, null, false))

fun Fragment.createBottomPop(dataBinding: ViewDataBinding): BasePopupWindow =
    BottomPopupWindow(activity)
        .apply {
            contentView = dataBinding.root
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setPopupGravity(Gravity.BOTTOM)
        }

fun Fragment.createBottomPop2(dataBinding: ViewDataBinding): BasePopupWindow =
    BottomPopupWindow2(activity)
        .apply {
            contentView = dataBinding.root
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setPopupGravity(Gravity.BOTTOM)
        }

fun Fragment.createCenterPop(@LayoutRes resId: Int): BasePopupWindow =
    requireActivity().createCenterPop(resId)

fun Activity.createCenterPop(@LayoutRes resId: Int): BasePopupWindow =
    this.createCenterPop(DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, resId, null, false))

/**
 * Shared builder for the centred popups: it uses full width, wrap-content height and a fade
 * animation, and the caller picks the gravity.
 */
fun createPop(dataBinding: ViewDataBinding, gravity: Int, activity: Activity):
        BasePopupWindow = AlphaPopupWindow(activity)
    .apply {
        contentView = dataBinding.root
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setPopupGravity(gravity)
    }

fun Fragment.showHintPop(
    hintStr: String, cancel: String = "取消", sure: String = "确定",
    ok: () -> Unit,
) = requireActivity().showHintPop(hintStr, cancel, sure, ok)


fun Activity.showHintPop(
    hintStr: String, cancel: String = "取消", sure: String = "确定",
    ok: () -> Unit,
) {
    // Inflated without a parent, so the popup's own width and height settings decide the layout
    // size.
    val dataBinding: PopHintBinding = getDataBinding(R.layout.pop_hint)
    val window = HintPopupWindow(this).apply {
        contentView = dataBinding.root
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setPopupGravity(Gravity.CENTER)
        // The popup is shown before its texts are set; the assignments below still reach the same
        // views the window displays.
        showPopupWindow()
    }
    dataBinding.cancel.text = cancel
    dataBinding.ok.text = sure
    dataBinding.hint.text = hintStr
    dataBinding.cancel.setOnRepeatClickListener {
        window.dismiss()
    }
    dataBinding.ok.setOnRepeatClickListener {
        // The callback runs before dismissing, so an exception thrown by ok leaves the popup open.
        ok.invoke()
        window.dismiss()
    }

}

fun Fragment.showInputPop(
    title: String,
    hintStr: String,
    okStr: String? = "确定",
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    ok: (inputStr: String) -> Unit,
) {
    requireActivity().showInputPop(title, hintStr, okStr, inputType, ok)
}

fun Activity.showInputPop(
    title: String,
    hintStr: String,
    okStr: String? = "确定",
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    ok: (inputStr: String) -> Unit,
) {
    val dataBinding = getDataBinding<PopNewFolderBinding>(R.layout.pop_new_folder)
    val window = createCenterPop(dataBinding)
        .apply {
            dataBinding.apply {
                tv.text = title
                etContent.hint = hintStr
                etContent.inputType = inputType
                create.text = okStr
                // Here dismiss belongs to the popup and is taken from the outer apply receiver.
                cancel.setOnRepeatClickListener {
                    dismiss()
                }
                create.setOnRepeatClickListener {
                    // Surrounding whitespace is trimmed, so '  docs ' reaches ok as 'docs' and
                    // blank input arrives as an empty string.
                    val s = this.etContent.text.toString().trim()
                    ok(s)
                    dismiss()
                }
            }
        }
    // Keyboard behaviour is configured before showPopupWindow is called and targets the etContent
    // field.
    window.setAutoShowKeyboard(dataBinding.etContent, true)
    window.setKeyboardAdaptionMode(BasePopupWindow.FLAG_KEYBOARD_ANIMATE_ALIGN)
    window.showPopupWindow()
}


/**
 * Unchecked cast: because T is erased, a wrong type argument fails with ClassCastException where
 * the result is used as T, not here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.getDataBinding(
    @LayoutRes resId: Int,
): T = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, resId, null, false) as T

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.getDataBinding(
    @LayoutRes resId: Int,
): T = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, resId, null, false) as T


/**
 * bind returns null when the view is not the root of a data-binding layout, and the !! then throws
 * NullPointerException.
 */
@Suppress("UNCHECKED_CAST")
fun <T> View.getDataBinding(): T = DataBindingUtil.bind<ViewDataBinding>(this)!! as T
