package com.ralratro.ngtyapp.swipegame;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.shape.ChecksKt;

import functions.Producer;

import runtime.LambdaBase;

/**
 * Producer that returns the ViewModelStore of the owner the wrapped producer yields. That owner
 * must be a ViewModelStoreOwner or the cast fails.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final Producer parentProvider;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.parentProvider.invoke()).getViewModelStore();
        ChecksKt.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Producer obj) {
        super(0);
        this.parentProvider = obj;
    }
}
