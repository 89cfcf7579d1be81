/*
 * Bare RecyclerView holder that wraps the given view and adds no binding or behavior.
 */
package app.profile2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
