package com.melbelix.arrangingdisks.ext

import android.content.Context
import android.os.SystemClock
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melbelix.arrangingdisks.R

fun Any.toast(msg: String) {
    Toast.makeText(getApp(), msg, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

@ColorInt
fun Any.color(@ColorRes id: Int): Int = ContextCompat.getColor(getApp(), id)

fun TextView.appendColorSpan(str: String, @ColorInt color: Int): TextView {
    val span = SpannableString(str)
    span.setSpan(ForegroundColorSpan(color), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(span)
    return this
}

/**
 * Appends str as a link in the given colour; onClick runs when it is tapped.
 */
fun TextView.appendClickSpan(
    str: String,
    @ColorInt color: Int,
    isUnderlineText: Boolean,
    onClick: () -> Unit
): TextView {
    val span = SpannableString(str)
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = isUnderlineText
        }
    }, 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(span)
    // Without a link movement method the spans are drawn but never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    return this
}

private const val REPEAT_CLICK_INTERVAL = 500L

/**
 * A click listener that ignores clicks coming less than 500 ms after the last one it accepted.
 */
fun View.setOnRepeatClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= REPEAT_CLICK_INTERVAL) {
            lastClick = now
            onClick(it)
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun ImageView.loadImage(@DrawableRes res: Int) {
    Glide.with(this).load(res).into(this)
}

/**
 * Loads url cropped to a circle; an empty or missing url, or a failed load, shows the
 * logged-out avatar.
 */
fun ImageView.loadCircleImage(url: String?) {
    Glide.with(this)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.mipmap.ic_sfc_unlogin)
        .error(R.mipmap.ic_sfc_unlogin)
        .into(this)
}

fun TextView.getTextString(): String = text.toString()

fun CharSequence.getTextTrimString(): String = toString().trim()

fun TextView.getTextTrimString(): String = text.toString().trim()

/**
 * True when the string is at least length characters long.
 */
infix fun String.contrast(length: Int): Boolean = this.length >= length

fun TextView.contrast(length: Int): Boolean = text.length >= length

fun EditText.clear() {
    setText("")
}

fun EditText.setMaxLength(max: Int) {
    filters = arrayOf(InputFilter.LengthFilter(max))
}

/**
 * Inflates layoutId with this as the parent for its layout params, without attaching it.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)

@JvmName("inflateIn")
fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View = parent.inflate(layoutId)
