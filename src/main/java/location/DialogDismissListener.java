package location;

import android.content.DialogInterface;

import com.ralratro.ngtyapp.location.vanessa_LocationFragment;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener
{
	/**
	 * 0 is used on the location screen and any other value on the swipe game; both only dismiss
	 * the dialog.
	 */
	public final int kind;
	public static final DialogDismissListener LOCATION_DISMISS = new DialogDismissListener(0),
		SWIPEGAME_DISMISS = new DialogDismissListener(1);

	public DialogDismissListener(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int id)
	{
		switch(kind)
		{
		case 0:
			// The value read here is unused.
			int locationFlag = vanessa_LocationFragment.NO_FLAG;
			dialog.dismiss();
			break;
		default:
			int swipeFlag = SwipegameFragment.INITIAL_INDEX;
			dialog.dismiss();
			break;
		}
	}
}
