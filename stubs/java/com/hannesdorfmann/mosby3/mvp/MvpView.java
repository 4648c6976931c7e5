/*
 * Stand-in for Mosby MVP (com.hannesdorfmann.mosby3.mvp): the served build extends the pre-AndroidX
 * support Fragment, which the app's androidx fragments can't use. Only the members the app calls.
 */
package com.hannesdorfmann.mosby3.mvp;

public interface MvpView {
}
