/*
 * A zero-argument function that calls the wrapped owner producer each time it is invoked and
 * returns that owner's ViewModelStore. The view model lazy uses this store to hold the
 * SwipegameViewModel.
 */
package com.ralratro.ngtyapp.swipegame;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.shape.ChecksKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 parentProvider;

    @Override
    public Object invoke() {
        // The producer's result is cast to ViewModelStoreOwner; a Fragment is one, and any other
        // type throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.parentProvider.invoke()).getViewModelStore();
        ChecksKt.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 obj) {
        super(0);
        this.parentProvider = obj;
    }
}
