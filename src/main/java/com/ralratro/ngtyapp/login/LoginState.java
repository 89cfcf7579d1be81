/*
 * Declares four constants, INIT, RUNNING, SUCCESS and ERROR, for the state of a login.
 */
package com.ralratro.ngtyapp.login;

public enum LoginState {
    INIT,
    RUNNING,
    SUCCESS,
    ERROR
}
