/*
 * Title bar that inflates mb_view_title into itself, styles it from the titleView attributes, and
 * offers a back area plus left and right slots for extra views. A tap on the back area goes to the
 * listener set with setOnBackListener, or, when none is set, finishes the hosting
 * AppCompatActivity. The setters change the inflated child views directly, so they can be called
 * at any time after construction.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvotix.app.R;

public class TitleView extends FrameLayout implements View.OnClickListener {

    RelativeLayout mRlContainer;
    LinearLayout mLlLeftContainer;
    ImageView mIvTitleBack;
    TextView mTvTitle;
    FrameLayout mFlBack;
    LinearLayout mllRightContainer;

    private OnClickListener mOnBackListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.mb_view_title, this, true);

        mRlContainer = rootView.findViewById(R.id.mb_rl_title_container);
        mLlLeftContainer = rootView.findViewById(R.id.mb_ll_title_left_container);
        mIvTitleBack = rootView.findViewById(R.id.mb_iv_title_back);
        mTvTitle = rootView.findViewById(R.id.mb_tv_title_view_title);
        mFlBack = rootView.findViewById(R.id.mb_fl_title_back);
        mllRightContainer = rootView.findViewById(R.id.mb_ll_title_view_right);

        // Unset attributes fall back to a transparent background and the cFF303133 title color; a
        // missing title leaves the layout's own text in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        int backgroundColor = typedArray.getColor(R.styleable.titleView_bgColor, getResources().getColor(android.R.color.transparent));
        String title = typedArray.getString(R.styleable.titleView_title);
        int titleCol = typedArray.getColor(R.styleable.titleView_titleColor, getResources().getColor(R.color.cFF303133));
        typedArray.recycle();

        mRlContainer.setBackgroundColor(backgroundColor);

        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        mTvTitle.setTextColor(titleCol);
        mFlBack.setOnClickListener(this);

    }

    /**
     * Resolves the string resource and then applies the same empty check as setTitle(String).
     */
    public void setTitle(int res) {
        String title = getResources().getString(res);
        setTitle(title);
    }

    /**
     * A null or empty title is ignored, so the previous text stays rather than being cleared.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    public void setTitleColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /**
     * The icon is applied as the image view's background, not as its image source.
     */
    public void setBackIcon(int res) {
        mIvTitleBack.setBackgroundResource(res);
    }

    public void setOnBackListener(OnClickListener listener) {
        this.mOnBackListener = listener;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden back area takes no space in the bar.
     */
    public void setLeft(boolean isShow) {
        if (isShow)
            mFlBack.setVisibility(VISIBLE);
        else
            mFlBack.setVisibility(GONE);
    }

    /**
     * Left views pile up in the order they are added; no method here removes them.
     */
    public void addLeftView(View view) {
        mLlLeftContainer.addView(view);
    }

    /**
     * The right slot holds one view at a time, because any earlier views are removed before the
     * new one is added.
     */
    public void addRightView(View view) {
        mllRightContainer.removeAllViews();
        mllRightContainer.addView(view);
    }

    public void removeRightView(View view) {
        mllRightContainer.removeView(view);
    }

    /**
     * Builds a 15sp centered text view that fills the right slot, installs it through addRightView
     * (replacing whatever was there) and returns it so the caller can attach a click handler.
     */
    public TextView initRightTextView(Context context, String title) {
        TextView text = new TextView(context);
        text.setTextColor(context.getResources().getColor(R.color.cFF303133));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text.setText(title);
        addRightView(text);
        return text;
    }

    @Override
    public void onClick(View v) {
        // The id check makes sure that only a tap on the back area triggers the back action.
        int i = v.getId();
        if (i == R.id.mb_fl_title_back) {
            backClick(v);

        }
    }

    private void backClick(View view) {
        if (mOnBackListener != null) {
            mOnBackListener.onClick(view);
        } else {
            // Uses the view's own context; if that is not an AppCompatActivity, for example a
            // wrapped context, the tap does nothing.
            Context context = view.getContext();
            if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).finish();
            }
        }
    }
}
