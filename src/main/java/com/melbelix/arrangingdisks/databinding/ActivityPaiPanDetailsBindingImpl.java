/*
 * Concrete binding for activity_pai_pan_details. It asks the library to scan the inflated tree
 * once into a 33-slot array, with the root in slot 0 and each listed id at its mapped slot. It
 * then casts those slots into the parent's fields. No expressions are bound, so the only state is
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.melbelix.arrangingdisks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.melbelix.arrangingdisks.R;

public class ActivityPaiPanDetailsBindingImpl extends ActivityPaiPanDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 through 32, one per id, in the order the views are listed. Adding a view
        // with an id means adding a slot here and raising the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.tv_gongli, 6);
        sViewsWithIds.put(R.id.tv_nongli, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.tv_taiyuan, 9);
        sViewsWithIds.put(R.id.tv_minggong, 10);
        sViewsWithIds.put(R.id.tv_shengong, 11);
        sViewsWithIds.put(R.id.iv_tou, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.ll_shishen_tiangan_dizhi, 14);
        sViewsWithIds.put(R.id.ll_canggan, 15);
        sViewsWithIds.put(R.id.ll_cg_year, 16);
        sViewsWithIds.put(R.id.ll_cg_month, 17);
        sViewsWithIds.put(R.id.ll_cg_day, 18);
        sViewsWithIds.put(R.id.ll_cg_hour, 19);
        sViewsWithIds.put(R.id.ll_cs_kw_ny, 20);
        sViewsWithIds.put(R.id.tv_qiyun, 21);
        sViewsWithIds.put(R.id.tv_jiaoyun, 22);
        sViewsWithIds.put(R.id.tv_age, 23);
        sViewsWithIds.put(R.id.tv_siling_title, 24);
        sViewsWithIds.put(R.id.tv_siling, 25);
        sViewsWithIds.put(R.id.rv_dayun, 26);
        sViewsWithIds.put(R.id.rv_liunian, 27);
        sViewsWithIds.put(R.id.rv_liuyue, 28);
        sViewsWithIds.put(R.id.tv_sizhushensha_nianzhu, 29);
        sViewsWithIds.put(R.id.tv_sizhushensha_yuezhu, 30);
        sViewsWithIds.put(R.id.tv_sizhushensha_rizhu, 31);
        sViewsWithIds.put(R.id.tv_sizhushensha_shizhu, 32);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPaiPanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 covers slot 0 for the root plus the 32 mapped ids; a smaller size would
        // leave higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPaiPanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // tvAge sits in slot 23 but is the 16th view argument, and llCgDay is slot 18 while
        // llCgYear is slot 16.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[28]
            , (MultipleStatusView) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then links this binding to the
        // root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind. This overrides the all-ones value from the
        // field initializer, which runs only after the superclass constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, since the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which turns hasPendingBindings false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
