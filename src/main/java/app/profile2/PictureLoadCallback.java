/*
 * Picasso callback for one ProfileViewHolder that hides its loading indicator when the image
 * request ends, whether it loaded or failed, so the indicator shown in onBindViewHolder does not
 * stay up.
 */
package app.profile2;

import android.view.View;

import com.squareup.picasso.Callback;

import app.shape.ChecksKt;

public final class PictureLoadCallback implements Callback {
    public final ProfileViewHolder holder;

    @Override
    public void onError(Exception exception) {
        View loading = this.holder.binding.loadingIndicator;
        ChecksKt.checkNotNullExpressionValue(loading, "binding.loading");
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        View loading = this.holder.binding.loadingIndicator;
        ChecksKt.checkNotNullExpressionValue(loading, "binding.loading");
        loading.setVisibility(View.GONE);
    }

    public PictureLoadCallback(ProfileViewHolder holder) {
        super();
        this.holder = holder;
    }
}
