/*
 * Constant integer ids for bindable variable names, numbered upward from zero.
 */
package com.soltanex.android.application;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int weatherVariable = 2;
}
