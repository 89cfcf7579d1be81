package com.ralratro.ngtyapp.userinfo;

import androidx.fragment.app.Fragment;

import functions.Producer;

import kotlinsupport.LambdaBase;

/**
 * Supplies the wrapped fragment.
 */
public final class FragmentProvider extends LambdaBase implements Producer {
    /**
     * Returned as-is on every invoke; nothing is created or copied.
     */
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        // 0 is the arity of the lambda: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
