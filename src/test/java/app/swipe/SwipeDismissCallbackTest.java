/*
 * Checks that SwipeDismissCallback, for an end-to-start behavior, dismisses a view by moving it
 * its full width to the left and making it transparent.
 */
package app.swipe;

import static org.junit.Assert.*;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissCallbackTest {

    @Test
    public void dismissMovesViewOutAndFadesIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Laid out 100 wide at left 0, so a full-width move ends at left -100.
        view.layout(0, 0, 100, 10);
        DirectionSwipeDismissBehavior<View> behavior = new DirectionSwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        // perform reports true for a handled dismiss, with null as its second argument.
        assertTrue(new SwipeDismissCallback(behavior).perform(view, null));
        assertEquals(-100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
    }
}
