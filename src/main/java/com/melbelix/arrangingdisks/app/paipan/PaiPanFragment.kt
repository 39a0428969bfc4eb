/*
 * Collects a person's name, sex, birth date and time (solar or lunar) and birthplace, converts
 * that time to local true solar time from the place's longitude, and opens the chart screen with
 * the result. Three pickers (solar time, lunar time, province/city/district) write the shared m*
 * fields and tvBrith. A device location fix or a POI search on the address text supplies latitude
 * and longitude, after which initSumTime or initSumTime2, chosen by type, recomputes the corrected
 * time and overwrites the date and time fields. The city list loads on an IO coroutine and reaches
 * the main thread through an event bus post, so the city picker stays null until that load has
 * finished.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.utils.LunarCalendar
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.ProvinceInfo
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.base.BaseVMFragment
import com.melbelix.arrangingdisks.databinding.FragmentPaipanBinding
import com.melbelix.arrangingdisks.databinding.PopLunarBinding
import com.melbelix.arrangingdisks.databinding.PopRequeryBinding
import com.melbelix.arrangingdisks.ext.getApp
import com.melbelix.arrangingdisks.ext.getStr2
import com.melbelix.arrangingdisks.ext.getValue
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.postValue
import com.melbelix.arrangingdisks.ext.readFileFromAssets
import com.melbelix.arrangingdisks.ext.toJson
import com.melbelix.arrangingdisks.ext.toDateMills
import com.melbelix.arrangingdisks.ext.toDateString
import com.melbelix.arrangingdisks.ext.startAct
import com.melbelix.arrangingdisks.ext.runUiDelay
import com.melbelix.arrangingdisks.ext.getDataBinding
import com.melbelix.arrangingdisks.ext.createBottomPop
import com.melbelix.arrangingdisks.ext.setOnRepeatClickListener
import com.melbelix.arrangingdisks.util.AMapUtil
import com.melbelix.arrangingdisks.util.DateUtils
import com.melbelix.arrangingdisks.util.SoftUtils
import com.melbelix.arrangingdisks.util.TimeUtils
import com.melbelix.arrangingdisks.view.LunarTimePickerView
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

/**
 * Fragment holding all form state in mutable fields that the click listeners, picker callbacks and
 * location or search callbacks read and overwrite in turn.
 */
class PaiPanFragment : BaseVMFragment<FragmentPaipanBinding, PaiPanVM>(R.layout.fragment_paipan) {

    companion object {
        fun newInstance() = PaiPanFragment()
    }

