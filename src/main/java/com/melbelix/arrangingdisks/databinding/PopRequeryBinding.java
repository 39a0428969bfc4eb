/*
 * Exposes the close ImageView, the ok TextView, the RecyclerViews rv1 to rv4 and rvTime, the
 * llTime LinearLayout and the line View of R.layout.pop_requery as typed fields. It creates
 * instances by inflating that layout or binding its inflated root. The inflate and bind overloads
 * pass R.layout.pop_requery to ViewDataBinding static helpers, and the library builds
 * PopRequeryBindingImpl, which finds the nine views and passes them to the protected constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.pop_requery that has an id, one final field per view, assigned once
 * in the constructor.
 */
public abstract class PopRequeryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * line is a plain View, shown while no time list is.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView ok;

  /**
   * rv1 to rv4 take their names from the ids rv_1 to rv_4, but their slots in
   * PopRequeryBindingImpl do not follow the numbers: rv_1 is slot 5, rv_2 is slot 4, rv_3 is slot
   * 2 and rv_4 is slot 3.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final RecyclerView rvTime;

  /**
   * Parameters follow alphabetical field order, not slot order, so PopRequeryBindingImpl passes
   * bindings 1, 7, 8, 6, 5, 4, 2, 3 and 9. Swapping two RecyclerView arguments would still compile
   * and pass the casts, but callers would get the wrong list.
   */
  protected PopRequeryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, View line, LinearLayout llTime, TextView ok, RecyclerView rv1,
      RecyclerView rv2, RecyclerView rv3, RecyclerView rv4, RecyclerView rvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.line = line;
    this.llTime = llTime;
    this.ok = ok;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.rvTime = rvTime;
  }

  @NonNull
  public static PopRequeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRequeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRequeryBinding>inflateInternal(inflater, R.layout.pop_requery, root, attachToRoot, component);
  }

  @NonNull
  public static PopRequeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRequeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRequeryBinding>inflateInternal(inflater, R.layout.pop_requery, null, false, component);
  }

  /**
   * The view must be the root inflated from pop_requery.
   */
  public static PopRequeryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRequeryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopRequeryBinding)bind(component, view, R.layout.pop_requery);
  }
}
