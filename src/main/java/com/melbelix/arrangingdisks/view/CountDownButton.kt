package com.melbelix.arrangingdisks.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melbelix.arrangingdisks.R

/**
 * A button that counts down after it is pressed, showing the seconds left through
 * cdbt_countDownFormat and staying disabled until the count ends. With enableCountDown off, a
 * press does not start it; startCountDown() does.
 */
class CountDownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mCountDownMillis = 60000L
    private var mCountDownInterval = 1000L
    private var mCountDownFormat = "%ds"
    private var mEnableCountDown = true
    private var mText: CharSequence = ""
    private var mTimer: CountDownTimer? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton)
        mCountDownMillis = ta.getInt(R.styleable.CountDownButton_cdbt_countDown, 60000).toLong()
        mCountDownInterval = ta.getInt(R.styleable.CountDownButton_cdbt_countDownInterval, 1000).toLong()
        mCountDownFormat = ta.getString(R.styleable.CountDownButton_cdbt_countDownFormat) ?: mCountDownFormat
        mEnableCountDown = ta.getBoolean(R.styleable.CountDownButton_cdbt_enableCountDown, true)
        ta.recycle()
    }

    fun setEnableCountDown(enable: Boolean) {
        mEnableCountDown = enable
    }

    /**
     * The click listener runs first, so a listener that turns enableCountDown off keeps this
     * press from starting the count.
     */
    override fun performClick(): Boolean {
        val handled = super.performClick()
        if (mEnableCountDown) startCountDown()
        return handled
    }

    fun startCountDown() {
        // A restart keeps the text from before the first start.
        if (mTimer == null) mText = text else mTimer?.cancel()
        isEnabled = false
        mTimer = object : CountDownTimer(mCountDownMillis, mCountDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                text = String.format(mCountDownFormat, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                text = mText
                isEnabled = true
                mTimer = null
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        mTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