    /**
     * Assigned in initRequery, which initData calls; the tvCalendarFc click uses it, so it must be
     * set before that click.
     */
    lateinit var mRequeryPop: BasePopupWindow
    /**
     * Binding and popup for the lunar picker, both created in initDatePicker2; initSumTime2 reads
     * the picker's calendar through this binding.
     */
    lateinit var mLunarPickerBinding: PopLunarBinding
    lateinit var mLunarPicker: BasePopupWindow
    /**
     * Becomes true on the lunar popup's first show, so the delayed switch to lunar mode runs only
     * once.
     */
    var isFirst = false
    var start = 0L
    /**
     * initDate runs first so tvBrith holds a parseable time before any location or POI result
     * calls initSumTime, which parses that text; in lunar mode they call initSumTime2 instead.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initDate()

        // At this point tvAddress is normally empty, so the search falls back to the default
        // keyword and seeds coordinates and address before the user picks anything.
        poiSearch()

        initDatePicker()
        initDatePicker2()
        initCityPicker()

        // The sex buttons behave as a pair: the tapped one takes the highlighted background and
        // white text, the other is reset.
        mBinding.tvNan.setOnClickListener {
            sex = "0"
            mBinding.tvNan.setBackgroundResource(R.drawable.bg_r22_0079fc)
            mBinding.tvNan.setTextColor(resources.getColor(R.color.white))
            mBinding.tvNv.setBackgroundResource(R.drawable.bg_r22_efeff1)
            mBinding.tvNv.setTextColor(resources.getColor(R.color.ff949494))
        }
        mBinding.tvNv.setOnClickListener {
            sex = "1"
            mBinding.tvNv.setBackgroundResource(R.drawable.bg_r22_0079fc)
            mBinding.tvNv.setTextColor(resources.getColor(R.color.white))
            mBinding.tvNan.setBackgroundResource(R.drawable.bg_r22_efeff1)
            mBinding.tvNan.setTextColor(resources.getColor(R.color.ff949494))
        }
        // Switching to the solar calendar opens the solar picker at once; the picker's own
        // callback then stores the date.
        mBinding.tvCalendarGl.setOnClickListener {
            type = "1"
            mBinding.tvCalendarGl.setBackgroundResource(R.mipmap.calendar_bg)
            mBinding.tvCalendarGl.setTextColor(resources.getColor(R.color.black33))
            mBinding.tvCalendarNl.background = null
            mBinding.tvCalendarNl.setTextColor(resources.getColor(R.color.ff949494))
            mTimePicker?.show()
        }
        mBinding.tvCalendarNl.setOnClickListener {
            type = "0"
            mBinding.tvCalendarNl.setBackgroundResource(R.mipmap.calendar_bg)
            mBinding.tvCalendarNl.setTextColor(resources.getColor(R.color.black33))
            mBinding.tvCalendarGl.background = null
            mBinding.tvCalendarGl.setTextColor(resources.getColor(R.color.ff949494))
            // Converts the stored solar date to lunar, so mYear, mMonth and mDay must hold numeric
            // strings, which initDate guarantees; the first three entries are year, month and day,
            // with month and day padded to two digits.
            val lunarCalendar = LunarCalendar.solarToLunar(mYear.toInt(), mMonth.toInt(), mDay.toInt())
            mYearNl = lunarCalendar[0].toString()
            mMonthNl = if (lunarCalendar[1] < 10) "0" + lunarCalendar[1].toString() else lunarCalendar[1].toString()
            mDayNl = if (lunarCalendar[2] < 10) "0" + lunarCalendar[2].toString() else lunarCalendar[2].toString()
            mLunarPicker.showPopupWindow()
        }
        // Shows the requery popup and also resets the form to solar mode, matching the
        // tvCalendarGl branch apart from opening the picker.
        mBinding.tvCalendarFc.setOnClickListener {
            mRequeryPop.showPopupWindow()
            type = "1"
            mBinding.tvCalendarGl.setBackgroundResource(R.mipmap.calendar_bg)
            mBinding.tvCalendarGl.setTextColor(resources.getColor(R.color.black33))
            mBinding.tvCalendarNl.background = null
            mBinding.tvCalendarNl.setTextColor(resources.getColor(R.color.ff949494))
        }

        // The keyboard is hidden first so it does not cover the picker; the picker that opens
        // follows the current calendar type.
        mBinding.tvBrith.setOnClickListener {
            SoftUtils.hideSoftInput(requireActivity())
            if (type == "1") {
                mTimePicker?.show()
            } else {
                mLunarPicker.showPopupWindow()
            }
        }

        mBinding.tvAddress.setOnClickListener {
            mCityPicker?.show()
        }

        // An empty name is replaced by the default nickname so UserInfo never carries an empty
        // name.
        mBinding.tvPaipan.setOnClickListener {
            name = mBinding.etName.text.toString()
            if (name.isEmpty()) name = "昵称"
            // Picks the lunar fields when type is "0" and the solar ones otherwise; hours and
            // minutes are shared. After a location is known these hold the true solar time written
            // by initSumTime or initSumTime2, not the entered time.
            val userInfo = UserInfo(
                name,
                sex,
                type,
                if (type == "0") mYearNl else mYear,
                if (type == "0") mMonthNl else mMonth,
                if (type == "0") mDayNl else mDay,
                mHours,
                mMinute
            )
            // The whole UserInfo travels as one Serializable extra under "user_info".
            val intent = Intent(activity, PaiPanDetailsActivity2::class.java)
            val bundleData = Bundle()
            bundleData.putSerializable("user_info", userInfo)
            intent.putExtras(bundleData)
            startAct(intent)

        }
    }

    private fun initRequery() {
        // Inflates the requery layout and binds it to this fragment and its view model to obtain
        // the popup.
        mRequeryPop = getDataBinding<PopRequeryBinding>(R.layout.pop_requery).bind(this, mViewModel)

    }

    var mTimePicker: TimePickerView? = null
    var name = ""
    var sex = "0"//0男 1女
    var type = "1"//0农历 1公历
    var mYear = ""
    var mMonth = ""
    var mDay = ""
    var mHours = ""
    var mMinute = ""
    var mSecond = ""
    var mYearNl = ""
    var mMonthNl = ""
    var mDayNl = ""
    /**
     * Coordinates are kept as decimal strings; dongjing mirrors mLng and stays empty until a
     * location or POI result arrives, which is what gates the true solar time calculation.
     */
    var mLat = ""
    var mLng = ""
    var dongjing = ""

