package com.ralratro.ngtyapp.boarding_photo;

import androidx.fragment.app.Fragment;

import functions.Producer;

import runtime.BaseLambda;

final class OwnerProvider extends BaseLambda implements Producer {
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
