/*
 * Handles clicks in the location screen: kind 0 asks for the device location, requesting
 * coarse-location permission first when it is not held, and any other kind goes back.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralratro.ngtyapp.location.vanessa_LocationFragment;

import app.shape.ChecksKt;

public final class LocationClickListener implements View.OnClickListener
{
	public final int kind;
	public final vanessa_LocationFragment fragment;

	public LocationClickListener(vanessa_LocationFragment fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		switch(kind)
		{
		case 0:
			Context context = fragment.getContext();
			boolean notGranted = true;
			Integer permission;
			// Without a context the permission check is skipped and the result is treated as not
			// granted.
			if(context !=null)
			{
				permission = Integer.valueOf(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION));
			}
			else
			{
				permission = null;
			}

			// notGranted stays true unless the check reads as granted.
			if(permission !=null &&permission.intValue() ==PackageManager.PERMISSION_GRANTED)
			{
				notGranted = false;
			}

			Boolean showRationale = null;
			if(notGranted)
			{
				Activity activity = fragment.getActivity();
				if(activity != null)
				{
					// Before Android M there is no runtime rationale to show, so the value is
					// false.
					showRationale = Boolean.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
							? activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
							: false);
				}

				ChecksKt.areEqual(showRationale, Boolean.TRUE);
				// The permission request is made whether or not a rationale would be shown.
				fragment.requestLocationPermission();
				return;
			}

			// Only reached with permission granted; the view model ignores this while an earlier
			// request is still pending.
			fragment.getViewModel().requestLocation();
			return;
		default:
			Fragment fragment = this.fragment;
			fragment.requireActivity().onBackPressed();
			return;
		}
	}
}
