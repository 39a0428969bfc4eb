/*
 * Exposes the 32 views of the activity_pai_pan_details layout as typed, final public fields. These
 * are a scrolling content area, title-bar controls, a status view, many text and linear-layout
 * containers, and three lists. The static factories either inflate that layout or wrap a view
 * already inflated from it, and all of them pass the layout's resource id to the library. The
 * library then builds the concrete subclass, which passes each located view to the protected
 * constructor. After construction the fields never change, so callers fill them with text,
 * children or adapters directly.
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

public abstract class ActivityPaiPanDetailsBinding extends ViewDataBinding {
  /**
   * contentView is a NestedScrollView here but a LinearLayout in the activity_pai_pan_details2
   * binding, so shared code cannot treat the two fields as one type.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivMore holds a TextView, while ivTou below is an ImageView.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final ImageView ivTou;

  /**
   * The linear-layout fields are bare containers. Nothing in this class adds children to them, so
   * they show whatever the layout itself declares until code fills them.
   */
  @NonNull
  public final LinearLayout llCanggan;

  @NonNull
  public final LinearLayout llCgDay;

  @NonNull
  public final LinearLayout llCgHour;

  @NonNull
  public final LinearLayout llCgMonth;

  @NonNull
  public final LinearLayout llCgYear;

  @NonNull
  public final LinearLayout llCsKwNy;

  @NonNull
  public final LinearLayout llShishenTianganDizhi;

  /**
   * The three RecyclerView fields get no adapter or layout manager here. A RecyclerView shows no
   * items until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvDayun;

  @NonNull
  public final RecyclerView rvLiunian;

  @NonNull
  public final RecyclerView rvLiuyue;

  /**
   * statusView is a MultipleStatusView, which the caller switches between states around the
   * content.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvAge;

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

  @NonNull
  public final TextView tvSiling;

  @NonNull
  public final TextView tvSilingTitle;

  @NonNull
  public final TextView tvSizhushenshaNianzhu;

  @NonNull
  public final TextView tvSizhushenshaRizhu;

  @NonNull
  public final TextView tvSizhushenshaShizhu;

  @NonNull
  public final TextView tvSizhushenshaYuezhu;

  @NonNull
  public final TextView tvTaiyuan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position. Many share the
   * TextView or LinearLayout type, so swapping two of them in a subclass call still compiles but
   * wires the wrong views to the fields.
   */
  protected ActivityPaiPanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentView, ImageView ivBack, TextView ivMore, ImageView ivTou,
      LinearLayout llCanggan, LinearLayout llCgDay, LinearLayout llCgHour, LinearLayout llCgMonth,
      LinearLayout llCgYear, LinearLayout llCsKwNy, LinearLayout llShishenTianganDizhi,
      RecyclerView rvDayun, RecyclerView rvLiunian, RecyclerView rvLiuyue,
      MultipleStatusView statusView, TextView tvAge, TextView tvGongli, TextView tvJiaoyun,
      TextView tvMinggong, TextView tvName, TextView tvNongli, TextView tvQiyun, TextView tvSex,
      TextView tvShengong, TextView tvSiling, TextView tvSilingTitle,
      TextView tvSizhushenshaNianzhu, TextView tvSizhushenshaRizhu, TextView tvSizhushenshaShizhu,
      TextView tvSizhushenshaYuezhu, TextView tvTaiyuan, TextView tvTitle) {
    // The superclass constructor must run first; each final field below is then assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivTou = ivTou;
    this.llCanggan = llCanggan;
    this.llCgDay = llCgDay;
    this.llCgHour = llCgHour;
    this.llCgMonth = llCgMonth;
    this.llCgYear = llCgYear;
    this.llCsKwNy = llCsKwNy;
    this.llShishenTianganDizhi = llShishenTianganDizhi;
    this.rvDayun = rvDayun;
    this.rvLiunian = rvLiunian;
    this.rvLiuyue = rvLiuyue;
    this.statusView = statusView;
    this.tvAge = tvAge;
    this.tvGongli = tvGongli;
    this.tvJiaoyun = tvJiaoyun;
    this.tvMinggong = tvMinggong;
    this.tvName = tvName;
    this.tvNongli = tvNongli;
    this.tvQiyun = tvQiyun;
    this.tvSex = tvSex;
    this.tvShengong = tvShengong;
    this.tvSiling = tvSiling;
    this.tvSilingTitle = tvSilingTitle;
    this.tvSizhushenshaNianzhu = tvSizhushenshaNianzhu;
    this.tvSizhushenshaRizhu = tvSizhushenshaRizhu;
    this.tvSizhushenshaShizhu = tvSizhushenshaShizhu;
    this.tvSizhushenshaYuezhu = tvSizhushenshaYuezhu;
    this.tvTaiyuan = tvTaiyuan;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters and the
   * inflated tree is not added to it.
   */
  @NonNull
  public static ActivityPaiPanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaiPanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaiPanDetailsBinding>inflateInternal(inflater, R.layout.activity_pai_pan_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivityPaiPanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaiPanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaiPanDetailsBinding>inflateInternal(inflater, R.layout.activity_pai_pan_details, null, false, component);
  }

  /**
   * For a view already inflated from activity_pai_pan_details; the cast in the two-argument
   * overload depends on that.
   */
  public static ActivityPaiPanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaiPanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaiPanDetailsBinding)bind(component, view, R.layout.activity_pai_pan_details);
  }
}
