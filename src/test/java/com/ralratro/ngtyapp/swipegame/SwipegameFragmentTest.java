package com.ralratro.ngtyapp.swipegame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.profile2.ProfileAdapter;
import app.profile2.ProfileViewHolder;

import com.bootycall.fling.R;
import com.google.firebase.storage.FirebaseStorage;
import com.ralratro.ngtyapp.MainActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SwipegameFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The root storage folder; its name matches the "bucket" host in the stored card ids.
     */
    private File bucket;
    private SharedPreferences prefs;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SwipegameFragment fragment;

    /**
     * The login flag makes the splash screen go on to the swipe game; DIR_PROPERTY must be set
     * before launch() so storage reads from the temporary folder.
     */
    @Before
    public void setUp() throws Exception {
        // The view-model factory keeps the first test's application in a static field.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        bucket = folder.newFolder("bucket");
        System.setProperty(FirebaseStorage.DIR_PROPERTY, bucket.getPath());
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("IS_LOGGED_FLAG_KEY", true).commit();
        // The three photos that the profile rate dialogs pick from.
        images("PackRvanessa", "r1.png", "r2.png", "r3.png");
    }

    @After
    public void tearDown() {
        // Clears the property so it does not leak into other tests running in the same JVM.
        System.clearProperty(FirebaseStorage.DIR_PROPERTY);
    }

    /** Writes small solid-colour PNGs into a storage folder. */
    private void images(String pack, String... names) throws IOException {
        // mkdirs() tolerates an existing folder, so a pack can be filled across several calls. The
        // colour grows before each file, so every image differs from the others.
        File dir = new File(bucket, pack);
        dir.mkdirs();
        int colour = Color.RED;
        for (String name : names) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colour += 0x101010);
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private void settle(long millis) {
        // Moves the paused main looper's clock forward and runs every task that comes due within
        // that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app; a signed-in user goes from the splash screen to the swipe game. */
    private void launch() {
        // The 2500 ms settle lets the splash screen's delay pass, and the cast then fails if
        // navigation ended anywhere but the swipe game. The further 500 ms lets the deck finish
        // loading.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle(2500);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        fragment = (SwipegameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        settle(500);
    }

    private ProfileAdapter deck() {
        // The cards RecyclerView's adapter; its profiles list is the deck in order, with the top
        // card first.
        return (ProfileAdapter) fragment.binding.cardsRecyclerView.getAdapter();
    }

    /** Clicks a row of the list dialog shown last. */
    private void clickListRow(int position) {
        // The settle before the lookup lets the dialog's list lay out, since
        // findViewHolderForAdapterPosition() returns null for rows that are not laid out.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_recycler);
        settle(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dialog_list_item_text).performClick();
        settle(100);
    }

    @Test
    public void deckHoldsTheUnseenImages() throws IOException {
        images("PackAvanessa", "a.png", "b.png", "c.png");
        prefs.edit().putString("SWPE_IDS_KEY", "[\"gs://bucket/PackAvanessa/b.png\"]").commit();
        launch();
        assertEquals(2, deck().getItemCount());
        assertFalse(deck().profiles.toString().contains("b.png"));
    }

    /**
     * A like takes the top card off the deck, raises the swipe counter from 0 to 1, and stores
     * that card's id as a one-element JSON array.
     */
    @Test
    public void likeRemovesTheTopCardAndRecordsIt() throws IOException {
        images("PackAvanessa", "a.png", "b.png", "c.png");
        launch();
        String top = deck().profiles.get(0).id;
        fragment.binding.like.performClick();
        settle(1000);
        assertEquals(2, deck().getItemCount());
        assertFalse(deck().profiles.toString().contains(top));
        assertEquals(1, prefs.getInt("SWPE_COUNT_KEY", 0));
        assertEquals("[\"" + top + "\"]", prefs.getString("SWPE_IDS_KEY", ""));
    }

    /**
     * An existing but empty deck folder, with the rate photos removed as well, leaves nothing to
     * show; the out-of-profiles view appears and both the like button and the loading view are
     * hidden.
     */
    @Test
    public void emptyFolderShowsOutOfProfiles() {
        new File(bucket, "PackAvanessa").mkdirs();
        // No rate-dialog photos either.
        for (File photo : new File(bucket, "PackRvanessa").listFiles()) {
            photo.delete();
        }
        launch();
        assertEquals(View.VISIBLE, fragment.binding.outOfProfiles.getRoot().getVisibility());
        assertEquals(View.GONE, fragment.binding.like.getVisibility());
        assertEquals(View.GONE, fragment.binding.loading.getVisibility());
    }

    /**
     * The card's menu opens a list dialog; its first row opens a second list, whose first row
     * leads to a confirmation. Confirming counts as a swipe, so the deck drops from 2 to 1 and the
     * counter reaches 1.
     */
    @Test
    public void reportYesDislikesTheCard() throws IOException {
        images("PackAvanessa", "a.png", "b.png");
        launch();
        RecyclerView cards = fragment.binding.cardsRecyclerView;
        ((ProfileViewHolder) cards.findViewHolderForAdapterPosition(0)).binding.menuButton.performClick();
        settle(100);
        clickListRow(0);
        clickListRow(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1000);
        assertEquals(1, deck().getItemCount());
        assertEquals(1, prefs.getInt("SWPE_COUNT_KEY", 0));
    }

    /**
     * The stored count of 4 plus this like makes 5, the swipe that shows the profile rate dialog
     * when SHOWRATE_FLAG_KEY is set.
     */
    @Test
    public void rateTriggerShowsProfileRateDialog() throws IOException {
        images("PackAvanessa", "a.png", "b.png");
        // Four swipes made before; the default trigger is the fifth.
        prefs.edit().putBoolean("SHOWRATE_FLAG_KEY", true).putInt("SWPE_COUNT_KEY", 4).commit();
        launch();
        fragment.binding.like.performClick();
        settle(1000);
        assertTrue(fragment.dialog.isShowing());
        assertTrue(fragment.dialog.findViewById(R.id.rate) != null);
    }

    /**
     * The deck holds one image and two rate photos remain, so a profileList size of 2 matches the
     * rate photos. Setting rateStep by hand to RATE_PROFILE3 checks that the third dialog still
     * shows with only two photos.
     */
    @Test
    public void twoRatePhotosStillShowTheThirdRateDialog() throws IOException {
        new File(bucket, "PackRvanessa/r3.png").delete();
        images("PackAvanessa", "a.png");
        launch();
        assertEquals(2, fragment.getViewModel().profileList.getValue().size());
        fragment.getViewModel().rateStep.setValue(RateType.RATE_PROFILE3);
        settle(100);
        assertTrue(fragment.dialog.isShowing());
    }

    /**
     * recreate() destroys the fragment with its view; the loader's private shutdown flag, read by
     * reflection, shows the old Picasso instance was shut down.
     */
    @Test
    public void recreatedScreenShutsDownItsOldImageLoader() throws Exception {
        images("PackAvanessa", "a.png");
        launch();
        Picasso old = fragment.picasso;
        controller.recreate();
        Field shutdown = Picasso.class.getDeclaredField("shutdown");
        shutdown.setAccessible(true);
        assertTrue((Boolean) shutdown.get(old));
    }

    /**
     * RATE_APP shows a dialog whose wait text starts at 05:00. Settling 301000 ms, five minutes
     * plus one second, lets the countdown run out, after which the text reads the close label and
     * a click on it dismisses the dialog.
     */
    @Test
    public void waitDialogCountsDownThenCloses() throws IOException {
        images("PackAvanessa", "a.png");
        launch();
        fragment.getViewModel().rateStep.setValue(RateType.RATE_APP);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView wait = dialog.findViewById(R.id.wait);
        assertEquals(String.format(activity.getString(R.string.wait_time), "05:00"), wait.getText().toString());
        settle(301000);
        assertEquals(activity.getString(R.string.close_label), wait.getText().toString());
        wait.performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * 29 earlier swipes plus this like make 30, the trigger while WEBVIEW_FLAG_KEY is set. It
     * stores the locked flag and shows the complete-profile view; say hi then opens a dialog whose
     * button reveals the activity's WebView loaded with the stored URL.
     */
    @Test
    public void webViewTriggerLocksAndSayHiOpensWebView() throws IOException {
        images("PackBvanessa", "a.png", "b.png");
        // 29 swipes made before; the default trigger is the thirtieth.
        prefs.edit().putBoolean("WEBVIEW_FLAG_KEY", true).putString("WEBVIEW_URL_KEY", "https://example.org/hi")
                .putInt("SWPE_COUNT_KEY", 29).commit();
        launch();
        fragment.binding.like.performClick();
        settle(1000);
        assertTrue(prefs.getBoolean("WEBVIEW_LOCKED_FLAG_KEY", false));
        assertEquals(View.VISIBLE, fragment.binding.completeProfile.getVisibility());
        fragment.binding.sayHi.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("https://example.org/hi", shadowOf(webView).getLastLoadedUrl());
    }
}
