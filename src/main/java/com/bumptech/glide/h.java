package com.bumptech.glide;

/**
 * The app's merged value holder (its own class, placed in Glide's package by the build that
 * merged it; not a Glide class). Each user gives the fields its own meaning, e.g. the log merge
 * dialog: a context, b name input, c/e log ids, d/f labels, g-j start and end times; the camera
 * preview: a the requested size.
 */
public final class h {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
}
