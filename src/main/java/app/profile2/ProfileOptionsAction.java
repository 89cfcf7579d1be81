/*
 * Builds the profile options menu for the swipe game fragment. When invoked, it collects the
 * report, block and cancel labels in that order and asks the fragment to show them as a list
 * dialog. A DialogClickListener made with mode 0 handles the choice.
 */
package app.profile2;

import com.bootycall.fling.R;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileOptionsAction extends Lambda<Unit> implements Function0<Unit> {
    public final SwipegameFragment this$0;

    public ProfileOptionsAction(SwipegameFragment swipegameFragment) {
        super(0);
        this.this$0 = swipegameFragment;
    }

    @Override
    public Unit invoke() {
        this$0.getClass();
        // Item order sets the position each label has in the shown list.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this$0.getString(R.string.report_profile));
        arrayList.add(this$0.getString(R.string.block_profile));
        arrayList.add(this$0.getString(R.string.cancel));
        DialogClickListener dialogClickListener = new DialogClickListener(this$0, 0);
        SwipegameFragment swipegameFragment = this$0;
        swipegameFragment.showListDialog(swipegameFragment.requireActivity(), arrayList, dialogClickListener);
        // Returns Unit because it implements Kotlin's Function0.
        return Unit.INSTANCE;
    }
}
