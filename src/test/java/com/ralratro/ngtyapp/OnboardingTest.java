/*
 * Walks the onboarding screens through MainActivity's nav host in Robolectric: the tests launch
 * the activity, click and type into the fragment shown, then check the destination, view states
 * and values saved in the default shared preferences. The view helpers search only the primary
 * navigation fragment, so an id means whatever the current screen holds under it. Login and terms
 * finish some time after their click, so those tests poll with waitUntil while idling the main
 * looper.
 */
package com.ralratro.ngtyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bootycall.fling.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import location.ToTosArgs;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The way in: splash, signup, login, user info and terms, through MainActivity's navigation. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * A fresh folder per test, deleted after it, holds the accounts file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    /**
     * Robolectric resets these preferences between tests, so each test starts logged out with an
     * empty form.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view model factory keeps the first test's application in a static field: drop it. */
    @Before
    public void forgetFirstApplication() throws Exception {
        // Clearing the private static through reflection makes the next factory request build a
        // new factory for this test's application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private void launch() {
        // Idling after setup lets the nav host show its start destination before any lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private NavController nav() {
        return host().getNavController();
    }

    private int at() {
        return nav().getCurrentDestination().getId();
    }

    /** A view of the screen shown now. */
    private View view(int id) {
        // getPrimaryNavigationFragment is the fragment the nav host shows now; requireView throws
        // if it has no view yet.
        return host().getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private void click(int id) {
        // performClick runs listeners at once; idling then runs the navigation and other posted
        // work.
        view(id).performClick();
        idle();
    }

    /**
     * setText fires text watchers at once, so validation states update without idling.
     */
    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, then it returns without failing and the
        // caller's assertion reports the timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private void openLogin(String password) throws Exception {
        File accounts = folder.newFile("accounts.properties");
        // One account as email=password; the password each test types decides success or failure.
        Files.write(accounts.toPath(), "ann@mail.com=secret1\n".getBytes("UTF-8"));
        // The system property points sign-in at this temporary accounts file.
        System.setProperty("signin.accounts", accounts.getPath());
        launch();
        click(R.id.get_started);
        click(R.id.login);
        assertEquals(R.id.loginFragment, at());
        type(R.id.email_input, "ann@mail.com");
        type(R.id.password_input, password);
        // An address and a password enable the button; the final click is not followed by idling,
        // so the loading view is seen before any result.
        assertTrue(view(R.id.button).isEnabled());
        view(R.id.button).performClick();
        assertEquals(View.VISIBLE, view(R.id.loading).getVisibility());
    }

    @Test
    public void splashFirstRunGetStartedOpensSignup() {
        launch();
        assertEquals(R.id.splashScreenFragment, at());
        assertEquals(View.VISIBLE, view(R.id.get_started).getVisibility());
        click(R.id.get_started);
        assertEquals(R.id.signupFragment, at());
    }

    @Test
    public void splashLoggedInMovesToSwipeGameAfterTwoSeconds() {
        // commit writes synchronously, so the flag is in place before the splash reads it.
        prefs().edit().putBoolean("IS_LOGGED_FLAG_KEY", true).commit();
        launch();
        assertEquals(View.GONE, view(R.id.get_started).getVisibility());
        // At 1900 ms the splash still shows; the next 100 ms reach the two-second mark and
        // navigation happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(R.id.splashScreenFragment, at());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(R.id.swipegameFragment, at());
    }

    @Test
    public void splashLoggedInWithLockedWebViewShowsWebView() {
        // With both flags set, the splash shows the web view instead of navigating, so the
        // destination stays on the splash.
        prefs().edit().putBoolean("IS_LOGGED_FLAG_KEY", true).putBoolean("WEBVIEW_LOCKED_FLAG_KEY", true).commit();
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webview).getVisibility());
        assertEquals(R.id.splashScreenFragment, at());
    }

    @Test
    public void signupGoesToUserInfoAndItsLoginTextToLogin() {
        launch();
        click(R.id.get_started);
        click(R.id.button);
        assertEquals(R.id.userInfoFragment, at());
        activity.onBackPressed();
        idle();
        assertEquals(R.id.signupFragment, at());
        click(R.id.login);
        assertEquals(R.id.loginFragment, at());
    }

    @Test
    public void loginSignsInAndGoesToSwipeGame() throws Exception {
        openLogin("secret1");
        // The test waits for the destination to leave login, then checks where it went.
        waitUntil(() -> at() != R.id.loginFragment);
        assertEquals(R.id.swipegameFragment, at());
        // A successful sign-in writes the logged-in flag.
        assertTrue(prefs().getBoolean("IS_LOGGED_FLAG_KEY", false));
    }

    @Test
    public void loginTakesAddressesWithFullerDomains() {
        launch();
        click(R.id.get_started);
        click(R.id.login);
        type(R.id.password_input, "secret1");
        // Mixed case, a hyphen and a two-level domain pass, while a domain without a dot fails.
        type(R.id.email_input, "Ann.Lee@Mail-2.co.UK");
        assertTrue(view(R.id.button).isEnabled());
        type(R.id.email_input, "ann@mail");
        assertFalse(view(R.id.button).isEnabled());
    }

    @Test
    public void loginWithBadPasswordShowsError() throws Exception {
        openLogin("wrong12");
        // A bad password shows the error, hides loading, keeps the login screen and writes no
        // logged-in flag.
        waitUntil(() -> view(R.id.error).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.error).getVisibility());
        assertEquals(View.GONE, view(R.id.loading).getVisibility());
        assertEquals(R.id.loginFragment, at());
        assertFalse(prefs().getBoolean("IS_LOGGED_FLAG_KEY", false));
    }

    @Test
    public void userInfoContinueStoresNameAndAgeAndOpensBoardingPhoto() {
        launch();
        click(R.id.get_started);
        click(R.id.button);
        type(R.id.name_input, "Ann");
        type(R.id.age_input, "30");
        click(R.id.button);
        assertEquals(R.id.boardingPhotoFragment, at());
        // Name and age are saved as strings under their own keys.
        assertEquals("Ann", prefs().getString("NAME_KEY", null));
        assertEquals("30", prefs().getString("AGE_KEY", null));
    }

    @Test
    public void userInfoUnder18KeepsContinueDisabledAndBackGoesBack() {
        launch();
        click(R.id.get_started);
        click(R.id.button);
        type(R.id.name_input, "Ann");
        // An age too long to read is cut at three digits.
        type(R.id.age_input, "25000000000");
        // Only the first three digits are kept, so "250" remains.
        assertEquals("250", ((EditText) view(R.id.age_input)).getText().toString());
        // A lone minus sign is not an age and keeps Continue disabled, as does 17, which is under
        // 18.
        type(R.id.age_input, "-");
        assertFalse(view(R.id.button).isEnabled());
        type(R.id.age_input, "17");
        assertFalse(view(R.id.button).isEnabled());
        // back is the screen's own back view, not the system back, and it returns to signup.
        click(R.id.back);
        assertEquals(R.id.signupFragment, at());
    }

    @Test
    public void termsContinueRecordsLoginAndGoesToSwipeGame() throws Exception {
        launch();
        // Navigates straight to terms, skipping the earlier steps, with the arguments ToTosArgs
        // builds.
        nav().navigate(R.id.tosFragment, new ToTosArgs(1f, 2f, false).getArguments());
        idle();
        assertEquals(View.VISIBLE, view(R.id.boarding_header).getVisibility());
        view(R.id.button).performClick();
        // Loading shows right after the click, before the step completes.
        assertEquals(View.VISIBLE, view(R.id.loading).getVisibility());
        waitUntil(() -> at() != R.id.tosFragment);
        assertEquals(R.id.swipegameFragment, at());
        // Finishing terms writes the logged-in flag, as a successful login does.
        assertTrue(prefs().getBoolean("IS_LOGGED_FLAG_KEY", false));
    }
}
