/*
 * Turns a view click into a dialog button callback: each click passes the stored dialog and button
 * index to the wrapped DialogInterface listener, so a plain view can stand in for one of an
 * AlertDialog's buttons.
 */
package app.profile2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final DialogInterface.OnClickListener listener;
    public final AlertDialog dialog;
    public final int which;

    public DialogButtonClickListener(DialogInterface.OnClickListener onClickListener, AlertDialog alertDialog, int which) {
        this.listener = onClickListener;
        this.dialog = alertDialog;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface.OnClickListener onClickListener = this.listener;
        // With no listener, the click does nothing.
        if (onClickListener != null) {
            onClickListener.onClick(this.dialog, this.which);
        }
    }
}
