/*
 * Reacts to the swipe screen's LiveData values, with kind choosing how the incoming object is cast
 * and handled. Kind 0 shows the complete-profile panel with its title photo. Kind 1 shows a rating
 * dialog while a preference flag is unset, and only the app-rate dialog sets that flag. Kind 2
 * calls hideViews on true. Kind 3 follows the load state and builds the card stack on the first
 * success. Kind 4 prefetches one photo, and any other kind prefetches the first photos of a list.
 * Every branch reaches views through fragment.binding and checks it for null at each use, and
 * several share the fragment's Picasso instance and dialog field.
 */
package app.profile2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bootycall.fling.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralratro.ngtyapp.swipegame.LoadState;
import com.ralratro.ngtyapp.swipegame.RateType;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import app.databinding.HomeBaseBinding;
import app.databinding.RateDialogBaseBinding;
import app.databinding.RatingWaitBaseBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import swipe.SwipeableTouchHelperCallback;
import swipeable.com.layoutmanager.SwipeableLayoutManager;
import touch.SwipeTouchHelper;

public final class SwipegameObserver implements Observer {
    
    /**
     * Fixed at construction. Each value expects a particular value type in onChanged, so an
     * observer must be registered on data of the matching type or the cast fails.
     */
    public final int kind;
    
    
    public final SwipegameFragment fragment;
    
