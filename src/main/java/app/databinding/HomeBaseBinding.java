/*
 * Holds the views of a main card screen for its binding: buttons for like, dislike, bump, messages
 * and settings, a card list, a profile-completion card, a loading frame and an overlay. It also
 * holds a nested binding for an out-of-profiles panel. Each field is final and set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBaseBinding extends ViewDataBinding {
	public final ImageView bumpAnimation;

	public final ImageButton bumpButton;

	public final RecyclerView cardsRecyclerView;

	public final CardView completeProfile;

	public final ImageView completeProfileImage;

	public final ImageButton dislike;

	public final ImageButton like;

	public final FrameLayout loading;

	public final ImageView messages;

	/**
	 * A nested binding rather than a view, so the included layout keeps its own dirty state and
	 * binding pass.
	 */
	public final OnboardingBaseBinding outOfProfiles;

	public final View overlay;

	public final Button sayHi;

	public final ImageView settings;

	public HomeBaseBinding(Object bindingComponent, View rootView, int localFieldCount
		, ImageView bumpAnimation, ImageButton bumpButton, RecyclerView cardsRecyclerView
		, CardView completeProfile, ImageView completeProfileImage, ImageButton dislike
		, ImageButton like, FrameLayout loading, ImageView messages
		, OnboardingBaseBinding outOfProfiles, View overlay, Button sayHi
		, ImageView settings) {
		super(bindingComponent, rootView, localFieldCount);
		this.bumpAnimation = bumpAnimation;
		this.bumpButton = bumpButton;
		this.cardsRecyclerView = cardsRecyclerView;
		this.completeProfile = completeProfile;
		this.completeProfileImage = completeProfileImage;
		this.dislike = dislike;
		this.like = like;
		this.loading = loading;
		this.messages = messages;
		this.outOfProfiles = outOfProfiles;
		this.overlay = overlay;
		this.sayHi = sayHi;
		this.settings = settings;
	}
}
