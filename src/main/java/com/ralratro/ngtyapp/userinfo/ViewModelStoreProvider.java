package com.ralratro.ngtyapp.userinfo;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.shape.ChecksKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the owner returned by the wrapped producer.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public Object invoke() {
        /*
        First, get the viewModelStore from the provider
         */
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        ChecksKt.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");

        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 provider) {
        // 0 is the arity of the lambda: invoke takes no arguments.
        super(0);
        this.provider = provider;
    }
}
