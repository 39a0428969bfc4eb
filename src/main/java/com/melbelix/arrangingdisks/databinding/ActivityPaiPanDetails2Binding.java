/*
 * Exposes the views of the activity_pai_pan_details2 layout as typed, final public fields. It
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory passes this layout's resource id to the library's inflateInternal or bind. The
 * library then builds the concrete subclass, which hands the found views to the protected
 * constructor, where each field is set once.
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
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.melbelix.arrangingdisks.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPaiPanDetails2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivMore holds a TextView rather than an image view, so code that casts it to ImageView fails at
   * runtime.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already located and cast by the subclass, in exactly this parameter order.
   * _localFieldCount is how many observable fields the library tracks for this binding; the
   * subclass shown passes 0.
   */
  protected ActivityPaiPanDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView, ImageView ivBack, TextView ivMore, MagicIndicator magicIndicator,
      MultipleStatusView statusView, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.magicIndicator = magicIndicator;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, root only lends layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityPaiPanDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaiPanDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaiPanDetails2Binding>inflateInternal(inflater, R.layout.activity_pai_pan_details2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityPaiPanDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaiPanDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaiPanDetails2Binding>inflateInternal(inflater, R.layout.activity_pai_pan_details2, null, false, component);
  }

  /**
   * Only for a view already inflated from activity_pai_pan_details2; the cast in the two-argument
   * overload depends on that.
   */
  public static ActivityPaiPanDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaiPanDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaiPanDetails2Binding)bind(component, view, R.layout.activity_pai_pan_details2);
  }
}
