package com.ralratro.ngtyapp.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.SettingsItemBindingBase;

import app.profile2.DialogClickListener;

import app.shape.ChecksKt;

import callbacks.CallbackAdapter;

import com.bootycall.fling.R;
import com.google.android.gms.location.LocationRequest;

import common.LazyValue;

import dialogs.StyledDialogBuilder;

import geo.LocationClient;

import location.DialogDismissListener;
import location.LocationClickListener;
import location.LocationViewModel;

import runtime.ClassRefs;

/**
 * Location screen. It asks for coarse location permission and shows a dialog when the permission
 * is refused.
 */
public final class vanessa_LocationFragment extends Fragment {

   public static final int NO_FLAG = 0;

   public final LazyValue viewModel;
   public final int permissionRequestCode;

   public vanessa_LocationFragment() {
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
              ClassRefs.kotlinClass(LocationViewModel.class),
              new ViewModelStoreProvider(new OwnerProvider(this)), null);
      // onRequestPermissionsResult handles only results that carry this code. Results with any
      // other code are ignored.
      this.permissionRequestCode = 914;
   }

   @Override
   public View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
      ChecksKt.checkParam(inflater, "inflater");
      ViewDataBinding binding = DataBindingUtil.inflate(inflater,
              R.layout.location_fragment, container, false);
      ChecksKt.checkValue(binding,
              "inflate(\n            inflater,\n            " +
                      "R.layout.location_fragment,\n            container,\n            false\n        )");

      SettingsItemBindingBase settingsItemBinding = (SettingsItemBindingBase) binding;
      LocationViewModel locationViewModel = this.getViewModel();
      FragmentActivity activity = this.k();
      // client stays null when k() returns null.
      locationViewModel.client = activity == null ? null : new LocationClient(activity);
      LocationRequest mLocationRequest = new LocationRequest();
      mLocationRequest.u = true;
      long mLocationUpdateInterval = 1000L;
      LocationRequest.r(mLocationUpdateInterval);
      mLocationRequest.n = mLocationUpdateInterval;
      // o is derived from the first value only while p is false: 1000 / 6.0 gives 166. The lines
      // below then set o to 500 and p to true, so the final o is always 500.
      if (!mLocationRequest.p) {
         mLocationRequest.o = (long) ((double) mLocationUpdateInterval / 6.0D);
      }
      mLocationUpdateInterval = 500L;
      LocationRequest.r(mLocationUpdateInterval);
      mLocationRequest.p = true;
      mLocationRequest.o = mLocationUpdateInterval;
      mLocationRequest.m = 100;
      settingsItemBinding.button.setOnClickListener(new LocationClickListener(this, NO_FLAG));
      this.getViewModel().location.e(this.F(), new CallbackAdapter(settingsItemBinding));
      settingsItemBinding.icon.setOnClickListener(
              new LocationClickListener(this, 1));
      View view = settingsItemBinding.p;
      ChecksKt.checkValue(view, "binding.root");
      return view;
   }

   @Override
   public void onRequestPermissionsResult(int requestCode,
                                          String[] permissions,
                                          int[] grantResults) {
      ChecksKt.checkParam(permissions, "permissions");
      // An empty array, which the platform sends when the request is cancelled, ends handling with
      // no dialog.
      if (permissions.length == 0) {
         return;
      }

      if (requestCode == this.permissionRequestCode) {
         // every requested permission has to be granted
         boolean isAllGranted = true;
         // grantResults must be at least as long as permissions. Any entry other than 0
         // (PackageManager.PERMISSION_GRANTED) counts as a denial, and the loop still visits every
         // entry.
         int lastIndex = permissions.length - 1;
         if (lastIndex >= 0) {
            int i = 0;

            while (true) {
               if (grantResults[i] != 0) {
                  isAllGranted = false;
               }
               if (i + 1 > lastIndex) {
                  break;
               }

               i = i + 1;
            }
         }

         // A single denial is enough to show a dialog with cancel and open-settings actions
         // instead of requesting a location.
         if (isAllGranted) {
            this.getViewModel().requestLocation();
         } else {
            FragmentActivity activity = this.g0();
            AlertDialog.Builder builder = new StyledDialogBuilder(activity, R.style.DialogStyle);
            String text = this.E(R.string.location_unavailable_title);
            builder.a.d = text;
            text = this.E(R.string.action_cancel);
            DialogDismissListener listener = DialogDismissListener.LOCATION_DISMISS;
            AlertController.AlertParams alertParam = builder.a;
            alertParam.h = text;
            alertParam.i = listener;
            text = this.E(R.string.action_open_settings);
            DialogClickListener clickListener = new DialogClickListener(this);
            AlertController.AlertParams alertController = builder.a;
            alertController.f = text;
            alertController.g = clickListener;
            builder.b();
         }
      }

   }

   /**
    * Does nothing when k() returns null. Throws IllegalStateException when E is null.
    */
   public final void requestLocationPermission() {
      if (this.k() != null) {
         // Only coarse location is requested.
         String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
         int requestCode = this.permissionRequestCode;

         if (this.E == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
         } else {
            FragmentManager manager = this.v();
            if (manager.y != null) {
               // The fragment and request code are queued before the launch call, so the result
               // can be routed back to this fragment.
               FragmentManager.LaunchedFragmentInfo request =
                       new FragmentManager.LaunchedFragmentInfo(this.q, requestCode);
               manager.z.addLast(request);

               manager.y.a(permissions, null);

            } else {
               manager.q.getClass();

            }
         }
      }
   }

   public final LocationViewModel getViewModel() {
      return (LocationViewModel) this.viewModel.getValue();
   }

}
