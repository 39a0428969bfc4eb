/*
 * Gives callers a typed handle on the pop_siling_list layout. The inflate overloads build the
 * views from R.layout.pop_siling_list, and the bind overloads wrap a root that is already
 * inflated. Each returns a PopSilingListBinding whose rvList field is the layout's RecyclerView.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take it. So every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.pop_siling_list that has an id, one final field per view, assigned
 * once in the constructor.
 */
public abstract class PopSilingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields it tracks, and
   * PopSilingListBindingImpl passes 0.
   */
  protected PopSilingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static PopSilingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSilingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSilingListBinding>inflateInternal(inflater, R.layout.pop_siling_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopSilingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSilingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root takes no layout params from a parent and is not attached
    // to anything.
    return ViewDataBinding.<PopSilingListBinding>inflateInternal(inflater, R.layout.pop_siling_list, null, false, component);
  }

  /**
   * The view must be the root inflated from pop_siling_list.
   */
  public static PopSilingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSilingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSilingListBinding)bind(component, view, R.layout.pop_siling_list);
  }
}
