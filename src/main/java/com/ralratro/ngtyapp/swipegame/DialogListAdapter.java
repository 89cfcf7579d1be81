/*
 * Supplies the rows for the RecyclerView inside the list dialog. Each string in the list becomes
 * one inflated text row. Tapping a row hands the shared click listener, the dialog and that row's
 * position to a DialogButtonClickListener. The adapter keeps the caller's list by reference, so
 * each row shows whatever the list holds when that row is bound.
 */
package com.ralratro.ngtyapp.swipegame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shape.ChecksKt;

import com.bootycall.fling.R;

import java.util.ArrayList;

import app.profile2.DialogButtonClickListener;
import app.profile2.PlaceholderViewHolder;

public final class DialogListAdapter extends RecyclerView.Adapter<PlaceholderViewHolder> {

    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener listener;
    public final ArrayList<String> list;

    @Override
    public void onBindViewHolder(PlaceholderViewHolder placeholderViewHolder, int i) {
        ChecksKt.checkNotNullParameter(placeholderViewHolder, "holder");
        // The lookup returns null if the inflated row has no view with this id; the row then stays
        // blank and cannot be clicked.
        TextView profileListItem = (TextView) placeholderViewHolder.itemView.findViewById(R.id.dialog_list_item_text);
        if (profileListItem != null) {
            profileListItem.setText(list.get(i));
            // The row position goes to the listener so it can tell which string was picked, for
            // example position 2 for the third entry.
            profileListItem.setOnClickListener( new DialogButtonClickListener(listener, dialog, i));
        }
    }

    @Override
    public PlaceholderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ChecksKt.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // true would attach the row twice.
        View v = (View) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_list_item, viewGroup, false);
        ChecksKt.checkNotNullExpressionValue(v, "from(parent.context)\n                        .inflate(R.layout.dialog_list_item, parent, false)");

        return new PlaceholderViewHolder((View) v);
    }

    public DialogListAdapter(ArrayList<String> list, DialogInterface.OnClickListener listener, AlertDialog dlg) {
        super();
        this.list = list;
        this.listener = listener;
        this.dialog = dlg;
    }

    @Override
    public int getItemCount() {
        ArrayList<String> ps = list;

        // A null list counts as empty, so the dialog shows no rows instead of throwing.
        return ps == null ? 0 : ps.size();
    }
}
