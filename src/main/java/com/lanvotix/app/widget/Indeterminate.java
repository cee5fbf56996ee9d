package com.lanvotix.app.widget;

/**
 * Progress indication where the progress is indeterminate.
 */
public interface Indeterminate {

    /**
     * speedScale scales the animation rate of the progress indicator.
     */
    void setAnimationSpeed(float speedScale);

}
