package com.google.android.material.datepicker;

// Stand-in for the date picker's selector toggle: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class j_2 {
    public int e;

    public void e(int selector) {
        e = selector;
    }
}
