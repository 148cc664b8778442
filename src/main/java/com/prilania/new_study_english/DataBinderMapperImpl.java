/*
 * Maps Android layout resources to their data binding classes, so the data binding runtime can
 * turn an inflated view into a typed binding object. A static table turns each of 34 layout
 * resource ids into a local id from 1 to 34. getDataBinder switches on that local id, checks the
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId goes the other way, from that tag string back to the resource id, through a lazily
 * loaded map, and convertBrIdToString names the two bindable property ids. Lookups this mapper
 * can't answer return null or 0, and collectDependencies supplies three more mappers for the
 * runtime to use beside this one.
 */
package com.prilania.new_study_english;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ucoky.zyhd.R;
import com.prilania.new_study_english.databinding.ActivityAddDiaryBindingImpl;
import com.prilania.new_study_english.databinding.ActivityAllWordBindingImpl;
import com.prilania.new_study_english.databinding.ActivityBaseEnglishBindingImpl;
import com.prilania.new_study_english.databinding.ActivityChangeBookBindingImpl;
import com.prilania.new_study_english.databinding.ActivityCollectionBindingImpl;
import com.prilania.new_study_english.databinding.ActivityEssayDetailBindingImpl;
import com.prilania.new_study_english.databinding.ActivityLauncherBindingImpl;
import com.prilania.new_study_english.databinding.ActivityLearnedWordBindingImpl;
import com.prilania.new_study_english.databinding.ActivityMainBindingImpl;
import com.prilania.new_study_english.databinding.ActivityMakePlanBindingImpl;
import com.prilania.new_study_english.databinding.ActivityOralPracticeBindingImpl;
import com.prilania.new_study_english.databinding.ActivityRecordBindingImpl;
import com.prilania.new_study_english.databinding.ActivityTodayWordBindingImpl;
import com.prilania.new_study_english.databinding.ActivityTranslationBindingImpl;
import com.prilania.new_study_english.databinding.ActivityVideoPlayBindingImpl;
import com.prilania.new_study_english.databinding.ActivityWordListBindingImpl;
import com.prilania.new_study_english.databinding.ActivityWordStudyBindingImpl;
import com.prilania.new_study_english.databinding.ActivityWrodListTabBindingImpl;
import com.prilania.new_study_english.databinding.ChangeLanguagePopBindingImpl;
import com.prilania.new_study_english.databinding.FraMain01BindingImpl;
import com.prilania.new_study_english.databinding.FraMain02BindingImpl;
import com.prilania.new_study_english.databinding.FraMain03BindingImpl;
import com.prilania.new_study_english.databinding.FraMainMyBindingImpl;
import com.prilania.new_study_english.databinding.FraStacksAllBindingImpl;
import com.prilania.new_study_english.databinding.FraStacksMineBindingImpl;
import com.prilania.new_study_english.databinding.ItemBaseEnglishBindingImpl;
import com.prilania.new_study_english.databinding.ItemCollectionBindingImpl;
import com.prilania.new_study_english.databinding.ItemDiaryHistoryBindingImpl;
import com.prilania.new_study_english.databinding.ItemDiaryRecordBindingImpl;
import com.prilania.new_study_english.databinding.ItemEnglishTeachBindingImpl;
import com.prilania.new_study_english.databinding.ItemEverydayEssayBindingImpl;
import com.prilania.new_study_english.databinding.ItemMineBookBindingImpl;
import com.prilania.new_study_english.databinding.ItemTodayWordBindingImpl;
import com.prilania.new_study_english.databinding.ItemVideoPlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so every instance answers the same way.
 * The three tables must stay in step. A layout that is in InnerLayoutIdLookup but missing from
 * INTERNAL_LAYOUT_ID_LOOKUP still gets an id from getLayoutId, but getDataBinder then returns null
 * for it. A local id with no switch case would likewise fall through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of this mapper's layouts". Each value from 1 to 34 must stay
   * unique and have its own case in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDDIARY = 1;

  private static final int LAYOUT_ACTIVITYALLWORD = 2;

  private static final int LAYOUT_ACTIVITYBASEENGLISH = 3;

  private static final int LAYOUT_ACTIVITYCHANGEBOOK = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYESSAYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYLEARNEDWORD = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMAKEPLAN = 10;

  private static final int LAYOUT_ACTIVITYORALPRACTICE = 11;

  private static final int LAYOUT_ACTIVITYRECORD = 12;

  private static final int LAYOUT_ACTIVITYTODAYWORD = 13;

  private static final int LAYOUT_ACTIVITYTRANSLATION = 14;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 15;

  private static final int LAYOUT_ACTIVITYWORDLIST = 16;

  private static final int LAYOUT_ACTIVITYWORDSTUDY = 17;

  private static final int LAYOUT_ACTIVITYWRODLISTTAB = 18;

  private static final int LAYOUT_CHANGELANGUAGEPOP = 19;

  private static final int LAYOUT_FRAMAIN01 = 20;

  private static final int LAYOUT_FRAMAIN02 = 21;

  private static final int LAYOUT_FRAMAIN03 = 22;

  private static final int LAYOUT_FRAMAINMY = 23;

  private static final int LAYOUT_FRASTACKSALL = 24;

  private static final int LAYOUT_FRASTACKSMINE = 25;

  private static final int LAYOUT_ITEMBASEENGLISH = 26;

  private static final int LAYOUT_ITEMCOLLECTION = 27;

  private static final int LAYOUT_ITEMDIARYHISTORY = 28;

  private static final int LAYOUT_ITEMDIARYRECORD = 29;

  private static final int LAYOUT_ITEMENGLISHTEACH = 30;

  private static final int LAYOUT_ITEMEVERYDAYESSAY = 31;

  private static final int LAYOUT_ITEMMINEBOOK = 32;

  private static final int LAYOUT_ITEMTODAYWORD = 33;

  private static final int LAYOUT_ITEMVIDEOPLAY = 34;

  /**
   * Keyed by R.layout resource id, with the local constants above as values. The initial capacity
   * of 34 equals the number of entries put below, so the backing arrays don't grow while loading.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once, when the class is initialized, before any method can read the table. A layout
    // left out here makes getDataBinder return null for it, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_diary, LAYOUT_ACTIVITYADDDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_word, LAYOUT_ACTIVITYALLWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_english, LAYOUT_ACTIVITYBASEENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_book, LAYOUT_ACTIVITYCHANGEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_essay_detail, LAYOUT_ACTIVITYESSAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learned_word, LAYOUT_ACTIVITYLEARNEDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_plan, LAYOUT_ACTIVITYMAKEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oral_practice, LAYOUT_ACTIVITYORALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_word, LAYOUT_ACTIVITYTODAYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translation, LAYOUT_ACTIVITYTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_list, LAYOUT_ACTIVITYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_study, LAYOUT_ACTIVITYWORDSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrod_list_tab, LAYOUT_ACTIVITYWRODLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language_pop, LAYOUT_CHANGELANGUAGEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_stacks_all, LAYOUT_FRASTACKSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_stacks_mine, LAYOUT_FRASTACKSMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_english, LAYOUT_ITEMBASEENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_history, LAYOUT_ITEMDIARYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_record, LAYOUT_ITEMDIARYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_english_teach, LAYOUT_ITEMENGLISHTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_everyday_essay, LAYOUT_ITEMEVERYDAYESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_book, LAYOUT_ITEMMINEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_word, LAYOUT_ITEMTODAYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play, LAYOUT_ITEMVIDEOPLAY);
  }

  /**
   * Returns new mapper instances on each call; the data binding runtime adds them so layouts and
   * ids this mapper returns null or 0 for can be resolved elsewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper; the next two are mappers from other packages of the
    // program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, so an unknown id gives null
    // rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a binding for a single root view. For R.layout.activity_main the table yields 9, the
   * case LAYOUT_ACTIVITYMAIN compares the tag with "layout/activity_main_0", and on a match it
   * returns a new ActivityMainBindingImpl wrapping component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0, fails the test below and goes straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this mapper's layouts, so views of other layouts are never
      // rejected here for lacking one.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag can't be matched, so this throws instead of
      // returning null, and the exception reaches the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case keeps the same rule: the tag must equal exactly "layout/<layout name>_0". The
        // constant is on the left of equals, so a non-String tag, such as an Integer, just fails
        // the test. Any mismatch throws IllegalArgumentException quoting the received tag.
        case  LAYOUT_ACTIVITYADDDIARY: {
          if ("layout/activity_add_diary_0".equals(tag)) {
            return new ActivityAddDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLWORD: {
          if ("layout/activity_all_word_0".equals(tag)) {
            return new ActivityAllWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEENGLISH: {
          if ("layout/activity_base_english_0".equals(tag)) {
            return new ActivityBaseEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_english is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBOOK: {
          if ("layout/activity_change_book_0".equals(tag)) {
            return new ActivityChangeBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSAYDETAIL: {
          if ("layout/activity_essay_detail_0".equals(tag)) {
            return new ActivityEssayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essay_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNEDWORD: {
          if ("layout/activity_learned_word_0".equals(tag)) {
            return new ActivityLearnedWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learned_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEPLAN: {
          if ("layout/activity_make_plan_0".equals(tag)) {
            return new ActivityMakePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORALPRACTICE: {
          if ("layout/activity_oral_practice_0".equals(tag)) {
            return new ActivityOralPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oral_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYWORD: {
          if ("layout/activity_today_word_0".equals(tag)) {
            return new ActivityTodayWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATION: {
          if ("layout/activity_translation_0".equals(tag)) {
            return new ActivityTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSTUDY: {
          if ("layout/activity_word_study_0".equals(tag)) {
            return new ActivityWordStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_study is invalid. Received: " + tag);
        }
        // The spelling "wrod" is shared by the resource name, the tag string, the binding class
        // and the lookup key; renaming one without the others breaks the match.
        case  LAYOUT_ACTIVITYWRODLISTTAB: {
          if ("layout/activity_wrod_list_tab_0".equals(tag)) {
            return new ActivityWrodListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrod_list_tab is invalid. Received: " + tag);
        }
        // change_language_pop is the one layout here without an activity_, fra_ or item_ prefix;
        // it follows the same tag rule.
        case  LAYOUT_CHANGELANGUAGEPOP: {
          if ("layout/change_language_pop_0".equals(tag)) {
            return new ChangeLanguagePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_language_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASTACKSALL: {
          if ("layout/fra_stacks_all_0".equals(tag)) {
            return new FraStacksAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_stacks_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASTACKSMINE: {
          if ("layout/fra_stacks_mine_0".equals(tag)) {
            return new FraStacksMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_stacks_mine is invalid. Received: " + tag);
        }
        // The item_ layouts follow the same rule. The switch has exactly one case for each local
        // id 1 to 34, so every value the table can yield is caught above and either returns or
        // throws.
        case  LAYOUT_ITEMBASEENGLISH: {
          if ("layout/item_base_english_0".equals(tag)) {
            return new ItemBaseEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_english is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTION: {
          if ("layout/item_collection_0".equals(tag)) {
            return new ItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIARYHISTORY: {
          if ("layout/item_diary_history_0".equals(tag)) {
            return new ItemDiaryHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diary_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIARYRECORD: {
          if ("layout/item_diary_record_0".equals(tag)) {
            return new ItemDiaryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diary_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENGLISHTEACH: {
          if ("layout/item_english_teach_0".equals(tag)) {
            return new ItemEnglishTeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_english_teach is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVERYDAYESSAY: {
          if ("layout/item_everyday_essay_0".equals(tag)) {
            return new ItemEverydayEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_everyday_essay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBOOK: {
          if ("layout/item_mine_book_0".equals(tag)) {
            return new ItemMineBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYWORD: {
          if ("layout/item_today_word_0".equals(tag)) {
            return new ItemTodayWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_word is invalid. Received: " + tag);
        }
        // Local id 34, the highest. Adding a layout needs id 35, a put in both static tables, and
        // a case here.
        case  LAYOUT_ITEMVIDEOPLAY: {
          if ("layout/item_video_play_0".equals(tag)) {
            return new ItemVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, because every registered id returns or
    // throws in the switch. Null tells the runtime this mapper has no binding for the layout.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout id. For example,
   * "layout/item_today_word_0" gives R.layout.item_today_word, and any string not listed gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would also return null for a null key, so the result would be 0 either way.
    // Returning early also skips loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag maps to 0, the
    // same "not mine" value getDataBinder uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding built over several root views. This overload builds no binding: after
   * its checks, every path that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] is read below, so a null or empty array must be caught first, or it would throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts registered in this mapper.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: the JVM initializes it, and so fills sKeys, only when convertBrIdToString first
   * touches it. Id 0 maps to "_all" and id 1 to "onClickListener", and the capacity of 2 matches
   * those two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Holder class loaded on the first getLayoutId call with a non-null tag. Each key is the exact
   * string getDataBinder compares tags against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 34, HashMap sizes its table to 64, with a threshold of 48 at the
     * default load factor of 0.75, so the 34 puts cause no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and its value is R.layout of that
      // same name. For example, "layout/activity_add_diary_0" gives R.layout.activity_add_diary,
      // which INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 1.
      sKeys.put("layout/activity_add_diary_0", R.layout.activity_add_diary);
      sKeys.put("layout/activity_all_word_0", R.layout.activity_all_word);
      sKeys.put("layout/activity_base_english_0", R.layout.activity_base_english);
      sKeys.put("layout/activity_change_book_0", R.layout.activity_change_book);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_essay_detail_0", R.layout.activity_essay_detail);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_learned_word_0", R.layout.activity_learned_word);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_plan_0", R.layout.activity_make_plan);
      sKeys.put("layout/activity_oral_practice_0", R.layout.activity_oral_practice);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_today_word_0", R.layout.activity_today_word);
      sKeys.put("layout/activity_translation_0", R.layout.activity_translation);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_word_list_0", R.layout.activity_word_list);
      sKeys.put("layout/activity_word_study_0", R.layout.activity_word_study);
      sKeys.put("layout/activity_wrod_list_tab_0", R.layout.activity_wrod_list_tab);
      sKeys.put("layout/change_language_pop_0", R.layout.change_language_pop);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_stacks_all_0", R.layout.fra_stacks_all);
      sKeys.put("layout/fra_stacks_mine_0", R.layout.fra_stacks_mine);
      sKeys.put("layout/item_base_english_0", R.layout.item_base_english);
      sKeys.put("layout/item_collection_0", R.layout.item_collection);
      sKeys.put("layout/item_diary_history_0", R.layout.item_diary_history);
      sKeys.put("layout/item_diary_record_0", R.layout.item_diary_record);
      sKeys.put("layout/item_english_teach_0", R.layout.item_english_teach);
      sKeys.put("layout/item_everyday_essay_0", R.layout.item_everyday_essay);
      sKeys.put("layout/item_mine_book_0", R.layout.item_mine_book);
      sKeys.put("layout/item_today_word_0", R.layout.item_today_word);
      // Last of the 34 entries, matching local id 34 and the final switch case.
      sKeys.put("layout/item_video_play_0", R.layout.item_video_play);
    }
  }
}