    fun setTime(timeStr: String) {
        setTimeData(timeStr)
    }

    /**
     * Seeds every field from the current moment; month, day and time are not zero-padded here,
     * e.g. March gives "3", while tvBrith uses the padded display format.
     */
    fun initDate() {
        val date = Date()
        val tempCalendar = Calendar.getInstance()
        tempCalendar.setTime(date)
        mYear = tempCalendar.get(Calendar.YEAR).toString()
        mMonth = (tempCalendar.get(Calendar.MONTH) + 1).toString()
        mDay = tempCalendar.get(Calendar.DAY_OF_MONTH).toString()
        mHours = tempCalendar.get(Calendar.HOUR_OF_DAY).toString()
        mMinute = tempCalendar.get(Calendar.MINUTE).toString()
        mSecond = tempCalendar.get(Calendar.SECOND).toString()
        mBinding.tvBrith.text = date.toDateString("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * 定位
     */
    fun initLocation() {
        // Location starts straight away if either the fine or the coarse permission is already
        // granted; only when neither is granted are both requested together.
        val permissionList = arrayListOf(
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION,
        )
        var result = 0

        permissionList.forEach {
            if (XXPermissions.isGranted(activity, it)) {
                result += 1
            }
        }
        if (result > 0) {
            startLocation()
        } else {
            XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant stops here, so location starts only when every requested
                        // permission is granted.
                        if (!all) return
                        startLocation()
                    }
                })
        }
    }

    fun startLocation() {
        // The result is logged in full; a non-zero errorCode is ignored with no retry and no
        // message.
        AMapUtil.getLocation(activity) {
            Log.e("location", it.toStr())
            if (it.errorCode == 0) {
                // A successful fix without a province triggers a fresh request, repeated until a
                // province arrives.
                if (it.province == null || it.province.isEmpty()) {
                    startLocation()
                } else {
                    mLat = it.latitude.toString()
                    mLng = it.longitude.toString()
                    dongjing = mLng
                    province = it.province
                    city = it.city
                    district = it.district

                    setAddressText()
                    // Recalculates true solar time for whichever calendar mode is active, now that
                    // dongjing holds the longitude.
                    if (type == "0") initSumTime2() else initSumTime()
                }

            }
        }
    }

    override fun initData() {
        initRequery()
    }

    /**
     * Shows latitude and longitude labelled north and east, each formatted by getStr2, plus the
     * three address parts separated by two spaces.
     */
    fun setAddressText() {
        mBinding.tvLatLng.text =
            "地址经纬：北纬" + getStr2(mLat) + "  东经" + getStr2(mLng)
        val address = "$province  $city  $district"
        mBinding.tvAddress.text = address
    }

    fun initSumTime() {
        // Without a longitude there is nothing to correct, so the displayed true solar time and
        // the stored fields stay unchanged.
        if (dongjing == "") {
            return
        }
        val tempCalendar = Calendar.getInstance()
        // Parses the solar text in tvBrith, so that text must match what DateUtils.getDateTime
        // accepts.
        tempCalendar.setTime(DateUtils.getDateTime(mBinding.tvBrith.text.toString()))
        var month = (tempCalendar.get(Calendar.MONTH) + 1).toString()
        var day = tempCalendar.get(Calendar.DAY_OF_MONTH).toString()
        val hours = tempCalendar.get(Calendar.HOUR_OF_DAY).toString()
        val minute = tempCalendar.get(Calendar.MINUTE).toString()
        val second = tempCalendar.get(Calendar.SECOND).toString()
        // Seconds since midnight plus 240 s per degree east of 120°E, since the sun crosses 360°
        // in 86400 s. Example: 10:00:00 at 116.4°E gives 36000 + 240 × (−3.6) = 35136 s, i.e.
        // 09:45:36 before the date-based correction.
        var sumTime =
            hours.toInt() * 60 * 60 + minute.toInt() * 60 + second.toInt() + 240 * (dongjing.toDouble() - 120)


        // Month and day are padded so they form the four-digit key of the correction table, e.g.
        // month 3 and day 5 give "0305".
        if (month.toInt() < 10) {
            month = "0" + month.toInt()
        }
        if (day.toInt() < 10) {
            day = "0" + day.toInt()
        }
        // The table value is added as seconds; a key missing from the table makes the !! throw.
        sumTime += TimeUtils.sumTimeData()[month + day]!!.toInt()
        // The date is the day on which the corrected time falls, which may be the day before or after.
        tempCalendar.add(Calendar.DAY_OF_MONTH, Math.floorDiv(sumTime.toLong(), 86400L).toInt())
        val year = tempCalendar.get(Calendar.YEAR).toString()
        month = String.format("%02d", tempCalendar.get(Calendar.MONTH) + 1)
        day = String.format("%02d", tempCalendar.get(Calendar.DAY_OF_MONTH))
        // toLong drops any fractional seconds left by the longitude term before the total is
        // formatted as hours, minutes and seconds.
        val sumTimeStr = TimeUtils.secondConvertHourMinSecond(sumTime.toLong())
        val strDate = "$year-$month-$day $sumTimeStr"
        Log.e("----------真太阳时-----------", strDate)

        // The corrected date and time replace the entered ones, so the chart request uses true
        // solar time while tvBrith still shows the entered time.
        mYear = year
        mMonth = month
        mDay = day
        mHours = sumTimeStr.split(":")[0]
        mMinute = sumTimeStr.split(":")[1]
        mSecond = sumTimeStr.split(":")[2]

        mBinding.tvSumTime.text = "真太阳时：$strDate"
    }

    /**
     * Same calculation for the lunar entry, from the lunar picker's calendar: the correction is read
     * under its solar day, and the lunar fields take the lunar day on which the corrected time falls.
     */
    fun initSumTime2() {
        // Same guard as in initSumTime: no longitude, no calculation.
        if (dongjing == "") {
            return
        }
        // Hour, minute and second come from the picker's calendar, so the lunar picker must have
        // been created by initDatePicker2 first.
        val tempCalendar = mLunarPickerBinding.timepicker.calendarData.calendar
        var month = (tempCalendar.get(Calendar.MONTH) + 1).toString()
        var day = tempCalendar.get(Calendar.DAY_OF_MONTH).toString()
        val hours = tempCalendar.get(Calendar.HOUR_OF_DAY).toString()
        val minute = tempCalendar.get(Calendar.MINUTE).toString()
        val second = tempCalendar.get(Calendar.SECOND).toString()
        var sumTime =
            hours.toInt() * 60 * 60 + minute.toInt() * 60 + second.toInt() + 240 * (dongjing.toDouble() - 120)


        if (month.toInt() < 10) {
            month = "0" + month.toInt()
        }
        if (day.toInt() < 10) {
            day = "0" + day.toInt()
        }
        sumTime += TimeUtils.sumTimeData()[month + day]!!.toInt()
        // Moves the calendar to the day on which the corrected time falls, so setLunarDate below
        // reads that day's lunar fields.
        tempCalendar.add(Calendar.DAY_OF_MONTH, Math.floorDiv(sumTime.toLong(), 86400L).toInt())
        setLunarDate(tempCalendar)
        val sumTimeStr = TimeUtils.secondConvertHourMinSecond(sumTime.toLong())
        // The leap-month minus sign becomes 闰 only in this text; mMonthNl keeps the minus sign.
        val strDate = "$mYearNl-${mMonthNl.replace("-", "闰")}-$mDayNl $sumTimeStr"
        Log.e("----------真太阳时-----------", strDate)

        // Only the time fields change here; the solar mYear, mMonth and mDay stay as the lunar
        // picker's ok handler set them.
        mHours = sumTimeStr.split(":")[0]
        mMinute = sumTimeStr.split(":")[1]
        mSecond = sumTimeStr.split(":")[2]

        mBinding.tvSumTime.text = "真太阳时：$strDate"
    }

    /**
     * Turns a Chinese-formatted time into the dashed form. Example: "公历1990年05月03日 08时07分" becomes
     * "1990-05-03 08:07:00", and the fields become "1990", "05", "03", "08", "07", "00".
     */
    fun setTimeData(time: String = mBinding.tvBrith.text.toString()) {
        // The calendar prefix is stripped before parsing, since the parse pattern starts with the
        // year.
        val time2 = time.replace("公历", "").replace("农历", "")
        val tempCalendar = Calendar.getInstance()
        // The pattern has no seconds, so the second field always comes out as "00".
        val date = time2.toDateMills("yyyy年MM月dd日 HH时mm分")
        tempCalendar.time = Date(date)
        var year = tempCalendar.get(Calendar.YEAR).toString()
        var month = (tempCalendar.get(Calendar.MONTH) + 1).toString()
        var day = tempCalendar.get(Calendar.DAY_OF_MONTH).toString()
        var hours = tempCalendar.get(Calendar.HOUR_OF_DAY).toString()
        var minute = tempCalendar.get(Calendar.MINUTE).toString()
        var second = tempCalendar.get(Calendar.SECOND).toString()

        if (month.toInt() < 10) {
            month = "0" + month.toInt()
        }
        if (day.toInt() < 10) {
            day = "0" + day.toInt()
        }
        if (hours.toInt() < 10) {
            hours = "0" + hours.toInt()
        }
        if (minute.toInt() < 10) {
            minute = "0" + minute.toInt()
        }
        if (second.toInt() < 10) {
            second = "0" + second.toInt()
        }
        // Fields are stored padded but without separators; the separators are appended only for
        // the display string.
        mYear = year
        mMonth = month
        mDay = day
        mHours = hours
        mMinute = minute
        mSecond = second

        year += "-"
        month += "-"
        day += " "
        hours += ":"
        minute += ":"
        val strDate = "$year$month$day$hours$minute$second"
        mBinding.tvBrith.text = strDate
    }

    override fun initObserve() {
        // A true solar time supplied by the view model replaces whatever initSumTime or
        // initSumTime2 last wrote to the label.
        mViewModel.mData.observe(this) {
            mBinding.tvSumTime.text = "真太阳时：$it"
        }
    }

    fun initDatePicker() {
        //时间选择器
        mTimePicker = TimePickerBuilder(
            requireActivity()
        ) { date, _ ->
            mBinding.tvBrith.text = date.toDateString("yyyy-MM-dd HH:mm:ss")
            // Month and day are padded to two digits here, hours and minutes are not; initSumTime
            // then overwrites all of them whenever a longitude is known.
            val tempCalendar = Calendar.getInstance()
            tempCalendar.setTime(date)
            mYear = tempCalendar.get(Calendar.YEAR).toString()
            mMonth = (tempCalendar.get(Calendar.MONTH) + 1).toString()
            mMonth = if (mMonth.toInt() < 10) ("0$mMonth") else mMonth
            mDay = tempCalendar.get(Calendar.DAY_OF_MONTH).toString()
            mDay = if (mDay.toInt() < 10) ("0$mDay") else mDay
            mHours = tempCalendar.get(Calendar.HOUR_OF_DAY).toString()
            mMinute = tempCalendar.get(Calendar.MINUTE).toString()
            Log.e("----------------------", "$mYear - $mMonth - $mDay - $mHours - $mMinute")
            initSumTime()
        }
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setTitleText("选择时间")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(resources.getColor(R.color.black))
            .setContentTextSize(14) //滚轮文字大小
            .setCancelColor(resources.getColor(R.color.color_e7c07c))
            .setSubmitColor(resources.getColor(R.color.color_e7c07c))
            .setRangDate(
                Calendar.getInstance().apply { set(1900, 1, 1) },
                Calendar.getInstance().apply { set(2100, 11, 31) }
            )//起始终止年月日设定
            .setLayoutRes(R.layout.item_pop) { } //自定义布局
            .setLineSpacingMultiplier(2f)
            .isDialog(false) //是否显示为对话框样式
            .setLabel("年", "月", "日", "时", "分", "秒") //单位提示
            .setDate(Calendar.getInstance()) //当前时间
            .build()

        // The ok, cancel and now views come from the custom item_pop layout; returnData makes the
        // picker call the selection callback above, and the dismiss follows it.
        val ok: View = mTimePicker!!.findViewById(R.id.ok)
        ok.setOnRepeatClickListener {
            mTimePicker!!.returnData()
            mTimePicker!!.dismiss()
        }
        val cancel: View = mTimePicker!!.findViewById(R.id.cancel)
        cancel.setOnRepeatClickListener {
            mTimePicker!!.dismiss()
        }
        // Moves the wheels to the current time without confirming; the user still has to press ok.
        val now: View = mTimePicker!!.findViewById(R.id.now)
        now.setOnRepeatClickListener {
            mTimePicker!!.setDate(Calendar.getInstance())
        }
    }

    /**
     * Builds the lunar picker as a bottom popup and wires its buttons; this must run before any
     * code touches mLunarPicker or mLunarPickerBinding.
     */
    fun initDatePicker2() {
        mLunarPickerBinding = getDataBinding(R.layout.pop_lunar)
        mLunarPicker = createBottomPop(mLunarPickerBinding)
        mLunarPickerBinding.timepicker.init()

        mLunarPickerBinding.cancel.setOnRepeatClickListener { mLunarPicker.dismiss() }
        mLunarPickerBinding.now.setOnRepeatClickListener {
            mLunarPickerBinding.timepicker.toLunarMode()
        }
        // The switch to lunar mode is delayed 300 ms on the first show only; isFirst keeps later
        // shows from repeating it.
        mLunarPicker.setOnPopupWindowShowListener {
            if (!isFirst) {
                runUiDelay(300) { mLunarPickerBinding.timepicker.toLunarMode() }
                isFirst = true
            }
        }
        // Confirming stores the picker's solar date in mYear, mMonth and mDay, its lunar date
        // through setLunarDate, and the chosen hour and minute; seconds are shown as 00.
        mLunarPickerBinding.ok.setOnRepeatClickListener {
            val calendar = mLunarPickerBinding.timepicker.calendarData.calendar
            val hour = mLunarPickerBinding.timepicker.hh
            val mm = mLunarPickerBinding.timepicker.mm

            mYear = calendar.get(Calendar.YEAR).toString()
            mMonth = (calendar.get(Calendar.MONTH) + 1).toString()
            mMonth = if (mMonth.toInt() < 10) ("0$mMonth") else mMonth
            mDay = calendar.get(Calendar.DAY_OF_MONTH).toString()
            mDay = if (mDay.toInt() < 10) ("0$mDay") else mDay

            // The hour is padded to two digits, the minute is stored as returned by the picker.
            mHours = hour.toString()
            mHours = if (mHours.toInt() < 10) ("0$mHours") else mHours
            mMinute = mm.toString()

            setLunarDate(calendar)

            // A leap month shows as 闰 and its number, e.g. 2020年闰04月08日.
            mBinding.tvBrith.text = "${mYearNl}年${mMonthNl.replace("-", "闰")}月${mDayNl}日 ${mHours}:${mMinute}:00"
            initSumTime2()
            mLunarPicker.dismiss()
        }
    }

    /**
     * The lunar year, month and day fields of the picker's calendar. A leap month is kept
     * negative ("-04"), the form the chart request takes for it.
     */
    private fun setLunarDate(calendar: Calendar) {
        mYearNl = calendar.get(LunarTimePickerView.CHINESE_YEAR).toString()
        mMonthNl = calendar.get(LunarTimePickerView.CHINESE_MONTH).let { (if (it < 0) "-" else "") + String.format("%02d", Math.abs(it)) }
        mDayNl = String.format("%02d", calendar.get(LunarTimePickerView.CHINESE_DATE))
    }

    var mCityPicker: OptionsPickerView<Any>? = null
    var province = ""
    var city = ""
    var district = ""
    /**
     * Parallel lists for the three-column picker: mCity[p] holds the cities of province p and
     * mArea[p][c] the districts of city c, so picker indexes address all three directly.
     */
    var mProvince: MutableList<ProvinceInfo> = mutableListOf()
    var mProvincePosition = 0
    var mCity = mutableListOf<MutableList<ProvinceInfo>>()
    var mCityPosition = 0
    var mArea =
        mutableListOf<MutableList<MutableList<ProvinceInfo>>>()
    var mAreaPosition = 0
    fun initCityPicker() {
        // The observer is registered before the load starts so the post at the end is received; it
        // builds the picker on the main thread once the data is ready.
        LiveEventBus.get<Int>("initCityPicker").observe(this) {
            //条件选择器初始化
            mCityPicker = OptionsPickerBuilder(
                requireActivity()
            ) { options1, option2, options3, _ ->
                mProvincePosition = options1
                mCityPosition = option2
                mAreaPosition = options3

                // The selected indexes rebuild both the address text and the province, city and
                // district fields, then a POI search on that text looks up the new coordinates.
                mBinding.tvAddress.text =
                    "${mProvince[mProvincePosition].name} " + "${mCity[mProvincePosition][mCityPosition].name} " + mArea[mProvincePosition][mCityPosition][mAreaPosition].name

                province = mProvince[mProvincePosition].name
                city = mCity[mProvincePosition][mCityPosition].name
                district = mArea[mProvincePosition][mCityPosition][mAreaPosition].name

                poiSearch()
            }
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(resources.getColor(R.color.black))
                .setContentTextSize(20)
                .setCancelColor(resources.getColor(R.color.color_e7c07c))
                .setSubmitColor(resources.getColor(R.color.color_e7c07c))
                .isDialog(false)
                .build()

            // toList passes copies of the outer lists to the picker.
            mCityPicker?.setPicker(mProvince.toList(), mCity.toList(), mArea.toList())
        }

        // Loads the region list off the main thread: the cached JSON in MMKV is used when present,
        // otherwise the bundled province.json asset is read and cached under the same key.
        CoroutineScope(Dispatchers.IO).launch {
            var jsonData = openMmkv().getValue("https://bxpp.top/yinsi.html")
            if (jsonData.isNullOrEmpty()) {
                jsonData = "province.json".readFileFromAssets(getApp())
                openMmkv().postValue("https://bxpp.top/yinsi.html", jsonData!!)
            }
            mProvince = Gson().fromJson(jsonData, object : TypeToken<MutableList<ProvinceInfo>>() {}.type)

            // Each province adds exactly one entry to mCity and to mArea, keeping the three lists
            // index-aligned with mProvince.
            mProvince.forEach {
                val arr = mutableListOf<ProvinceInfo>()
                val arrBottom = mutableListOf<MutableList<ProvinceInfo>>()

                if (it.list?.size ?: 0 > 0) {
                    it.list?.forEach { item ->
                        arr.add(item)
                        val arr2 = mutableListOf<ProvinceInfo>()
                        // A city without districts gets one empty placeholder so the third column
                        // still has an item to select.
                        if (item.list == null || item.list!!.isEmpty()) {
                            arr2.add(ProvinceInfo())
                        } else {
                            arr2.addAll(item.list!!)
                        }
                        arrBottom.add(arr2)
                    }
                    mCity.add(arr)
                    mArea.add(arrBottom)
                } else {
                    // A province with no cities gets one placeholder city and one placeholder
                    // district, so indexes 0/0 still resolve.
                    arr.add(ProvinceInfo())
                    mCity.add(arr)
                    val arr2 = mutableListOf<ProvinceInfo>()
                    val arrBottom = mutableListOf<MutableList<ProvinceInfo>>()
                    arr2.add(ProvinceInfo())
                    arrBottom.add(arr2)
                    mArea.add(arrBottom)
                    // Appends a placeholder to the province's own list only when that list exists;
                    // a null list stays null.
                    it.list?.add(ProvinceInfo())
                }
            }

            // The post hands control back to the observer above, which builds the picker from the
            // lists filled here.
            LiveEventBus.get<Int>("initCityPicker").post(1)
        }

    }

    fun poiSearch() {
        // An empty address searches the default keyword, so a first search before any selection
        // still returns coordinates.
        val findLoc = if (mBinding.tvAddress.text.toString().isEmpty()) {
            "北京"
        } else {
            mBinding.tvAddress.text.toString()
        }
        // Only the first page of up to ten results is requested, and only the first result is
        // used.
        val query = PoiSearch.Query(findLoc, "")
        query.apply {
            pageSize = 10
            pageNum = 1
        }

        PoiSearch(
            activity, query
        ).apply {
            setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResult, code: Int) {
                    Log.e("----------搜索成功----------", result.toJson())
                    // The result code is not checked; an empty result list leaves the address,
                    // coordinates and true solar time untouched.
                    result.pois.firstOrNull()?.let {
                        province = it.provinceName
                        city = it.cityName
                        district = it.adName

                        mLat = it.latLonPoint.latitude.toString()
                        mLng = it.latLonPoint.longitude.toString()
                        dongjing = mLng

                        setAddressText()
                        if (type == "0") initSumTime2() else initSumTime()
                    }
                }

                // Single-item lookups are never started here, so this callback does nothing.
                override fun onPoiItemSearched(poiItem: PoiItem, code: Int) {

                }
            })
            searchPOIAsyn()
        }
    }
}
