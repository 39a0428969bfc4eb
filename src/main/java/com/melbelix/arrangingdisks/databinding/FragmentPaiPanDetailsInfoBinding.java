/*
 * Holds typed, final references to the views of the fragment_pai_pan_details_info layout and
 * offers static factories that return a binding for it. The fields cover a MultipleStatusView, a
 * NestedScrollView and one ImageView. They also include groups of LinearLayouts and RecyclerViews
 * whose names share the Cg and Ss stems, and 24 TextViews. Each factory either inflates the layout
 * through ViewDataBinding.inflateInternal or wraps an existing root through bind, always passing
 * this layout's id. The two non-deprecated forms that take no component forward with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves every view and passes it to
 * the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.melbelix.arrangingdisks.R;

/**
 * Callers see only this abstract type; the object returned is a subclass that fills all 48 view
 * fields.
 */
public abstract class FragmentPaiPanDetailsInfoBinding extends ViewDataBinding {
  /**
   * This scrolling view is a separate view in the layout; the root itself is a LinearLayout held
   * privately by the subclass and reached through getRoot().
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ImageView ivTou;

  @NonNull
  public final LinearLayout llCanggan;

  /**
   * llCgYear, llCgMonth, llCgDay, llCgHour, llCgDayun and llCgLiunian are six distinct containers,
   * each resolved from its own id, so content added to one does not appear in the others.
   */
  @NonNull
  public final LinearLayout llCgDay;

  @NonNull
  public final LinearLayout llCgDayun;

  @NonNull
  public final LinearLayout llCgHour;

  @NonNull
  public final LinearLayout llCgLiunian;

  @NonNull
  public final LinearLayout llCgMonth;

  @NonNull
  public final LinearLayout llCgYear;

  @NonNull
  public final LinearLayout llCsKwNy;

  @NonNull
  public final LinearLayout llShenshaBottom;

  /**
   * llShenshaTop and llShenshaBottom are containers, separate from the tvShenshaTop and
   * tvShenshaBottom TextViews that share their stem.
   */
  @NonNull
  public final LinearLayout llShenshaTop;

  @NonNull
  public final LinearLayout llShishenTianganDizhi;

  @NonNull
  public final LinearLayout llSiling;

  /**
   * rvDayun, rvLiunian and rvLiuyue are separate from the rvSs lists below; like any RecyclerView,
   * each shows nothing until given a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvDayun;

  @NonNull
  public final RecyclerView rvLiunian;

  @NonNull
  public final RecyclerView rvLiuyue;

  /**
   * rvSsYear, rvSsMonth, rvSsDay, rvSsHours, rvSsDayun and rvSsLiunian are six independent lists.
   * Each needs its own adapter and layout manager; sharing one adapter instance between them is
   * not supported by RecyclerView.
   */
  @NonNull
  public final RecyclerView rvSsDay;

  @NonNull
  public final RecyclerView rvSsDayun;

  @NonNull
  public final RecyclerView rvSsHours;

  @NonNull
  public final RecyclerView rvSsLiunian;

  @NonNull
  public final RecyclerView rvSsMonth;

  @NonNull
  public final RecyclerView rvSsYear;

  /**
   * The only field typed from the com.classic.common library; it is resolved from the layout like
   * the others and is never null once the binding exists.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDayunshenshaTitle;

  @NonNull
  public final TextView tvGongli;

  @NonNull
  public final TextView tvJiaoyun;

  @NonNull
  public final TextView tvMinggong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNongli;

  @NonNull
  public final TextView tvQiyun;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShengong;

  /**
   * tvShenshaBottom and tvShenshaTop are TextViews, distinct from the llShenshaBottom and
   * llShenshaTop containers declared earlier.
   */
  @NonNull
  public final TextView tvShenshaBottom;

  @NonNull
  public final TextView tvShenshaTop;

  @NonNull
  public final TextView tvSiling;

  /**
   * The tvSizhushensha fields are nine separate TextViews, including the Dayun and Liunian title
   * views that sit apart from their value views.
   */
  @NonNull
  public final TextView tvSizhushenshaDayun;

  @NonNull
  public final TextView tvSizhushenshaDayunTitle;

  @NonNull
  public final TextView tvSizhushenshaDizhiliuyi;

  @NonNull
  public final TextView tvSizhushenshaLiunian;

  @NonNull
  public final TextView tvSizhushenshaLiunianTitle;

  @NonNull
  public final TextView tvSizhushenshaNianzhu;

  @NonNull
  public final TextView tvSizhushenshaRizhu;

  @NonNull
  public final TextView tvSizhushenshaShizhu;

  @NonNull
  public final TextView tvSizhushenshaTianganliuyi;

  @NonNull
  public final TextView tvSizhushenshaYuezhu;

