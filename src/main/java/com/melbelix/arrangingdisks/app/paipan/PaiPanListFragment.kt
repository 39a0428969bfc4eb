/*
 * Shows the logged-in user's saved charts as a list grouped by Chinese zodiac sign, beside a strip
 * of zodiac icons that jumps to the first entry of a sign. The view model delivers a JSON string,
 * which is parsed into mDataList. sortData then regroups it into mSortlist in the fixed order of
 * mZodiacStr and records each sign present in mSortListImg. Both RecyclerViews are bound to those
 * two lists, so they are changed in place and followed by notifyDataSetChanged. Deletion stores
 * the pressed position in mDeletePosition before calling the view model, and a two-step scroll
 * keeps its pending target in mShouldScroll and mToPosition.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.app.isLogin
import com.melbelix.arrangingdisks.base.BaseVMFragment
import com.melbelix.arrangingdisks.databinding.FragmentPaipanListBinding
import com.melbelix.arrangingdisks.ext.getValue
import com.melbelix.arrangingdisks.ext.gone
import com.melbelix.arrangingdisks.ext.loadImage
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.show
import com.melbelix.arrangingdisks.ext.showHintPop
import com.melbelix.arrangingdisks.ext.startAct
import com.melbelix.arrangingdisks.ext.toast
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder
import com.melbelix.arrangingdisks.widget.easyadapter.bindData
import com.melbelix.arrangingdisks.widget.easyadapter.vertical

class PaiPanListFragment : BaseVMFragment<FragmentPaipanListBinding, PaiPanListVM>(R.layout.fragment_paipan_list) {
    companion object {
        fun newInstance() = PaiPanListFragment()
    }

    /**
     * Set only by the last branch of smoothMoveToPosition, and consumed by onScrollStateChanged
     * once scrolling goes idle.
     */
    private var mShouldScroll = false
    private var mToPosition = 0

    var mDataList: MutableList<UserInfo> = mutableListOf()

    /**
     * Index order matches mZodiacStr, so getZodiac maps a sign to its icon by position.
     */
    var mZodiacImgs = arrayListOf(
        R.mipmap.icon_zodiac_shu,
        R.mipmap.icon_zodiac_niu,
        R.mipmap.icon_zodiac_hu,
        R.mipmap.icon_zodiac_tu,
        R.mipmap.icon_zodiac_long,
        R.mipmap.icon_zodiac_she,
        R.mipmap.icon_zodiac_ma,
        R.mipmap.icon_zodiac_yang,
        R.mipmap.icon_zodiac_hou,
        R.mipmap.icon_zodiac_ji,
        R.mipmap.icon_zodiac_gou,
        R.mipmap.icon_zodiac_zhu
    )

    var mZodiacStr = arrayListOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")

    /**
     * Index into mSortlist saved when a delete is confirmed, and read by the mDelete observer
     * after the view model reports success.
     */
    var mDeletePosition = -1
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Retry and pull-to-refresh both reload with the phone number stored in the login_user
        // store.
        mBinding.statusView.setOnRetryClickListener {
            mViewModel.getData(openMmkv("login_user").getValue("login_user_phone"))
        }

        mBinding.contentView.setOnRefreshListener {
            mViewModel.getData(openMmkv("login_user").getValue("login_user_phone"))
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The strip lists only the signs present, in zodiac order, so its rows line up with the
        // groups in mSortlist.
        mBinding.rvZodiacImgs.vertical()
            .bindData(mSortListImg, R.layout.item_zodiac_img) { itemView: ViewHolder, item: String, pos: Int ->

                itemView.getView<ImageView>(R.id.iv_zodiac_img).loadImage(getZodiac(item))
                val itemRoot = itemView.itemView

                itemRoot.setOnClickListener {
                    //滚动到指定位置
                    var mIndex = 0;
                    // Finds the first entry of the tapped sign; if none matches, mIndex stays 0
                    // and the list scrolls to the top.
                    for (i in 0 until mSortlist.size) {
                        if (mSortlist[i].shengxiao.equals(item)) {
                            mIndex = i;
                            break;
                        }
                    }
                    smoothMoveToPosition(mBinding.rvPaipanList, mIndex)

                }
            }


        mBinding.rvPaipanList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The second step of smoothMoveToPosition: the target is on screen now.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false
                    // The target is now on screen, so this call takes the middle branch and
                    // scrolls by the child's top offset to pin it to the top.
                    smoothMoveToPosition(recyclerView, mToPosition)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //获取第一个可视Item的位置
                var layoutManager = mBinding.rvPaipanList.layoutManager as LinearLayoutManager
                var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // 列表为空时没有可见项
                if (firstVisibleItemPosition in 0 until mSortlist.size) {
                    // The header icon follows the sign of the topmost visible row.
                    mBinding.ivZodiac.loadImage(getZodiac(mSortlist[firstVisibleItemPosition].shengxiao!!))
                }

            }
        })


        mBinding.rvPaipanList.vertical()
            .bindData(mSortlist, R.layout.item_paipan_list) { itemView: ViewHolder, item: UserInfo, pos: Int ->
                itemView.setText(R.id.tv_case, item.name)

                // For example, type "1" gives "公历" followed by gongli; any other type, including
                // null, gives "农历".
                itemView.setText(R.id.tv_birth, getGongNongLi(item.type) + item.gongli)
                // "0" shows 男; every other value, including null, shows 女.
                itemView.setText(R.id.tv_sex, if (item.sex == "0") "男" else "女")

                val ivTitle = itemView.getView<ImageView>(R.id.iv_title)
                ivTitle.loadImage(getZodiac(item.shengxiao!!))
                // show() is needed because a recycled holder may have been hidden by a previous
                // bind.
                ivTitle.show()
                // Since entries are grouped by sign, the icon appears only on the first row of
                // each group.
                if (pos > 0) {
                    if (item.shengxiao.equals(mSortlist[pos - 1].shengxiao)) {
                        ivTitle.gone()
                    }
                }
                itemView.itemView.setOnClickListener {
                    var intent = Intent(activity, PaiPanDetailsActivity2::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("user_info", item)
                    intent.putExtras(bundle)
                    startAct(intent)
                }
                itemView.itemView.setOnLongClickListener {
                    // The position is captured at bind time and stored just before the request, so
                    // the delete observer removes the same row.
                    showHintPop("确定删除此排盘吗？", "取消", "确定") {
                        mDeletePosition = pos
                        mViewModel.delete(item.id!!)
                    }
                    true
                }


            }


        mViewModel.getData(openMmkv("login_user").getValue("login_user_phone"))


        // When logged in, a refresh_user event reloads the data; otherwise all three lists and
        // both adapters are emptied.
        LiveEventBus.get<String>("refresh_user")
            .observe(this) {
                if (isLogin()) {
                    mViewModel.getData(openMmkv("login_user").getValue("login_user_phone"))
                } else {
                    mDataList.clear()
                    mSortlist.clear()
                    mSortListImg.clear()
                    mBinding.rvPaipanList.adapter!!.notifyDataSetChanged()
                    mBinding.rvZodiacImgs.adapter!!.notifyDataSetChanged()
                }
            }
    }

    fun getGongNongLi(type: String?): String {
        // equals on a nullable String returns false for null, so a missing type yields 农历.
        return if (type.equals("1")) "公历" else "农历"
    }


    override fun initObserve() {
        // The lists are cleared first, so a null or empty payload leaves them empty and shows the
        // empty state. The notify calls at the end make that clear reach both adapters even when
        // nothing was parsed.
        mViewModel.mData.observe(this) {
            mDataList.clear()
            mSortlist.clear()
            mSortListImg.clear()
            if (!it.isNullOrEmpty()) {
                // A TypeToken is needed so Gson builds a List<UserInfo> rather than a list of
                // maps.
                var data: List<UserInfo> = Gson().fromJson(it, object : TypeToken<List<UserInfo>>() {}.type)
                mDataList.addAll(data)
                sortData()
                if (mSortListImg.size > 0) {
                    // Starts the header icon on the first group's sign before any scroll happens.
                    mBinding.ivZodiac.loadImage(getZodiac(mSortListImg.get(0)))
                }
                mBinding.rvZodiacImgs.adapter!!.notifyDataSetChanged()
                mBinding.rvPaipanList.adapter!!.notifyDataSetChanged()
            }
            if (mDataList.size == 0) {
                mBinding.statusView.showEmpty()
            } else {
                mBinding.statusView.showContent()
            }
            // Ends the refresh and load-more indicators whether or not data arrived.
            mBinding.contentView.finishRefresh(true)
            mBinding.contentView.finishLoadMore()
            mBinding.rvPaipanList.adapter!!.notifyDataSetChanged()
            mBinding.rvZodiacImgs.adapter!!.notifyDataSetChanged()
        }

        mViewModel.mDelete.observe(this) {
            toast("删除成功")
            // removeAt returns the removed UserInfo, which is then removed from mDataList by
            // equality.
            mDataList.remove(mSortlist.removeAt(mDeletePosition))
            // Drops signs that no longer have an entry; deleting the only 龙 entry, for example,
            // removes 龙 from the strip.
            mSortListImg.retainAll { z -> mSortlist.any { it.shengxiao == z } }
            mBinding.rvPaipanList.adapter!!.notifyDataSetChanged()
            mBinding.rvZodiacImgs.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * For example, "虎" maps to mZodiacImgs[2], and any string outside the twelve signs yields -1.
     */
    fun getZodiac(zodiac: String): Int {
        return when (zodiac) {
            "鼠" -> {
                mZodiacImgs[0]
            }
            "牛" -> {
                mZodiacImgs[1]
            }
            "虎" -> {
                mZodiacImgs[2]
            }
            "兔" -> {
                mZodiacImgs[3]
            }
            "龙" -> {
                mZodiacImgs[4]
            }
            "蛇" -> {
                mZodiacImgs[5]
            }
            "马" -> {
                mZodiacImgs[6]
            }
            "羊" -> {
                mZodiacImgs[7]
            }
            "猴" -> {
                mZodiacImgs[8]
            }
            "鸡" -> {
                mZodiacImgs[9]
            }
            "狗" -> {
                mZodiacImgs[10]
            }
            "猪" -> {
                mZodiacImgs[11]
            }

            else -> {
                -1
            }
        }
    }

    /**
     * These lists are declared here, but they are initialized when the fragment is constructed,
     * before initData binds them.
     */
    var mSortlist: MutableList<UserInfo> = mutableListOf()
    var mSortListImg: MutableList<String> = mutableListOf()
    /**
     * Appends without clearing, so callers clear the lists first. Entries whose shengxiao matches
     * none of the twelve signs stay in mDataList but never reach mSortlist. For example, [马 A, 鼠
     * B, 马 C] gives mSortlist [B, A, C] and mSortListImg [鼠, 马].
     */
    fun sortData() {
        for (z in mZodiacStr) {
            //只要是相同生肖的优先添加
            var sameZodiac = ArrayList<UserInfo>()
            for (item in mDataList) {
                if (item.shengxiao.equals(z)) {
                    sameZodiac.add(item)
                }
            }
            //添加到集合
            mSortlist.addAll(sameZodiac)

            if (sameZodiac.size > 0) {
                mSortListImg.add(z)
            }
        }

    }


    /**
     * 1.要跳转的下标小于第一个可见项的下标
     * 2.要跳转的下标在第一个可见项之后，且在最后一个可见项之前
     * 3.要跳转的下标大于最后一个可见项的下标
     *
     * @param mRecyclerView
     * @param position
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        // 获取第一个可见view的位置
        val firstItem: Int = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        // 获取最后一个可见view的位置
        val lastItem: Int =
            mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
        // The bounds come from the attached children. If rows 3 to 8 are visible, target 5 gives
        // movePosition 2, and the list scrolls by child 2's top. Target 12 is first scrolled into
        // view, and the idle callback then repeats the call.
        when {
            position < firstItem -> // 如果跳转位置在firstItem之前，则直接跳转
                mRecyclerView.smoothScrollToPosition(position)
            position <= lastItem -> {
                val movePosition = position - firstItem
                if (movePosition >= 0 && movePosition < mRecyclerView.childCount) {
                    val top = mRecyclerView.getChildAt(movePosition).top
                    // 调用smoothScrollBy来滑动到指定位置
                    mRecyclerView.smoothScrollBy(0, top)
                }
            }
            else -> {
                // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
                mRecyclerView.smoothScrollToPosition(position)
                // Remembered so the idle scroll state can run the second, aligning pass.
                mToPosition = position
                mShouldScroll = true
            }
        }
    }
}
