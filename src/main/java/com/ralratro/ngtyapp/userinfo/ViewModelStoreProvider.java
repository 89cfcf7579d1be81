package com.ralratro.ngtyapp.userinfo;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.shape.ChecksKt;

import functions.Producer;

import kotlinsupport.LambdaBase;

/**
 * Supplies the view model store of the owner returned by the wrapped producer.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final Producer provider;

    @Override
    public Object invoke() {
        /*
        First, get the viewModelStore from the provider
         */
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        ChecksKt.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");

        return viewModelStore;
    }

    public ViewModelStoreProvider(Producer provider) {
        // 0 is the arity of the lambda: invoke takes no arguments.
        super(0);
        this.provider = provider;
    }
}
