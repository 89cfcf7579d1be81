package com.ralratro.ngtyapp.location;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OwnerProvider extends Lambda implements Function0 {
   private final Fragment fragment;

   @Override
   public Object invoke() {
      // Returns the fragment itself, so the fragment's own store is used.
      return this.fragment;
   }

   OwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
