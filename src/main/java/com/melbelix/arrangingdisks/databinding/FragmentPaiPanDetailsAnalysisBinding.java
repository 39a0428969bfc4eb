/*
 * Holds typed, final references to the views of the fragment_pai_pan_details_analysis layout and
 * offers static factories that return a binding for it. Every factory ends in one of two
 * ViewDataBinding routines and casts the result to this abstract type. inflateInternal inflates
 * the layout and builds the binding, while bind wraps a view that is already inflated. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, so both routes share one path. A concrete subclass resolves each view from
 * the hierarchy and hands it to the protected constructor.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbelix.arrangingdisks.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Callers depend only on these public view fields; the object they get back is a subclass that
 * fills all 19 of them from the inflated hierarchy.
 */
public abstract class FragmentPaiPanDetailsAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGuji;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvPaipanBailu;

  @NonNull
  public final TextView tvPaipanGejue;

  @NonNull
  public final TextView tvPaipanGejueDianping;

  @NonNull
  public final TextView tvPaipanGejueJiexi;

  @NonNull
  public final TextView tvPaipanGujiContent;

  @NonNull
  public final TextView tvPaipanGujiName;

  @NonNull
  public final TextView tvPaipanHanlu;

  @NonNull
  public final TextView tvPaipanMinggong;

  @NonNull
  public final TextView tvPaipanRigan;

  @NonNull
  public final TextView tvPaipanShengong;

  @NonNull
  public final TextView tvPaipanTaixi;

  @NonNull
  public final TextView tvPaipanTaiyuan;

  @NonNull
  public final TextView tvPaipanXingxiu;

  @NonNull
  public final TextView tvPaipanXingzuo;

  @NonNull
  public final TextView tvPaipanYuexiang;

  @NonNull
  public final TextView tvPaipanZhonglinag;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view exactly once. The parameters follow alphabetical field order, not layout
   * order, and a subclass must pass its views in that same order. The many TextView parameters
   * accept one another, so a swap still compiles but binds the wrong view. _localFieldCount goes
   * to the base class, which sizes its tracking of observed fields with it.
   */
  protected FragmentPaiPanDetailsAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGuji, MagicIndicator magicIndicator,
      TextView tvPaipanBailu, TextView tvPaipanGejue, TextView tvPaipanGejueDianping,
      TextView tvPaipanGejueJiexi, TextView tvPaipanGujiContent, TextView tvPaipanGujiName,
      TextView tvPaipanHanlu, TextView tvPaipanMinggong, TextView tvPaipanRigan,
      TextView tvPaipanShengong, TextView tvPaipanTaixi, TextView tvPaipanTaiyuan,
      TextView tvPaipanXingxiu, TextView tvPaipanXingzuo, TextView tvPaipanYuexiang,
      TextView tvPaipanZhonglinag, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGuji = llGuji;
    this.magicIndicator = magicIndicator;
    this.tvPaipanBailu = tvPaipanBailu;
    this.tvPaipanGejue = tvPaipanGejue;
    this.tvPaipanGejueDianping = tvPaipanGejueDianping;
    this.tvPaipanGejueJiexi = tvPaipanGejueJiexi;
    this.tvPaipanGujiContent = tvPaipanGujiContent;
    this.tvPaipanGujiName = tvPaipanGujiName;
    this.tvPaipanHanlu = tvPaipanHanlu;
    this.tvPaipanMinggong = tvPaipanMinggong;
    this.tvPaipanRigan = tvPaipanRigan;
    this.tvPaipanShengong = tvPaipanShengong;
    this.tvPaipanTaixi = tvPaipanTaixi;
    this.tvPaipanTaiyuan = tvPaipanTaiyuan;
    this.tvPaipanXingxiu = tvPaipanXingxiu;
    this.tvPaipanXingzuo = tvPaipanXingzuo;
    this.tvPaipanYuexiang = tvPaipanYuexiang;
    this.tvPaipanZhonglinag = tvPaipanZhonglinag;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPaiPanDetailsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiPanDetailsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params but the new view is
    // not added to it. With a null root, the inflated view gets no params from any parent.
    return ViewDataBinding.<FragmentPaiPanDetailsAnalysisBinding>inflateInternal(inflater, R.layout.fragment_pai_pan_details_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaiPanDetailsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root
    // carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiPanDetailsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the parentless case above; the caller is responsible for
    // adding getRoot() to a container.
    return ViewDataBinding.<FragmentPaiPanDetailsAnalysisBinding>inflateInternal(inflater, R.layout.fragment_pai_pan_details_analysis, null, false, component);
  }

  @NonNull
  public static FragmentPaiPanDetailsAnalysisBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_pai_pan_details_analysis layout. The
    // layout id passed on is what selects this binding class, so a root from another layout fails
    // the cast or the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiPanDetailsAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaiPanDetailsAnalysisBinding)bind(component, view, R.layout.fragment_pai_pan_details_analysis);
  }
}
