/*
 * Inflates the location layout, gives the LocationViewModel a LocationClient built on the host
 * activity, and shows the observed location through the binding. Clicks on the button and icon go
 * to LocationClickListener. requestLocationPermission asks for coarse location under request code
 * 914. onRequestPermissionsResult then either calls the view model's requestLocation when every
 * result is granted, or shows a dialog offering cancel or opening settings. The view model is
 * scoped to this fragment and is created on the first getViewModel() call.
 */
package com.ralratro.ngtyapp.location;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.SettingsItemBindingBase;

import app.profile2.DialogClickListener;

import app.shape.ChecksKt;

import callbacks.CallbackAdapter;

import com.bootycall.fling.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import geo.LocationClient;

import location.DialogDismissListener;
import location.LocationClickListener;
import location.LocationViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class vanessa_LocationFragment extends Fragment {

   public static final int NO_FLAG = 0;

   public final Lazy viewModel;
   /**
    * Must match the code passed in requestLocationPermission; results that arrive with any other
    * code are ignored.
    */
   public final int permissionRequestCode;

   public vanessa_LocationFragment() {
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
              Reflection.getOrCreateKotlinClass(LocationViewModel.class),
              new ViewModelStoreProvider(new OwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
      this.permissionRequestCode = 914;
   }

   @Override
   public View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
      ChecksKt.checkNotNullParameter(inflater, "inflater");
      ViewDataBinding binding = DataBindingUtil.inflate(inflater,
              R.layout.location_fragment, container, false);
      ChecksKt.checkNotNullExpressionValue(binding,
              "inflate(\n            inflater,\n            " +
                      "R.layout.location_fragment,\n            container,\n            false\n        )");

      SettingsItemBindingBase settingsItemBinding = (SettingsItemBindingBase) binding;
      LocationViewModel locationViewModel = this.getViewModel();
      // Rebuilt on each view creation, replacing any client the view model already held.
      FragmentActivity activity = this.getActivity();
      // client stays null when getActivity() returns null.
      locationViewModel.client = activity == null ? null : new LocationClient(activity);
      // Every 1000 ms at high accuracy, never faster than every 500 ms. Nothing uses the request:
      // only the last known location is asked for.
      LocationRequest locationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY,
              1000L).setMinUpdateIntervalMillis(500L).setWaitForAccurateLocation(true).build();
      // Both views share LocationClickListener and are told apart only by the int argument, 0 for
      // the button and 1 for the icon.
      settingsItemBinding.button.setOnClickListener(new LocationClickListener(this, NO_FLAG));
      // Bound to the view lifecycle, so the observer is dropped in onDestroyView and added again
      // with the new binding.
      this.getViewModel().location.observe(this.getViewLifecycleOwner(), new CallbackAdapter(settingsItemBinding));
      settingsItemBinding.icon.setOnClickListener(
              new LocationClickListener(this, 1));
      View view = settingsItemBinding.getRoot();
      ChecksKt.checkNotNullExpressionValue(view, "binding.root");
      return view;
   }

   @Override
   public void onRequestPermissionsResult(int requestCode,
                                          String[] permissions,
                                          int[] grantResults) {
      ChecksKt.checkNotNullParameter(permissions, "permissions");
      // Android delivers empty arrays when the permission request is interrupted, so nothing is
      // decided and no dialog is shown.
      if (permissions.length == 0) {
         return;
      }

      if (requestCode == this.permissionRequestCode) {
         // every requested permission has to be granted
         boolean isAllGranted = true;
         // Reads each grant result without stopping at the first denial, and relies on
         // grantResults being as long as permissions. For example, results [GRANTED, DENIED] give
         // lastIndex 1: i=0 keeps true, i=1 sets false, and then 1+1 > 1 ends the loop.
         int lastIndex = permissions.length - 1;
         if (lastIndex >= 0) {
            int i = 0;

            while (true) {
               if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                  isAllGranted = false;
               }
               if (i + 1 > lastIndex) {
                  break;
               }

               i = i + 1;
            }
         }

         if (isAllGranted) {
            // Only reached when every permission was granted, so the view model can ask the client
            // for a location.
            this.getViewModel().requestLocation();
         } else {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this.requireActivity(), R.style.DialogStyle);
            builder.setTitle(this.getString(R.string.location_unavailable_title));
            // Cancel uses a shared listener instance, while the settings button gets a listener
            // that holds this fragment.
            DialogDismissListener listener = DialogDismissListener.LOCATION_DISMISS;
            builder.setNegativeButton(this.getString(R.string.action_cancel), listener);
            DialogClickListener clickListener = new DialogClickListener(this);
            builder.setPositiveButton(this.getString(R.string.action_open_settings), clickListener);
            builder.show();
         }
      }

   }

   /**
    * Does nothing when getActivity() returns null.
    */
   public final void requestLocationPermission() {
      if (this.getActivity() != null) {
         String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
         int requestCode = this.permissionRequestCode;

         // The fragment manager routes the result back to this fragment with the request code.
         this.requestPermissions(permissions, requestCode);
      }
   }

   /**
    * The first call creates the view model in this fragment's store; later calls return the same
    * instance until that store is cleared.
    */
   public final LocationViewModel getViewModel() {
      return (LocationViewModel) this.viewModel.getValue();
   }

}
