/*
 * Text view that doubles as a send-code button with a one-second countdown. startCountDown
 * disables it and posts a message to a TimeHandler. On each tick the handler lowers the count,
 * shows it, tells the IVercodeChangeListener and posts the next tick. At zero it shows the reget
 * text, re-enables the view and restores the count. The disabled state marks a running countdown,
 * which onAttachedToWindow relies on.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanvotix.app.R;

import java.lang.ref.WeakReference;

public class VercodeView extends AppCompatTextView {

    private final int MILLIS = 1000;
    private final int STATUS_INIT = 150;
    private static final int WHAT_CODE = 10;
    private int mTotalCount;
    /**
     * Start value for the next countdown; calling setCount before startCountDown changes it,
     * because startCountDown copies it into mTotalCount.
     */
    private int mCount = 60;

    private int mStatus = STATUS_INIT;

    private IVercodeChangeListener mListener;
    private Handler mHandler;

    public VercodeView(Context context) {
        super(context);
        init(context);
    }

    public VercodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VercodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setText("获取验证码");
        mHandler = new TimeHandler(this);
    }

    /**
     * With the default of 60, the view shows 60, then 59 after one second, and 0 after 60 ticks;
     * on the 61st tick it shows the reget text.
     */
    public void startCountDown() {
        mTotalCount = mCount;
        setText(String.valueOf(mTotalCount));
        setEnabled(false);

        mHandler.sendEmptyMessageDelayed(WHAT_CODE, MILLIS);
    }
    /**
     * Removing the pending tick first keeps two tick chains from running at once, which would
     * count down twice per second; this relies on mTotalCount having been set by an earlier
     * startCountDown.
     */
    public void resetCountDown() {
        mHandler.removeMessages(WHAT_CODE);
        mCount = mTotalCount;
        setText(String.valueOf(mCount));
        setEnabled(false);

        mHandler.sendEmptyMessageDelayed(WHAT_CODE, MILLIS);
    }

    /**
     * The view is enabled again but keeps the last number shown; only a countdown that runs out
     * switches to the reget text.
     */
    public void stopCountDown() {
        mCount = mTotalCount;
        setEnabled(true);
        mHandler.removeMessages(WHAT_CODE);
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setVercodeChangeListener(IVercodeChangeListener changeListener) {
        mListener = changeListener;
    }

    public IVercodeChangeListener getListener() {
        return mListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks while the view is off screen; mCount is kept, so reattaching resumes
        // from it.
        mHandler.removeMessages(WHAT_CODE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown cut off by a detach goes on from the count where it stopped.
        if (!isEnabled() && !mHandler.hasMessages(WHAT_CODE)) {
            mHandler.sendEmptyMessageDelayed(WHAT_CODE, MILLIS);
        }
    }


    /**
     * Static, with a weak reference, so a queued message does not keep a detached view alive;
     * ticks for a collected view are dropped.
     */
    static class TimeHandler extends Handler {
        private WeakReference<VercodeView> mWeakReference;

        public TimeHandler(VercodeView vercodeView) {
            mWeakReference = new WeakReference<>(vercodeView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (mWeakReference.get() != null) {
                VercodeView vercodeView = mWeakReference.get();
                if (vercodeView.getCount() > 0) {
                    int countTemp = vercodeView.getCount() - 1;
                    vercodeView.setCount(countTemp);
                    vercodeView.setText(String.valueOf(countTemp));
                    if (vercodeView.getListener() != null) vercodeView.getListener().onCountChange(countTemp);
                    sendEmptyMessageDelayed(WHAT_CODE, 1000);
                } else {
                    vercodeView.setText(R.string.reget_vercode);
                    vercodeView.setEnabled(true);
                    // Restoring the full count lets the next tap start over from the start value.
                    vercodeView.setCount(vercodeView.getTotalCount());
                    if (vercodeView.getListener() != null) vercodeView.getListener().onCountChange(vercodeView.getTotalCount());
                }
            }
        }
    }

}