  @NonNull
  public final TextView tvTaiyuan;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass must match it
   * argument by argument. The TextView parameters accept one another, so a swap still compiles and
   * binds the wrong view. _localFieldCount is forwarded to the base class, which sizes its
   * observed-field tracking with it.
   */
  protected FragmentPaiPanDetailsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView contentView, ImageView ivTou,
      LinearLayout llCanggan, LinearLayout llCgDay, LinearLayout llCgDayun,
      LinearLayout llCgHour, LinearLayout llCgLiunian, LinearLayout llCgMonth,
      LinearLayout llCgYear, LinearLayout llCsKwNy, LinearLayout llShenshaBottom,
      LinearLayout llShenshaTop, LinearLayout llShishenTianganDizhi, LinearLayout llSiling,
      RecyclerView rvDayun, RecyclerView rvLiunian, RecyclerView rvLiuyue, RecyclerView rvSsDay,
      RecyclerView rvSsDayun, RecyclerView rvSsHours, RecyclerView rvSsLiunian,
      RecyclerView rvSsMonth, RecyclerView rvSsYear, MultipleStatusView statusView,
      TextView tvAge, TextView tvDayunshenshaTitle, TextView tvGongli, TextView tvJiaoyun,
      TextView tvMinggong, TextView tvName, TextView tvNongli, TextView tvQiyun, TextView tvSex,
      TextView tvShengong, TextView tvShenshaBottom, TextView tvShenshaTop, TextView tvSiling,
      TextView tvSizhushenshaDayun, TextView tvSizhushenshaDayunTitle,
      TextView tvSizhushenshaDizhiliuyi, TextView tvSizhushenshaLiunian,
      TextView tvSizhushenshaLiunianTitle, TextView tvSizhushenshaNianzhu,
      TextView tvSizhushenshaRizhu, TextView tvSizhushenshaShizhu,
      TextView tvSizhushenshaTianganliuyi, TextView tvSizhushenshaYuezhu, TextView tvTaiyuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivTou = ivTou;
    this.llCanggan = llCanggan;
    this.llCgDay = llCgDay;
    this.llCgDayun = llCgDayun;
    this.llCgHour = llCgHour;
    this.llCgLiunian = llCgLiunian;
    this.llCgMonth = llCgMonth;
    this.llCgYear = llCgYear;
    this.llCsKwNy = llCsKwNy;
    this.llShenshaBottom = llShenshaBottom;
    this.llShenshaTop = llShenshaTop;
    this.llShishenTianganDizhi = llShishenTianganDizhi;
    this.llSiling = llSiling;
    this.rvDayun = rvDayun;
    this.rvLiunian = rvLiunian;
    this.rvLiuyue = rvLiuyue;
    this.rvSsDay = rvSsDay;
    this.rvSsDayun = rvSsDayun;
    this.rvSsHours = rvSsHours;
    this.rvSsLiunian = rvSsLiunian;
    this.rvSsMonth = rvSsMonth;
    this.rvSsYear = rvSsYear;
    this.statusView = statusView;
    this.tvAge = tvAge;
    this.tvDayunshenshaTitle = tvDayunshenshaTitle;
    this.tvGongli = tvGongli;
    this.tvJiaoyun = tvJiaoyun;
    this.tvMinggong = tvMinggong;
    this.tvName = tvName;
    this.tvNongli = tvNongli;
    this.tvQiyun = tvQiyun;
    this.tvSex = tvSex;
    this.tvShengong = tvShengong;
    this.tvShenshaBottom = tvShenshaBottom;
    this.tvShenshaTop = tvShenshaTop;
    this.tvSiling = tvSiling;
    this.tvSizhushenshaDayun = tvSizhushenshaDayun;
    this.tvSizhushenshaDayunTitle = tvSizhushenshaDayunTitle;
    this.tvSizhushenshaDizhiliuyi = tvSizhushenshaDizhiliuyi;
    this.tvSizhushenshaLiunian = tvSizhushenshaLiunian;
    this.tvSizhushenshaLiunianTitle = tvSizhushenshaLiunianTitle;
    this.tvSizhushenshaNianzhu = tvSizhushenshaNianzhu;
    this.tvSizhushenshaRizhu = tvSizhushenshaRizhu;
    this.tvSizhushenshaShizhu = tvSizhushenshaShizhu;
    this.tvSizhushenshaTianganliuyi = tvSizhushenshaTianganliuyi;
    this.tvSizhushenshaYuezhu = tvSizhushenshaYuezhu;
    this.tvTaiyuan = tvTaiyuan;
  }

  @NonNull
  public static FragmentPaiPanDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiPanDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false; the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPaiPanDetailsInfoBinding>inflateInternal(inflater, R.layout.fragment_pai_pan_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaiPanDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiPanDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<FragmentPaiPanDetailsInfoBinding>inflateInternal(inflater, R.layout.fragment_pai_pan_details_info, null, false, component);
  }

  @NonNull
  public static FragmentPaiPanDetailsInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_pai_pan_details_info layout, since the
    // layout id passed on is what selects this binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiPanDetailsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the base-class bind produces a binding for this layout id.
    return (FragmentPaiPanDetailsInfoBinding)bind(component, view, R.layout.fragment_pai_pan_details_info);
  }
}
