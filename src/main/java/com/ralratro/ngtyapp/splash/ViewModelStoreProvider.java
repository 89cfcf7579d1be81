/*
 * Resolves a view model store on demand. Each call asks the wrapped producer for its owner, casts
 * that owner to ViewModelStoreOwner and returns the owner's store after a not-null check.
 */
package com.ralratro.ngtyapp.splash;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.shape.ChecksKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 fragmentProducer;

    @Override
    public Object invoke() {
        // An androidx Fragment is a ViewModelStoreOwner, so the cast holds for the producer used
        // here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.fragmentProducer.invoke()).getViewModelStore();
        ChecksKt.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }


    public ViewModelStoreProvider(Function0 fragmentProducer) {
        super(0);
        this.fragmentProducer = fragmentProducer;
    }
}
