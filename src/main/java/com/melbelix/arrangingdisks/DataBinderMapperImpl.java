/*
 * Turns an inflated layout's root view into its typed binding object for the 23 layouts listed
 * here. A caller passes an R.layout id, and INTERNAL_LAYOUT_ID_LOOKUP maps it to a local number
 * from 1 to 23. The switch in getDataBinder picks that layout's case, and the root view's tag must
 * equal the layout's "layout/<name>_0" string before the matching BindingImpl is built.
 * getLayoutId runs the other way, from such a tag string back to an R.layout id, and
 * convertBrIdToString names binding property ids. Layouts not in the table get null, and
 * collectDependencies supplies two further mappers.
 */
package com.melbelix.arrangingdisks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.databinding.ActLoginBindingImpl;
import com.melbelix.arrangingdisks.databinding.ActMainBindingImpl;
import com.melbelix.arrangingdisks.databinding.ActSettingBindingImpl;
import com.melbelix.arrangingdisks.databinding.ActSplashBindingImpl;
import com.melbelix.arrangingdisks.databinding.ActWebBindingImpl;
import com.melbelix.arrangingdisks.databinding.ActivityPaiPanDetails2BindingImpl;
import com.melbelix.arrangingdisks.databinding.ActivityPaiPanDetailsBindingImpl;
import com.melbelix.arrangingdisks.databinding.FragMineBindingImpl;
import com.melbelix.arrangingdisks.databinding.FragmentPaiPanDetailsAnalysisBindingImpl;
import com.melbelix.arrangingdisks.databinding.FragmentPaiPanDetailsInfoBindingImpl;
import com.melbelix.arrangingdisks.databinding.FragmentPaiPanDetailsInfoChartBindingImpl;
import com.melbelix.arrangingdisks.databinding.FragmentPaipanBindingImpl;
import com.melbelix.arrangingdisks.databinding.FragmentPaipanListBindingImpl;
import com.melbelix.arrangingdisks.databinding.PopCompressBindingImpl;
import com.melbelix.arrangingdisks.databinding.PopGujiListBindingImpl;
import com.melbelix.arrangingdisks.databinding.PopHintBindingImpl;
import com.melbelix.arrangingdisks.databinding.PopHintContentBindingImpl;
import com.melbelix.arrangingdisks.databinding.PopLunarBindingImpl;
import com.melbelix.arrangingdisks.databinding.PopNewFolderBindingImpl;
import com.melbelix.arrangingdisks.databinding.PopRequeryBindingImpl;
import com.melbelix.arrangingdisks.databinding.PopSilingListBindingImpl;
import com.melbelix.arrangingdisks.databinding.PopSplashBindingImpl;
import com.melbelix.arrangingdisks.databinding.SavePopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper; all lookup tables are static, so every instance
 * shares them and the instances themselves hold no state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as not one of its layouts; each number must be unique and match
   * exactly one case label in the switch below.
   */
  private static final int LAYOUT_ACTLOGIN = 1;

  private static final int LAYOUT_ACTMAIN = 2;

  private static final int LAYOUT_ACTSETTING = 3;

  private static final int LAYOUT_ACTSPLASH = 4;

  private static final int LAYOUT_ACTWEB = 5;

  private static final int LAYOUT_ACTIVITYPAIPANDETAILS = 6;

  private static final int LAYOUT_ACTIVITYPAIPANDETAILS2 = 7;

  private static final int LAYOUT_FRAGMINE = 8;

  private static final int LAYOUT_FRAGMENTPAIPANDETAILSANALYSIS = 9;

  private static final int LAYOUT_FRAGMENTPAIPANDETAILSINFO = 10;

  private static final int LAYOUT_FRAGMENTPAIPANDETAILSINFOCHART = 11;

  private static final int LAYOUT_FRAGMENTPAIPAN = 12;

  private static final int LAYOUT_FRAGMENTPAIPANLIST = 13;

  private static final int LAYOUT_POPCOMPRESS = 14;

  private static final int LAYOUT_POPGUJILIST = 15;

  private static final int LAYOUT_POPHINT = 16;

  private static final int LAYOUT_POPHINTCONTENT = 17;

  private static final int LAYOUT_POPLUNAR = 18;

  private static final int LAYOUT_POPNEWFOLDER = 19;

  private static final int LAYOUT_POPREQUERY = 20;

  private static final int LAYOUT_POPSILINGLIST = 21;

  private static final int LAYOUT_POPSPLASH = 22;

  /**
   * 23 is the highest local number, equal to the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, which each hold one entry per layout.
   */
  private static final int LAYOUT_SAVEPOP = 23;

  /**
   * Maps R.layout resource ids to the local numbers above; it is filled once in the static block
   * that follows, when the class is initialized, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs a resource id with its constant; a layout missing here is never reached by
    // the switch even if it has a case, since its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.activity_pai_pan_details, LAYOUT_ACTIVITYPAIPANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.activity_pai_pan_details2, LAYOUT_ACTIVITYPAIPANDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.fragment_pai_pan_details_analysis, LAYOUT_FRAGMENTPAIPANDETAILSANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.fragment_pai_pan_details_info, LAYOUT_FRAGMENTPAIPANDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.fragment_pai_pan_details_info_chart, LAYOUT_FRAGMENTPAIPANDETAILSINFOCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.fragment_paipan, LAYOUT_FRAGMENTPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.fragment_paipan_list, LAYOUT_FRAGMENTPAIPANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.pop_compress, LAYOUT_POPCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.pop_guji_list, LAYOUT_POPGUJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.pop_hint, LAYOUT_POPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.pop_hint_content, LAYOUT_POPHINTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.pop_lunar, LAYOUT_POPLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.pop_new_folder, LAYOUT_POPNEWFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.pop_requery, LAYOUT_POPREQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.pop_siling_list, LAYOUT_POPSILINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.pop_splash, LAYOUT_POPSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.arrangingdisks.R.layout.save_pop, LAYOUT_SAVEPOP);
  }

  /**
   * Builds the binding for a single root view: an unknown layout id gives null, a known id with no
   * tag throws RuntimeException, and a known id whose tag is not that layout's expected string
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.pop_lunar yields 18 (LAYOUT_POPLUNAR), while an id not in the table
    // yields the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts are never checked for a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the literal "layout/<layout name>_0",
      // construct that layout's BindingImpl with the component and view on a match, and otherwise
      // throw with the received tag in the message. The switch has no default, so a local number
      // without a case would fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLOGIN: {
          // equals is called on the literal, not on tag, and tag is an Object, so a tag of another
          // type simply fails the comparison instead of throwing a ClassCastException.
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEB: {
          if ("layout/act_web_0".equals(tag)) {
            return new ActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIPANDETAILS: {
          if ("layout/activity_pai_pan_details_0".equals(tag)) {
            return new ActivityPaiPanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pai_pan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIPANDETAILS2: {
          if ("layout/activity_pai_pan_details2_0".equals(tag)) {
            return new ActivityPaiPanDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pai_pan_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
          if ("layout/frag_mine_0".equals(tag)) {
            return new FragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIPANDETAILSANALYSIS: {
          if ("layout/fragment_pai_pan_details_analysis_0".equals(tag)) {
            return new FragmentPaiPanDetailsAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pai_pan_details_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIPANDETAILSINFO: {
          if ("layout/fragment_pai_pan_details_info_0".equals(tag)) {
            return new FragmentPaiPanDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pai_pan_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIPANDETAILSINFOCHART: {
          if ("layout/fragment_pai_pan_details_info_chart_0".equals(tag)) {
            return new FragmentPaiPanDetailsInfoChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pai_pan_details_info_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIPAN: {
          if ("layout/fragment_paipan_0".equals(tag)) {
            return new FragmentPaipanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paipan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIPANLIST: {
          if ("layout/fragment_paipan_list_0".equals(tag)) {
            return new FragmentPaipanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paipan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOMPRESS: {
          if ("layout/pop_compress_0".equals(tag)) {
            return new PopCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGUJILIST: {
          if ("layout/pop_guji_list_0".equals(tag)) {
            return new PopGujiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_guji_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPHINT: {
          if ("layout/pop_hint_0".equals(tag)) {
            return new PopHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_POPHINTCONTENT: {
          if ("layout/pop_hint_content_0".equals(tag)) {
            return new PopHintContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_hint_content is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.pop_lunar with root tag "layout/pop_lunar_0" returns a
        // new PopLunarBindingImpl; the same id with any other tag, such as "layout/pop_hint_0",
        // throws IllegalArgumentException naming pop_lunar.
        case  LAYOUT_POPLUNAR: {
          if ("layout/pop_lunar_0".equals(tag)) {
            return new PopLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_lunar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNEWFOLDER: {
          if ("layout/pop_new_folder_0".equals(tag)) {
            return new PopNewFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_new_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREQUERY: {
          if ("layout/pop_requery_0".equals(tag)) {
            return new PopRequeryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_requery is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSILINGLIST: {
          if ("layout/pop_siling_list_0".equals(tag)) {
            return new PopSilingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_siling_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSPLASH: {
          if ("layout/pop_splash_0".equals(tag)) {
            return new PopSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_splash is invalid. Received: " + tag);
        }
        // Last case, local number 23; a new layout needs a constant, a put in the static block, a
        // case here and an entry in InnerLayoutIdLookup to be fully handled.
        case  LAYOUT_SAVEPOP: {
          if ("layout/save_pop_0".equals(tag)) {
            return new SavePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant taking an array of root views; it checks the same table but has no per-layout cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a missing tag on a known layout throws the same
      // RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this method returns null for every input, so no binding is ever created
    // from a view array.
    return null;
  }

  /**
   * Looks up a tag string such as "layout/act_main_0" and returns its R.layout id, the reverse of
   * the tag checks in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the HashMap, and 0 also signals an unknown tag below,
    // so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class and fills
    // its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; for example "layout/save_pop_0" gives
    // R.layout.save_pop, while "layout/save_pop_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding property id; the only known id is 0, matching BR._all, and any other id
   * returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on; a new list with fresh instances is created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on first use of sKeys, not when DataBinderMapperImpl
   * loads, so the table is built only if convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 and the name "_all" must stay in step with BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, built lazily on first use by getLayoutId; each key is the
   * exact tag string that getDataBinder compares against, so a change to one must be mirrored in
   * the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each entry maps the tag "layout/<name>_0" to R.layout.<name>; the keys are all distinct,
      // so no put overwrites an earlier entry.
      sKeys.put("layout/act_login_0", com.melbelix.arrangingdisks.R.layout.act_login);
      sKeys.put("layout/act_main_0", com.melbelix.arrangingdisks.R.layout.act_main);
      sKeys.put("layout/act_setting_0", com.melbelix.arrangingdisks.R.layout.act_setting);
      sKeys.put("layout/act_splash_0", com.melbelix.arrangingdisks.R.layout.act_splash);
      sKeys.put("layout/act_web_0", com.melbelix.arrangingdisks.R.layout.act_web);
      sKeys.put("layout/activity_pai_pan_details_0", com.melbelix.arrangingdisks.R.layout.activity_pai_pan_details);
      sKeys.put("layout/activity_pai_pan_details2_0", com.melbelix.arrangingdisks.R.layout.activity_pai_pan_details2);
      sKeys.put("layout/frag_mine_0", com.melbelix.arrangingdisks.R.layout.frag_mine);
      sKeys.put("layout/fragment_pai_pan_details_analysis_0", com.melbelix.arrangingdisks.R.layout.fragment_pai_pan_details_analysis);
      sKeys.put("layout/fragment_pai_pan_details_info_0", com.melbelix.arrangingdisks.R.layout.fragment_pai_pan_details_info);
      sKeys.put("layout/fragment_pai_pan_details_info_chart_0", com.melbelix.arrangingdisks.R.layout.fragment_pai_pan_details_info_chart);
      sKeys.put("layout/fragment_paipan_0", com.melbelix.arrangingdisks.R.layout.fragment_paipan);
      sKeys.put("layout/fragment_paipan_list_0", com.melbelix.arrangingdisks.R.layout.fragment_paipan_list);
      sKeys.put("layout/pop_compress_0", com.melbelix.arrangingdisks.R.layout.pop_compress);
      sKeys.put("layout/pop_guji_list_0", com.melbelix.arrangingdisks.R.layout.pop_guji_list);
      sKeys.put("layout/pop_hint_0", com.melbelix.arrangingdisks.R.layout.pop_hint);
      sKeys.put("layout/pop_hint_content_0", com.melbelix.arrangingdisks.R.layout.pop_hint_content);
      sKeys.put("layout/pop_lunar_0", com.melbelix.arrangingdisks.R.layout.pop_lunar);
      sKeys.put("layout/pop_new_folder_0", com.melbelix.arrangingdisks.R.layout.pop_new_folder);
      sKeys.put("layout/pop_requery_0", com.melbelix.arrangingdisks.R.layout.pop_requery);
      sKeys.put("layout/pop_siling_list_0", com.melbelix.arrangingdisks.R.layout.pop_siling_list);
      sKeys.put("layout/pop_splash_0", com.melbelix.arrangingdisks.R.layout.pop_splash);
      sKeys.put("layout/save_pop_0", com.melbelix.arrangingdisks.R.layout.save_pop);
    }
  }
}
