/*
 * Wraps one RecyclerView item view and gives adapters chainable setters that fill its child views
 * by id. Every setter looks up its child through getView, which caches each id's lookup so
 * repeated binds skip findViewById. All setters but setOnCheckedChangeListener return the same
 * holder, so calls can be chained. The companion methods inflate an item layout or wrap an
 * existing view.
 */
package com.melbelix.arrangingdisks.widget.easyadapter

import android.content.Context
import android.text.Html
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melbelix.arrangingdisks.ext.color

class ViewHolder(val convertView: View ) : RecyclerView.ViewHolder(convertView) {
    /**
     * Maps view id to the child found for it; it lives as long as the holder, which RecyclerView
     * reuses across positions.
     */
    private val mViews: SparseArray<View> = SparseArray()
    /**
     * The cast to T is unchecked, so asking for the wrong view type fails only where the caller
     * uses the result.
     */
    public fun <T : View> getView(viewId: Int): T {
        var view = mViews.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }
    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        val tv = getView<TextView>(viewId)
        // A null text shows as empty, and toString drops any spans on the input.
        tv.text = text?.toString() ?: ""
        return this
    }
    fun setHtmlText(viewId: Int, text:  CharSequence?): ViewHolder {
        val tv = getView<TextView>(viewId)
        // The text is parsed as HTML, so tags render as styling rather than showing literally.
        tv.text = Html.fromHtml(text?.toString() ?: "")
        return this
    }


    fun setcheckbox(viewId: Int,ischeck:Boolean):ViewHolder{
        val cb: CheckBox=getView(viewId)
        cb.isChecked=ischeck
        return this
    }
    fun setenabe_check(viewId: Int,enable:Boolean):ViewHolder{
        val cb: CheckBox=getView(viewId)
        cb.isEnabled=enable
        return this
    }

    /**
     * Takes a raw visibility constant such as View.GONE, unlike the Boolean overloads below.
     */
    fun setVisible(viewId: Int, visible: Int): ViewHolder {
        val viewobj = getView<View>(viewId)
        viewobj.visibility = visible
        return this
    }
    /**
     * Returns Unit, so it cannot be chained. It replaces any listener already on the box and
     * forwards only the new checked state.
     */
    fun setOnCheckedChangeListener(viewId: Int, changeClick: (checked: Boolean) -> Unit ) {
        val viewobj = getView<CheckBox>(viewId)
        viewobj.setOnCheckedChangeListener { buttonView, isChecked ->changeClick(isChecked)}
    }
    fun setVisible(viewId: Int, visible: Boolean): ViewHolder {
        val viewobj = getView<View>(viewId)
        // A hidden view is GONE and gives up its layout space, whereas setINVisible keeps the
        // space.
        viewobj.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
    fun setINVisible(viewId: Int, visible: Boolean): ViewHolder {
        val viewobj = getView<View>(viewId)
        viewobj.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }
    fun setTextColor(viewId: Int, resId: Int): ViewHolder{
        val textView = getView<TextView>(viewId)
        textView.setTextColor(color(resId))
        return this
    }
    fun setImageResource(viewId: Int, resId: Int): ViewHolder {
        val imageView = getView<ImageView>(viewId)
        imageView.setImageResource(resId)
        return this
    }
    fun setBackgroundResource(viewId: Int, resId: Int): ViewHolder {
        val imageView = getView<View>(viewId)
        imageView.setBackgroundResource(resId)
        return this
    }
    fun setTVBackgroundResource(viewId: Int, resId: Int): ViewHolder {
        val textview = getView<TextView>(viewId)
        textview.setBackgroundResource(resId)
        return this
    }

    fun setTextViewDrawLeft(viewId: Int, resId: Int, size :Int): ViewHolder {
        val textview = getView<TextView>(viewId)
        val drawable = textview.resources.getDrawable(resId)
        // Bounds are needed because setCompoundDrawables draws at the drawable's own bounds. A
        // size of 48 gives a 48 by 48 pixel square.
        drawable.setBounds(0,0,size,size);
        // The top, right and bottom drawables are cleared in the same call.
        textview.setCompoundDrawables(drawable,null,null,null);
        return this
    }

    fun setTextViewDrawRight(viewId: Int, resId: Int, size :Int): ViewHolder {
        val textview = getView<TextView>(viewId)
        val drawable = textview.resources.getDrawable(resId)
        drawable.setBounds(0,0,size,size);
        // The left, top and bottom drawables are cleared, so left and right icons cannot be
        // combined through these helpers.
        textview.setCompoundDrawables(null,null,drawable,null);
        return this
    }



    companion object {
        fun createViewHolder(itemView: View): ViewHolder {
            return ViewHolder(
                itemView
            )
        }

        fun createViewHolder(context: Context, parent: ViewGroup, layoutId: Int): ViewHolder {
            // Passing the parent without attaching lets its layout params apply, while
            // RecyclerView adds the view itself.
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return createViewHolder(itemView)
        }
    }


}
