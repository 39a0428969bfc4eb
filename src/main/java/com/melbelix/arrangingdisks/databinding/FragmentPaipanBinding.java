/*
 * Exposes the one EditText and ten TextViews of fragment_paipan as final fields. A binding comes
 * from inflating the layout or from binding a root that was already inflated from it. Overloads
 * without a component argument read DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.fragment_paipan to ViewDataBinding. The generated Impl
 * subclass finds each view by id and hands it to the protected constructor in that constructor's
 * parameter order, so no field is reassigned after construction.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.fragment_paipan that has an id, one final field per view, assigned
 * once in the constructor.
 */
public abstract class FragmentPaipanBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  /**
   * tvAddress starts empty; an empty address makes the POI search use 北京.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrith;

  @NonNull
  public final TextView tvCalendarFc;

  @NonNull
  public final TextView tvCalendarGl;

  @NonNull
  public final TextView tvCalendarNl;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvPaipan;

  @NonNull
  public final TextView tvSumTime;

  /**
   * Parameters after _localFieldCount run in alphabetical field order, which differs from the slot
   * order of the ids. A caller passing views by position must keep this order. Ten of the
   * parameters are TextView, so two swapped arguments still compile and put the wrong view in a
   * field.
   */
  protected FragmentPaipanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView tvAddress, TextView tvBrith, TextView tvCalendarFc,
      TextView tvCalendarGl, TextView tvCalendarNl, TextView tvLatLng, TextView tvNan,
      TextView tvNv, TextView tvPaipan, TextView tvSumTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvAddress = tvAddress;
    this.tvBrith = tvBrith;
    this.tvCalendarFc = tvCalendarFc;
    this.tvCalendarGl = tvCalendarGl;
    this.tvCalendarNl = tvCalendarNl;
    this.tvLatLng = tvLatLng;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvPaipan = tvPaipan;
    this.tvSumTime = tvSumTime;
  }

  @NonNull
  public static FragmentPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, a non-null root is
    // used only to resolve the layout params of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaipanBinding>inflateInternal(inflater, R.layout.fragment_paipan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaipanBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null root and no attaching, so the caller must add the
    // returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaipanBinding>inflateInternal(inflater, R.layout.fragment_paipan, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_paipan.
   */
  public static FragmentPaipanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaipanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaipanBinding)bind(component, view, R.layout.fragment_paipan);
  }
}
