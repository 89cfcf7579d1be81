package com.ralratro.ngtyapp.swipegame;

import androidx.fragment.app.Fragment;

import functions.Producer;

import runtime.LambdaBase;

/**
 * Producer that returns the fragment given at construction. It serves as the ViewModelStore owner.
 */
public final class ParentFragmentProvider extends LambdaBase implements Producer {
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
