/*
 * Click handler for dialog buttons whose only effect, for every kind, is to close the dialog.
 */
package location;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener
{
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
		// Both kind values take the same action; kind only tells the shared constants apart.
		switch(kind)
		{
		case 0:
			dialog.dismiss();
			break;
		default:
			dialog.dismiss();
			break;
		}
	}
}
