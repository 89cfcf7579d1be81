/*
 * Starts NewLearning with a URL in its extra and checks that its web view loaded exactly that URL
 * during setup.
 */
package com.ralratro.ngtyapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewLearningTest {

    @Test
    public void loadsTheUrlOfItsExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLearning.class)
                .putExtra(".webViewUrl", "https://example.com/learn");
        NewLearning activity = Robolectric.buildActivity(NewLearning.class, intent).setup().get();
        // getLastLoadedUrl records what was passed to loadUrl; Robolectric fetches no page.
        assertEquals("https://example.com/learn", shadowOf(activity.getWebView()).getLastLoadedUrl());
    }
}
