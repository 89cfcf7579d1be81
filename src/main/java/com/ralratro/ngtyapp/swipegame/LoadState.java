/*
 * Stages of a data load; the fragment posts LOADING before it lists profiles from storage.
 */
package com.ralratro.ngtyapp.swipegame;

public enum LoadState {
    INIT,
    LOADING,
    SUCCESS,
    ERROR
}
