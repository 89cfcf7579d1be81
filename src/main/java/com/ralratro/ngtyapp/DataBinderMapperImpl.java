/*
 * Turns a layout resource id and its inflated root view into the matching data-binding object. The
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant that
 * selects a switch case. Inside that case, the root view's tag string picks the binding class, so
 * one layout with several resource variants can map to different bindings. Layouts missing from
 * the table give null, and collectDependencies hands the data-binding library the base adapters
 * mapper to consult as well.
 */
package com.ralratro.ngtyapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bootycall.fling.R;

import app.databinding.CardsBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.BoardingLocationBinding;
import app.databinding.GetStartedBinding;
import app.databinding.HomeBinding;
import app.databinding.IconButtonBinding;
import app.databinding.LoginFormBinding;
import app.databinding.LoginHintBinding;
import app.databinding.MessagesPlaceholderBinding;
import app.databinding.NameAgeBinding;
import app.databinding.OnboardingPageBinding;
import app.databinding.PhotoUploadBinding;
import app.databinding.RateDialogBinding;
import app.databinding.RatingWaitBinding;
import app.databinding.TosBinding;
import app.databinding.WebViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a lookup
   * result of 0 can only mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOARDINGPHOTOFRAGMENT = 2;

  private static final int LAYOUT_CARDITEMLAYOUT = 3;

  private static final int LAYOUT_COMPLETEPROFILELAYOUT = 4;

  private static final int LAYOUT_LOCATIONFRAGMENT = 5;

  private static final int LAYOUT_LOGINFRAGMENT = 6;

  private static final int LAYOUT_MESSAGESFRAGMENT = 7;

  private static final int LAYOUT_OUTOFPROFILESLAYOUT = 8;

  private static final int LAYOUT_PROFILERATEDIALOG = 9;

  private static final int LAYOUT_RATELAYOUT = 10;

  private static final int LAYOUT_SIGNUPFRAGMENT = 11;

  private static final int LAYOUT_SPLASHSCREENFRAGMENT = 12;

  private static final int LAYOUT_SWIPEGAMEFRAGMENT = 13;

  private static final int LAYOUT_TOSFRAGMENT = 14;

  private static final int LAYOUT_USERINFOFRAGMENT = 15;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants. The capacity of 15 matches the
   * fifteen entries in the static block, so the array does not need to grow. The block fills the
   * array when the class loads, before either getDataBinder can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // This pairing of resource id and constant is what routes a layout to its switch case. A
    // layout with no entry here skips the switch and ends at return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boarding_photo_fragment, LAYOUT_BOARDINGPHOTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item_layout, LAYOUT_CARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complete_profile_layout, LAYOUT_COMPLETEPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_fragment, LAYOUT_LOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_fragment, LAYOUT_MESSAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.out_of_profiles_layout, LAYOUT_OUTOFPROFILESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_rate_dialog, LAYOUT_PROFILERATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_layout, LAYOUT_RATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_fragment, LAYOUT_SIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen_fragment, LAYOUT_SPLASHSCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipegame_fragment, LAYOUT_SWIPEGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_fragment, LAYOUT_TOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // Example: an id absent from the table yields 0, skips the whole block and returns null, while
    // R.layout.login_fragment yields 6 and reaches the LAYOUT_LOGINFRAGMENT case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the resource variant the view was inflated from, and no case can choose a
      // binding without it. The method therefore fails outright rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Each case accepts only the exact tag of its own layout. A view inflated from some
          // other layout but passed with this id throws IllegalArgumentException showing the tag
          // it received.
          if("layout/activity_main_0".equals(tag)) {
            // Which binding class serves a layout is fixed only by the pairing in each case; here
            // activity_main yields WebViewBinding.
            return new WebViewBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDINGPHOTOFRAGMENT: {
          if("layout/boarding_photo_fragment_0".equals(tag)) {
            return new PhotoUploadBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for boarding_photo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDITEMLAYOUT: {
          if("layout/card_item_layout_0".equals(tag)) {
            return new ProfileCardBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETEPROFILELAYOUT: {
          if("layout/complete_profile_layout_0".equals(tag)) {
            return new IconButtonBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for complete_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONFRAGMENT: {
          if("layout/location_fragment_0".equals(tag)) {
            return new BoardingLocationBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if("layout/login_fragment_0".equals(tag)) {
            return new LoginFormBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESFRAGMENT: {
          if("layout/messages_fragment_0".equals(tag)) {
            return new MessagesPlaceholderBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for messages_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTOFPROFILESLAYOUT: {
          if("layout/out_of_profiles_layout_0".equals(tag)) {
            return new OnboardingPageBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for out_of_profiles_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILERATEDIALOG: {
          if("layout/profile_rate_dialog_0".equals(tag)) {
            return new RateDialogBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_rate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RATELAYOUT: {
          if("layout/rate_layout_0".equals(tag)) {
            return new RatingWaitBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for rate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPFRAGMENT: {
          if("layout/signup_fragment_0".equals(tag)) {
            return new LoginHintBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for signup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREENFRAGMENT: {
          if("layout/splash_screen_fragment_0".equals(tag)) {
            return new GetStartedBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen_fragment is invalid. Received: " + tag);
        }
        // This layout has two variants, so two tags are accepted.
        case  LAYOUT_SWIPEGAMEFRAGMENT: {
          if("layout/swipegame_fragment_0".equals(tag)) {
            return new HomeBinding(mComponent, view);
          }
          // A view inflated from the layout-v21 folder, used on API 21 and above, gets
          // CardsBinding instead of HomeBinding, so the binding a caller receives depends on which
          // resource set the device loaded.
          if("layout-v21/swipegame_fragment_0".equals(tag)) {
            return new CardsBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for swipegame_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOSFRAGMENT: {
          if("layout/tos_fragment_0".equals(tag)) {
            return new TosBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for tos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENT: {
          if("layout/user_info_fragment_0".equals(tag)) {
            return new NameAgeBinding(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for ids not in the table; null tells the caller this mapper has no binding for
    // the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // Returning early for a null or empty array guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first root's tag is checked. For layouts in the table a missing tag still throws,
    // but every path then returns null, since no case here builds a binding from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base adapters mapper lets the library resolve its bindings alongside the ones in
    // this class; the list capacity of 1 matches this single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
