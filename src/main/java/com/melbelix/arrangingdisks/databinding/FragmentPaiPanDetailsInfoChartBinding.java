/*
 * Gives typed access to the pie chart and the RecyclerView of fragment_pai_pan_details_info_chart.
 * A binding is built either by inflating the layout or by binding a root that was already inflated
 * from it. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component. It then forwards to the deprecated overload that takes one, which hands the
 * layout id to ViewDataBinding. The generated Impl subclass locates the views and passes them to
 * the protected constructor, so the final fields are set once and never change.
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

import com.veken.chartview.view.PieChartView;
import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.fragment_pai_pan_details_info_chart that has an id, one final field
 * per view, assigned once in the constructor.
 */
public abstract class FragmentPaiPanDetailsInfoChartBinding extends ViewDataBinding {
  @NonNull
  public final PieChartView piechartView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is how many observable fields the binding watches for changes. The Impl
   * subclass passes 0, because the layout has none. It also passes the views it found by slot,
   * cast to these field types.
   */
  protected FragmentPaiPanDetailsInfoChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChartView piechartView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.piechartView = piechartView;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentPaiPanDetailsInfoChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiPanDetailsInfoChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component explicitly and accept null; the non-deprecated
    // overloads supply the default component instead.
    return ViewDataBinding.<FragmentPaiPanDetailsInfoChartBinding>inflateInternal(inflater, R.layout.fragment_pai_pan_details_info_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaiPanDetailsInfoChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiPanDetailsInfoChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent, and LayoutInflater
    // ignores the layout_ attributes on that root because no parent supplies layout params.
    return ViewDataBinding.<FragmentPaiPanDetailsInfoChartBinding>inflateInternal(inflater, R.layout.fragment_pai_pan_details_info_chart, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_pai_pan_details_info_chart.
   */
  public static FragmentPaiPanDetailsInfoChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaiPanDetailsInfoChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaiPanDetailsInfoChartBinding)bind(component, view, R.layout.fragment_pai_pan_details_info_chart);
  }
}
