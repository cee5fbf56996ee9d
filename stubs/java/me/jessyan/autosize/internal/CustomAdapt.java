// Small replacement for AndroidAutoSize, written from the app's calls; only the members the app uses.
package me.jessyan.autosize.internal;

/** Implemented by screens that give their own design size; nothing reads it in this build. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
