/*
 * Exposes six views of fragment_paipan_list as final fields: a search EditText, a
 * MultipleStatusView, the SmartRefreshLayout inside it, two RecyclerViews and an ImageView. A
 * binding comes from inflating the layout or from binding a root already inflated from it.
 * Overloads without a component read DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.fragment_paipan_list to ViewDataBinding. The generated Impl
 * subclass locates the views by id and passes them to the protected constructor, so the fields
 * stay fixed for the binding's life.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.fragment_paipan_list that has an id, one final field per view,
 * assigned once in the constructor.
 */
public abstract class FragmentPaipanListBinding extends ViewDataBinding {
  /**
   * contentView is the SmartRefreshLayout inside statusView, not the binding root.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivZodiac;

  @NonNull
  public final RecyclerView rvPaipanList;

  @NonNull
  public final RecyclerView rvZodiacImgs;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Views arrive in alphabetical field order. So contentView comes first even though its id holds
   * slot 3, after the etSearch and statusView slots.
   */
  protected FragmentPaipanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, EditText etSearch, ImageView ivZodiac,
      RecyclerView rvPaipanList, RecyclerView rvZodiacImgs, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.etSearch = etSearch;
    this.ivZodiac = ivZodiac;
    this.rvPaipanList = rvPaipanList;
    this.rvZodiacImgs = rvZodiacImgs;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentPaipanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaipanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaipanListBinding>inflateInternal(inflater, R.layout.fragment_paipan_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaipanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaipanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned root has no parent, and LayoutInflater drops the layout_
    // attributes declared on it.
    return ViewDataBinding.<FragmentPaipanListBinding>inflateInternal(inflater, R.layout.fragment_paipan_list, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_paipan_list.
   */
  public static FragmentPaipanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaipanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the data binding mapper builds the class generated for this layout
    // id, and that class extends this one.
    return (FragmentPaipanListBinding)bind(component, view, R.layout.fragment_paipan_list);
  }
}
