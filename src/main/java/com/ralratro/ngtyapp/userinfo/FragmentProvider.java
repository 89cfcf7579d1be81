/*
 * Wraps a fragment as a no-argument Kotlin function whose invoke returns that same fragment, for
 * use as an owner producer.
 */
package com.ralratro.ngtyapp.userinfo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the wrapped fragment.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
