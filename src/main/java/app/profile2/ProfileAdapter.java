/*
 * Supplies profile cards to a RecyclerView, one card for each Profile in the list.
 * onCreateViewHolder inflates card_item_layout into a ProfileViewHolder. onBindViewHolder starts a
 * Picasso load of the profile image, shows the loading indicator until PictureLoadCallback hides
 * it, and wires the menu button to the shared menuAction. The list is kept by reference and not
 * copied, so a caller that changes it must notify the adapter.
 */
package app.profile2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bootycall.fling.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.databinding.ProfileCardBindingBase;
import menu.MenuClickListener;
import app.profile.Profile;
import app.shape.ChecksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ProfileAdapter extends RecyclerView.Adapter {
    public final List<Profile> profiles;
    public final Picasso picasso;
    public final Function0<Unit> menuAction;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns a ProfileViewHolder for every view
        // type.
        ProfileViewHolder holder = (ProfileViewHolder) viewHolder;
        ChecksKt.checkNotNullParameter(holder, "holder");
        Profile profile = this.profiles.get(position);
        Function0<Unit> action = this.menuAction;
        Picasso picassoInstance = this.picasso;
        ChecksKt.checkNotNullParameter(profile, "profile");
        ChecksKt.checkNotNullParameter(action, "menuAction");
        ChecksKt.checkNotNullParameter(picassoInstance, "picassoInstance");
        View loading = holder.binding.loadingIndicator;
        ChecksKt.checkNotNullExpressionValue(loading, "binding.loading");
        // The indicator is set back to visible on each bind, because a recycled holder may still
        // have it hidden from an earlier load.
        loading.setVisibility(View.VISIBLE);
        // profile.id is passed to Picasso as the image path or URI string.
        RequestCreator request = picassoInstance.load(profile.id);
        // fit waits until the image view is measured and scales to its size, then centerCrop fills
        // the view and crops whatever overflows.
        request.fit();
        request.centerCrop();
        // Loading into a reused image view replaces any earlier request for that view, so a
        // recycled card shows the new profile's image.
        request.into(holder.binding.profileImage, new PictureLoadCallback(holder));
        // Each card gets a new listener that holds only menuAction, so the action is not told
        // which profile was tapped.
        holder.binding.menuButton.setOnClickListener(new MenuClickListener(action));
        Log.d("PICTURE_DEBUG", ChecksKt.stringPlus("LOADING ", profile.id));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChecksKt.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.card_item_layout, parent, false);
        ChecksKt.checkNotNullExpressionValue(inflated, "inflate(\n                LayoutInflater.from(parent.context),\n                R.layout.card_item_layout,\n                parent,\n                false\n            )");
        final ProfileCardBindingBase binding = (ProfileCardBindingBase) inflated;
        return new ProfileViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.profiles.size();
    }

    public ProfileAdapter(List<Profile> data, Picasso picasso, Function0<Unit> menuAction) {
        super();
        // Only data is checked for null here; picasso and menuAction are checked at each bind.
        ChecksKt.checkNotNullParameter(data, "data");
        this.profiles = data;
        this.picasso = picasso;
        this.menuAction = menuAction;
    }
}
