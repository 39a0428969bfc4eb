package com.melbelix.arrangingdisks.widget.easyadapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list, or with spanCount > 0 a grid of that many columns.
 */
fun RecyclerView.vertical(spanCount: Int = 0): RecyclerView {
    layoutManager = if (spanCount > 0) GridLayoutManager(context, spanCount)
    else LinearLayoutManager(context)
    return this
}

/**
 * A horizontal list, or with spanCount > 0 a grid of that many rows.
 */
fun RecyclerView.horizontal(spanCount: Int = 0): RecyclerView {
    layoutManager = if (spanCount > 0) GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
    else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    return this
}

fun <T> RecyclerView.bindData(
    data: List<T>,
    @LayoutRes layoutId: Int,
    build: (holder: ViewHolder, t: T, position: Int) -> Unit
): RecyclerView {
    adapter = EasyAdapter(data, layoutId, build)
    return this
}

/**
 * Runs listener with the bound list and the row's position when a row is clicked; call it after
 * bindData.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.itemClick(listener: (data: List<T>, holder: ViewHolder, position: Int) -> Unit): RecyclerView {
    (adapter as EasyAdapter<T>).onItemClick = listener
    return this
}
