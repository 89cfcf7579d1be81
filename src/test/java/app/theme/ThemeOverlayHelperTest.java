/*
 * Checks that ThemeOverlayHelper wraps a context in the overlay named by materialThemeOverlay and
 * returns an already wrapped context as it is.
 */
package app.theme;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.bootycall.fling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {

    @Test
    public void wrapsOnceInTheOverlay() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        // Zero default attribute and style, so only the attribute set supplies the overlay.
        Context wrapped = ThemeOverlayHelper.wrapThemeOverlay(context, attrs, 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Passing the result back returns the same object, which keeps overlays from stacking when
        // wrapping repeats.
        assertSame(wrapped, ThemeOverlayHelper.wrapThemeOverlay(wrapped, attrs, 0, 0));
    }
}
