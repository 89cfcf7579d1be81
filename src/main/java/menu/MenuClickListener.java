/*
 * Adapts a Kotlin no-argument function to a click listener; each click invokes it once, ignoring
 * the clicked view and the returned Unit.
 */
package menu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the card's menu action on a click of its menu button. */
public final class MenuClickListener implements View.OnClickListener {
    public final Function0<Unit> action;

    public MenuClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