    @Override
    public final void onChanged(Object user) {
        // Shared fallbacks. Height starts at 100 and is used by kinds 0 and 4 when the photo view
        // is missing. Group collects the panel or loading view in kinds 0 and 3.
        int height = 100;
        ViewGroup group = null;
        switch (this.kind) {
            case 0: {
                SwipegameFragment fragment = this.fragment;
                Boolean it = (Boolean)user;
                // A false value leaves the panel as it is; nothing in this branch hides it.
                if (it) {
                    String photo = fragment.getViewModel()
                            .titleText
                            .getValue();
                    
                    // An empty or null title value skips only the image; the overlay and panel
                    // below are still shown.
                    if (photo != null && photo.length() > 0) {
                        Picasso picasso = fragment.picasso;
                        if (picasso != null) {
                            // titleText is read a second time for the load, so the checked value
                            // and the loaded value come from two separate getValue calls.
                            RequestCreator load = picasso.load(fragment.getViewModel()
                                    .titleText
                                    .getValue());
                            HomeBaseBinding binding = fragment.binding;
                            int width;
                            ImageView photoView;
                            // The resize target is the view's current size, which reads 0 before
                            // layout. Then the request waits for the view's size instead (fit).
                            if (binding != null && (photoView = binding.completeProfileImage) != null) {
                                width = photoView.getWidth();
                            } else {
                                // Width falls back to 100 only when the binding or image view is
                                // missing. A present but unlaid-out view gives 0 instead.
                                width = 100;
                            }
                            HomeBaseBinding binding1 = fragment.binding;
                            if (binding1 != null) {
                                ImageView photoView1 = binding1.completeProfileImage;
                                if (photoView1 != null) {
                                    height = photoView1.getHeight();
                                }
                            }
                            // With the view laid out at 300 by 400, the request is resized to 300
                            // by 400. With no binding, both sizes fall back to 100, giving 100 by
                            // 100. A width or height of 0 switches to fit.
                            if (width > 0 && height > 0) load.resize(width, height); else load.fit();
                            load.centerCrop();
                            HomeBaseBinding binding2 = fragment.binding;
                            // The second argument is a null callback, so load success or failure
                            // is not reported back here.
                            load.into(binding2 == null ? null : binding2.completeProfileImage, null);
                        }
                    }
                    HomeBaseBinding binding3 = fragment.binding;
                    View overlay;
                    if (binding3 == null) {
                        overlay = null;
                    } else {
                        overlay = binding3.overlay;
                    }
                    if (overlay != null) {
                        // The overlay and panel are shown after the image request is queued,
                        // whether or not a photo URL was present.
                        overlay.setVisibility(
                                View.VISIBLE);
                        
                    }
                    HomeBaseBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        group = binding4.completeProfile;
                    }
                    if (group != null) {
                        group.setVisibility(
                                View.VISIBLE);
                        
                    }
                }
                return;
            }
            case 1: {
                SwipegameFragment fragment = this.fragment;
                RateType rateType = (RateType)user;
                // The default shared preferences hold the flag that stops these dialogs once the
                // app-rate dialog has been shown.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
                // NONE shows nothing and leaves the flag untouched.
                if (rateType != RateType.NONE) {
                    if (!sharedPreferences.getBoolean("WAS_SHOWRATE_FLAG_KEY", false)) {
                        // The switch turns the enum into a case number. A null type stays -1,
                        // which matches no branch and shows nothing.
                        int rateCase = -1;
                        if (rateType != null) {
                            switch (rateType) {
                                case RATE_APP: rateCase = 1; break;
                                case RATE_PROFILE1: rateCase = 2; break;
                                case RATE_PROFILE2: rateCase = 3; break;
                                case RATE_PROFILE3: rateCase = 4; break;
                                default: break;
                            }
                        }
                        // Case 1 is the app-rate dialog, handled in the else branch. Cases 2 to 4
                        // share the profile dialog.
                        if (rateCase != 1) {
                            // The profile dialog is built only while the fragment has an activity.
                            // Otherwise this value is dropped without any effect.
                            if ((rateCase == 2 || rateCase == 3 || rateCase == 4) && fragment.getActivity() != null) {
                                // Only one profile dialog is kept in fragment.dialog, so the
                                // previous one is dismissed before the field is replaced.
                                Dialog previousDialog = fragment.dialog;
                                if (previousDialog != null) {
                                    previousDialog.dismiss();
                                    
                                }
                                fragment.dialog = new Dialog(fragment.requireActivity());
                                ViewDataBinding rateBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()),
                                        R.layout.profile_rate_dialog, null, false);
                                RateDialogBaseBinding binding = (RateDialogBaseBinding)rateBinding;
                                Dialog dialog = fragment.dialog;
                                Window window;
                                if (dialog == null) {
                                    window = null;
                                } else {
                                    window = dialog.getWindow();
                                }
                                // checkNotNull throws when the dialog has no window, so the
                                // requestFeature call never runs on null.
                                Intrinsics.checkNotNull(window);
                                // Window features must be requested before setContentView adds
                                // content, or Android throws. That is why this call comes before
                                // the content is set.
                                window.requestFeature(
                                        Window.FEATURE_NO_TITLE);
                                Dialog dialog1 = fragment.dialog;
                                if (dialog1 != null) {
                                    dialog1.setContentView(binding.getRoot());
                                }
                                Dialog dialog2 = fragment.dialog;
                                Window window1;
                                if (dialog2 == null) {
                                    window1 = null;
                                } else {
                                    window1 = dialog2.getWindow();
                                }
                                Intrinsics.checkNotNull(window1);
                                // The window's default background is replaced with a transparent
                                // one, so only the inflated layout is drawn.
                                window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                List<String> photos = fragment.getViewModel()
                                        .profileList
                                        .getValue();
                                // With no photos the icon is left unloaded, but the dialog is
                                // still shown.
                                if (photos != null && !photos.isEmpty()) {
                                    Picasso picasso = fragment.picasso;
                                    if (picasso != null) {
                                        RateType currentType = fragment.getViewModel()
                                                .rateStep
                                                .getValue();
                                        // The photo index is the type's value, or 0 when the type
                                        // is null, wrapped to the list's size. For example, value 2
                                        // picks the third photo, or the first of two.
                                        RequestCreator load2 = picasso.load(photos.get((currentType == null ? 0 : currentType.value) % photos.size()));
                                        // The dialog icon uses the same 215 by 280 centre-cropped
                                        // size that the default branch prefetches photos at.
                                        load2.resize(215, 280);
                                        load2.centerCrop();
                                        load2.into(binding.icon, null);
                                    }
                                }
                                // The dialog's button gets a FragmentClickListener of kind 4,
                                // bound to this fragment.
                                binding.button.setOnClickListener(
                                        
                                        new FragmentClickListener(fragment, 4));
                                Dialog d2 = fragment.dialog;
                                if (d2 != null) {
                                    // Neither the back key nor a tap outside closes this dialog.
                                    d2.setCancelable(false);
                                    
                                }
                                Dialog d3 = fragment.dialog;
                                if (d3 != null) {
                                    d3.setCanceledOnTouchOutside(false);
                                    
                                }
                                Dialog d4 = fragment.dialog;
                                if (d4 != null) {
                                    d4.show();
                                    
                                }
                            }
                        } else {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                // The app-rate dialog lives in a local variable rather than
                                // fragment.dialog, so the dismiss in the profile branch never
                                // reaches it.
                                Dialog dialog = new Dialog(activity);
                                
                                Window window = dialog.getWindow();
                                
                                // Here a missing window is skipped rather than checked, unlike in
                                // the profile dialog.
                                if (window != null) {
                                    window.requestFeature(
                                            Window.FEATURE_NO_TITLE);
                                    
                                }
                                ViewDataBinding rateBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()),
                                        R.layout.rate_layout, null, false);
                                RatingWaitBaseBinding binding = (RatingWaitBaseBinding)rateBinding;
                                dialog.setContentView(binding.getRoot());
                                Window window1 = dialog.getWindow();
                                
                                if (window1 != null) {
                                    window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    
                                }
                                // A new RateStep for each dialog, shared only with this dialog's
                                // rate listener.
                                rating.RateStep step = new rating.RateStep();
                                
                                // The countdown gets the dialog binding, the fragment and 300000.
                                // The rate listener cancels it on its store branch.
                                WaitTimerCountdown waitCountDown = new WaitTimerCountdown(binding, fragment, 300000L);
                                
                                binding.rate.setOnClickListener(new RateButtonClickListener(fragment, waitCountDown, dialog, step));
                                TextView waitButton = binding.wait;
                                // The label fills the wait_time format with formatTime of 300000 /
                                // 1000, which is 300. That is the same 300000 handed to the
                                // countdown.
                                String format = fragment.getString(R.string.wait_time);
                                String label = String.format(format, fragment.formatTime(300000L / 1000));
                                waitButton.setText(label);
                                // The wait button starts disabled; nothing in this method enables
                                // it.
                                binding.wait.setEnabled(false);
                                // The wait listener receives this dialog and the fragment, with
                                // kind 0.
                                binding.wait.setOnClickListener(new DialogActionClickListener(dialog, fragment, 0));
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                // The countdown starts only after show, so it runs while the
                                // dialog is on screen.
                                waitCountDown.start();
                                
                            }
                            // This is the only write of the flag. It happens on the app-rate path
                            // even when the fragment had no activity and no dialog was shown.
                            // Until it is set, profile-rate values can show their dialog again
                            // each time.
                            sharedPreferences.edit().putBoolean("WAS_SHOWRATE_FLAG_KEY", true).apply();
                        }
                    }
                }
                return;
            }
            case 2: {
                SwipegameFragment fragment = this.fragment;
                Boolean it = (Boolean)user;
                // Only true triggers hideViews; false does nothing.
                if (it) {
                    fragment.hideViews();
                    
                }
                return;
            }
            case 3: {
                SwipegameFragment fragment = this.fragment;
                LoadState loadState = (LoadState)user;
                // The enum is turned into a case number. A null state stays -1 and matches no
                // branch, leaving the views unchanged.
                int stateCase = -1;
                if (loadState != null) {
                    switch (loadState) {
                        case LOADING: stateCase = 1; break;
                        case SUCCESS: stateCase = 2; break;
                        case ERROR: stateCase = 3; break;
                        default: break;
                    }
                }
                if (stateCase != 1) {
                    if (stateCase != 2) {
                        if (stateCase == 3) {
                            HomeBaseBinding binding = fragment.binding;
                            if (binding != null) {
                                group = binding.loading;
                            }
                            if (group != null) {
                                group.setVisibility(
                                        View.GONE);
                                
                            }
                            // On error the loading view is hidden before hideViews runs.
                            fragment.hideViews();
                            
                        }
                    }
                    else
                    {
                        HomeBaseBinding binding2 = fragment.binding;
                        View loading;
                        if (binding2 == null) {
                            loading = null;
                        } else {
                            loading = binding2.loading;
                        }
                        if (loading != null) {
                            loading.setVisibility(
                                    View.GONE);
                            
                        }
                        HomeBaseBinding binding3 = fragment.binding;
                        RecyclerView.Adapter currentAdapter;
                        RecyclerView cardsView;
                        if (binding3 != null && (cardsView = binding3.cardsRecyclerView) != null) {
                            currentAdapter = cardsView.getAdapter();
                        } else {
                            currentAdapter = null;
                        }
                        // Set up the card stack only once
                        if (currentAdapter == null) {
                            Picasso picasso = fragment.picasso;
                            if (picasso != null) {
                                // The adapter takes the repository's profiles list, the fragment's
                                // Picasso instance and a ProfileOptionsAction bound to this
                                // fragment. The same adapter is later given to the swipe handler
                                // and all three buttons.
                                ProfileAdapter swipeAdapter = new ProfileAdapter(fragment.getViewModel()
                                        .profileRepository
                                        .profiles, picasso, new ProfileOptionsAction(fragment));
                                
                                HomeBaseBinding binding4 = fragment.binding;
                                if (binding4 != null) {
                                    RecyclerView cardsRecyclerView = binding4.cardsRecyclerView;
                                    if (cardsRecyclerView != null) {
                                        // Keeps up to 40 off-screen card views cached.
                                        cardsRecyclerView.setItemViewCacheSize(40);
                                        
                                    }
                                }
                                // Swipe results reach a SwipeResultHandler, which holds the
                                // adapter and fragment, through the callback the helper wraps.
                                SwipeableTouchHelperCallback callback = new SwipeableTouchHelperCallback(new SwipeResultHandler(swipeAdapter, fragment));
                                SwipeTouchHelper itemTouchHelper = new SwipeTouchHelper(callback);
                                HomeBaseBinding binding5 = fragment.binding;
                                RecyclerView targetView;
                                if (binding5 == null) {
                                    targetView = null;
                                } else {
                                    targetView = binding5.cardsRecyclerView;
                                }
                                // Attach the touch helper to the cards list
                                itemTouchHelper.attachToRecyclerView(targetView);
                                HomeBaseBinding binding6 = fragment.binding;
                                RecyclerView managedView;
                                if (binding6 == null) {
                                    managedView = null;
                                } else {
                                    managedView = binding6.cardsRecyclerView;
                                }
                                if (managedView != null) {
                                    SwipeableLayoutManager layoutManager = new SwipeableLayoutManager();
                                    
                                    // At most 6 cards of the stack are laid out at once.
                                    layoutManager.setMaxShowCount(6);
                                    
                                    managedView.setLayoutManager(layoutManager);
                                    
                                }
                                HomeBaseBinding binding7 = fragment.binding;
                                RecyclerView cardsRecyclerView2 = null;
                                if (binding7 != null) {
                                    cardsRecyclerView2 = binding7.cardsRecyclerView;
                                }
                                if (cardsRecyclerView2 != null) {
                                    // Setting the adapter makes the null-adapter check above fail
                                    // on later SUCCESS values, so this setup runs once for each
                                    // cards view.
                                    cardsRecyclerView2.setAdapter(swipeAdapter);
                                    
                                }
                                HomeBaseBinding binding8 = fragment.binding;
                                if (binding8 != null) {
                                    ImageButton dislikeButton = binding8.dislike;
                                    if (dislikeButton != null) {
                                        // Kinds 0, 1 and 2 match the left-swipe, right-swipe and
                                        // bump-animation branches of SwipeButtonClickListener.
                                        dislikeButton.setOnClickListener(new SwipeButtonClickListener(fragment, swipeAdapter, itemTouchHelper, 0));
                                        
                                    }
                                }
                                HomeBaseBinding binding9 = fragment.binding;
                                if (binding9 != null) {
                                    ImageButton likeButton = binding9.like;
                                    if (likeButton != null) {
                                        likeButton.setOnClickListener(new SwipeButtonClickListener(fragment, swipeAdapter, itemTouchHelper, 1));
                                        
                                    }
                                }
                                HomeBaseBinding binding10 = fragment.binding;
                                if (binding10 != null) {
                                    ImageButton bumpButton = binding10.bumpButton;
                                    if (bumpButton != null) {
                                        bumpButton.setOnClickListener(new SwipeButtonClickListener(fragment, swipeAdapter, itemTouchHelper, 2));
                                        
                                    }
                                }
                                
                            }
                        }
                    }
                } else
                {
                    HomeBaseBinding binding = fragment.binding;
                    if (binding != null) {
                        group = binding.loading;
                    }
                    if (group != null) {
                        // LOADING only shows the loading view; cards already built stay in place.
                        group.setVisibility(
                                View.VISIBLE);
                        
                    }
                    
                }
                return;
            }
            case 4: {
                SwipegameFragment fragment = this.fragment;
                String it = (String)user;
                // An empty URL is ignored.
                if (it.length() > 0) {
                    int currentWidth = 0;
                    HomeBaseBinding binding = fragment.binding;
                    if (binding != null) {
                        ImageView photoView = binding.completeProfileImage;
                        if (photoView != null) {
                            currentWidth = photoView.getWidth();
                        }
                    }
                    // Prefetch only once the photo view has been laid out
                    if (currentWidth > 0) {
                        Picasso picasso = fragment.picasso;
                        if (picasso != null) {
                            RequestCreator load = picasso.load(it);
                            HomeBaseBinding binding1 = fragment.binding;
                            int width;
                            ImageView photoView1;
                            if (binding1 != null && (photoView1 = binding1.completeProfileImage) != null) {
                                width = photoView1.getWidth();
                            } else {
                                width = 100;
                            }
                            HomeBaseBinding binding2 = fragment.binding;
                            if (binding2 != null) {
                                ImageView photoView2 = binding2.completeProfileImage;
                                if (photoView2 != null) {
                                    height = photoView2.getHeight();
                                }
                            }
                            // Unlike kind 0 there is no fit fallback. The size comes from the
                            // laid-out view, or from the 100 fallbacks, and fetch only warms
                            // Picasso's cache without any target view.
                            load.resize(width, height);
                            load.centerCrop();
                            load.fetch();
                        }
                    }
                }
                return;
            }
            default: {
                SwipegameFragment fragment = this.fragment;
                // The value is treated as a list of URL strings, and each element is cast to
                // String when it is loaded.
                List photos = (List)user;
                // Up to the first three URLs are prefetched; a shorter list prefetches only those it
                // holds.
                if (!photos.isEmpty()) {
                    Picasso picasso = fragment.picasso;
                    if (picasso != null) {
                        RequestCreator load = picasso.load((String)photos.get(0));
                        // Each prefetch uses the 215 by 280 centre-crop request that the profile
                        // rate dialog makes for its icon.
                        load.resize(215, 280);
                        load.centerCrop();
                        load.fetch();
                        
                    }
                    Picasso picasso1 = fragment.picasso;
                    if (picasso1 != null && photos.size() > 1) {
                        RequestCreator load2 = picasso1.load((String)photos.get(1));
                        load2.resize(215, 280);
                        load2.centerCrop();
                        load2.fetch();
                        
                    }
                    Picasso picasso2 = fragment.picasso;
                    if (picasso2 != null && photos.size() > 2) {
                        RequestCreator load3 = picasso2.load((String)photos.get(2));
                        load3.resize(215, 280);
                        load3.centerCrop();
                        load3.fetch();
                        
                    }
                }
                return;
            }
        }
        
    }
    
    /**
     * Kind chooses the branch and the expected value type for the whole life of the observer.
     */
    public SwipegameObserver (SwipegameFragment fragment, int kind) {
        
        this.kind = kind;
        
        this.fragment = fragment;
        
    }
}
