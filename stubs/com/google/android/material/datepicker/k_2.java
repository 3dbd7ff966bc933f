package com.google.android.material.datepicker;

// Stand-in for the date picker's confirm button holder: a library-internal class that ClickActionListener's merged handler names and
// no served package holds under this name. Only the members that handler uses; nothing in the app creates it.
public class k_2 {

    public void e() {
    }
}
