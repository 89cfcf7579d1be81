package com.ralratro.ngtyapp.location;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.shape.ChecksKt;

import functions.Producer;

import runtime.BaseLambda;

final class ViewModelStoreProvider extends BaseLambda implements Producer {
   private final Producer ownerProvider;

   @Override
   public Object invoke() {
      // The owner is cast to ViewModelStoreOwner, and any other result fails with
      // ClassCastException. The lazy view model calls this when it resolves.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
      ChecksKt.checkValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

   ViewModelStoreProvider(Producer ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }
}
