package com.melbelix.arrangingdisks.widget.easyadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of layoutId over the caller's own list: the list is kept, not copied, so a caller that
 * changes it and calls notifyDataSetChanged sees the change.
 */
class EasyAdapter<T>(
    private val data: List<T>,
    private val layoutId: Int,
    private val build: (holder: ViewHolder, t: T, position: Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    var onItemClick: ((data: List<T>, holder: ViewHolder, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.createViewHolder(parent.context, parent, layoutId)

    override fun getItemCount(): Int = data.size

    /**
     * The row click is set before build runs, so a click listener that build sets on the row
     * itself takes its place.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onItemClick?.let { click ->
            holder.itemView.setOnClickListener { click(data, holder, holder.bindingAdapterPosition) }
        }
        build(holder, data[position], position)
    }
}
