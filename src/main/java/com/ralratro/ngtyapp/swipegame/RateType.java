/*
 * Rating steps, each with an int code: NONE is -1 and the other four run from 0 to 3.
 */
package com.ralratro.ngtyapp.swipegame;

public enum RateType {
    NONE(-1),
    RATE_PROFILE1(0),
    RATE_PROFILE2(1),
    RATE_PROFILE3(2),
    RATE_APP(3);

    public final int value;

    private RateType(int value) {
        this.value = value;
    }
}
