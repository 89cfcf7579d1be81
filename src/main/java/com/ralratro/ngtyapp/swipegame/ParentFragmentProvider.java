/*
 * A zero-argument Kotlin function that returns the fragment it was built with. The fragment passes
 * itself here so that ViewModelStoreProvider can later ask it for its ViewModelStore.
 */
package com.ralratro.ngtyapp.swipegame;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public ParentFragmentProvider(Fragment obj) {
        super(0);
        this.fragment = obj;
    }
}
