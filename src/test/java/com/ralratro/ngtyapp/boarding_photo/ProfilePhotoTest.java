/*
 * Robolectric tests that start MainActivity, move its navigation graph to the boarding photo or
 * profile picture screen, and check what the screen does with a picked image, an unreadable file,
 * the "not now" button and a stored name and age. Every test builds a fresh activity through
 * open(), which leaves the activity and NavController in fields for the assertions. Results are
 * read back from the default SharedPreferences, mainly the "profilePath" entry that the screens
 * write. The reset before each test makes the ViewModels of that test see its own Application.
 */
package com.ralratro.ngtyapp.boarding_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bootycall.fling.R;
import com.ralratro.ngtyapp.MainActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import ui.ProfileImageViewModel;

/** The boarding photo and profile picture screens, through MainActivity's navigation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePhotoTest {
    private MainActivity activity;
    private NavController nav;

    /**
     * The same default preferences the screens read and write; tests seed values here before
     * open() and read results back after.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Robolectric makes a new Application for each test, so without clearing the factory's static
     * field a later test's view models would keep the first test's Application and its preferences
     * and files.
     */
    @Before
    public void forgetEarlierTestsApplication() throws Exception {
        // AndroidViewModelFactory keeps the first Application it was given in a static field.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * setup() runs the activity through create, start and resume. Idling the main looper after
     * navigate() lets the fragment transaction finish, so the primary navigation fragment is the
     * destination's fragment; requireView() throws if that fragment has no view yet.
     */
    private View open(int destination) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
        nav.navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    @Test
    public void pickedImageIsSavedAndShownRound() throws Exception {
        // Registers Picasso's content provider so Picasso can find a Context under Robolectric,
        // which is needed for the avatar load below.
        Robolectric.setupContentProvider(PicassoProvider.class);
        View screen = open(R.id.boardingPhotoFragment);
        File picked = new File(activity.getCacheDir(), "picked.png");
        // Left half red, right half blue: the square crop keeps a red and a blue half.
        Bitmap wide = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        // Paints columns 60 to 119 blue. The assertions sample x=5 and x=34 of the 40-wide result,
        // so the square crop has to span the colour boundary at x=60; a centred crop takes columns
        // 40 to 79, giving red for columns 0 to 19 and blue for 20 to 39.
        for (int x = 60; x < 120; x++) {
            for (int y = 0; y < 40; y++) {
                wide.setPixel(x, y, Color.BLUE);
            }
        }
        // PNG is lossless, so the picked file keeps the exact red and blue pixels.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The upload button starts a picker for a result; Robolectric records that intent instead
        // of launching anything, so the test can answer it.
        screen.findViewById(R.id.boarding_photo_upload).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // Hands the recorded request a file URI as the picker's answer; the idle after it lets the
        // screen's posted work save the image before the checks.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();

        // The empty default makes the prefix check fail if nothing was saved.
        String path = prefs().getString("profilePath", "");
        assertTrue(path.startsWith(activity.getExternalCacheDir().getPath()));
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(path)) {
            saved = BitmapFactory.decodeStream(in);
        }
        // A 40x40 result from a 120x40 source shows the crop is square with the shorter side kept.
        // The limits above 200 and below 60 leave room for resampling blur, and the samples stay
        // five or more pixels away from the edges and the seam.
        assertEquals(40, saved.getWidth());
        assertEquals(40, saved.getHeight());
        assertTrue(Color.red(saved.getPixel(5, 20)) > 200 && Color.blue(saved.getPixel(5, 20)) < 60);
        assertTrue(Color.blue(saved.getPixel(34, 20)) > 200 && Color.red(saved.getPixel(34, 20)) < 60);
        // Once a photo exists, the placeholder is gone and the continue button is enabled.
        assertEquals(View.GONE, screen.findViewById(R.id.placeholder).getVisibility());
        assertTrue(screen.findViewById(R.id.button).isEnabled());
        ImageView avatar = screen.findViewById(R.id.avatar);
        // Picasso decodes on a background thread, so the loop alternates a real sleep, which gives
        // that thread time, with idling the main looper, which delivers the result. It gives up
        // after 100 tries; if no BitmapDrawable has arrived by then, the cast below fails.
        for (int i = 0; i < 100 && !(avatar.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // Shown round: the corner is clear.
        assertEquals(0, Color.alpha(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(0, 0)));
    }

    /**
     * The screen is opened only to get an activity and context; the view model is driven directly
     * with a text file instead of an image.
     */
    @Test
    public void unreadableImageLeavesThePhotoAsItWas() throws Exception {
        open(R.id.boardingPhotoFragment);
        File text = new File(activity.getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes("UTF-8"));
        }
        // Built directly rather than through a ViewModelProvider, so it is a separate instance
        // from the one the fragment uses.
        ProfileImageViewModel model = new ProfileImageViewModel(activity.getApplication());
        model.saveProfileImage(Uri.fromFile(text), activity);
        // An unreadable file leaves the path LiveData at "" and writes no "profilePath" entry at
        // all, which the null default detects.
        assertEquals("", model.path.getValue());
        assertEquals(null, prefs().getString("profilePath", null));
    }

    /**
     * The old path is seeded first, so reading "" afterwards proves that "not now" overwrote it
     * rather than leaving it or removing the key, since a removed key would return the null
     * default.
     */
    @Test
    public void notNowClearsThePhotoAndGoesToLocation() {
        prefs().edit().putString("profilePath", "/old.jpg").commit();
        open(R.id.boardingPhotoFragment).findViewById(R.id.not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", prefs().getString("profilePath", null));
        assertEquals(R.id.locationFragment, nav.getCurrentDestination().getId());
    }

    /**
     * Name and age are stored as strings under these keys; the screen joins them as "Ann, 31".
     */
    @Test
    public void profilePictureShowsStoredNameAndAge() {
        prefs().edit().putString("NAME_KEY", "Ann").putString("AGE_KEY", "31").commit();
        TextView nameAge = open(R.id.profilePictureFragment).findViewById(R.id.name_age);
        assertEquals("Ann, 31", nameAge.getText().toString());
    }
}
