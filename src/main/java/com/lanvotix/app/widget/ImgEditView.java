/*
 * Compound input view: an EditText beside a tag ImageView, both inflated from view_img_edit into
 * this FrameLayout. XML attributes set the hint, the tag drawable and a restricted input type once
 * at construction. The public methods then forward to the EditText or the ImageView, so callers
 * never touch the inner views.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvotix.app.R;

public class ImgEditView extends FrameLayout {

    private EditText mEditText;

    private ImageView mIvTag;

    public ImgEditView(Context context) {
        this(context, null);
    }

    public ImgEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the returned view is this FrameLayout and the lookups below
        // find the children it now holds.
        View view = LayoutInflater.from(context).inflate(R.layout.view_img_edit, this, true);
        mEditText = view.findViewById(R.id.et_view_edit_text_input);
        mIvTag = view.findViewById(R.id.iv_view_edit_text_tag);

        // Attribute indices within R.styleable.imgEditView: 0 input type, 1 hint, 2 tag drawable
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.imgEditView);
        String hintString = typedArray.getString(R.styleable.imgEditView_hint);
        String inputTypeString = typedArray.getString(R.styleable.imgEditView_editInputType);
        Drawable tagDrawable = typedArray.getDrawable(R.styleable.imgEditView_tagImg);
        typedArray.recycle();

        if (!TextUtils.isEmpty(hintString)) {
            mEditText.setHint(hintString);
        }

        if (tagDrawable != null) {
            mIvTag.setBackground(tagDrawable);
        }

        // Only "textPassword" and "number" are recognised; a missing or different value keeps the
        // layout's own input type. The password variation is combined with the text class because
        // a variation has no effect without a class.
        if ("textPassword".equals(inputTypeString)) {
            mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else if ("number".equals(inputTypeString)) {
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }


    public void setMaxLength(int maxLength) {
        // Replaces every existing filter with a single length filter.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setText(String text) {
        // Null or empty text is ignored, so this cannot blank the field; clearEditText does that.
        // Otherwise the cursor is moved to the end of the new text.
        if (TextUtils.isEmpty(text)) {
            return ;
        }
        mEditText.setText(text);
        mEditText.setSelection(text.length());
    }

    public void clearEditText() {
        mEditText.setText("");
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner EditText changes; super is not called, so the frame itself stays enabled.
        mEditText.setEnabled(enabled);
    }

    public String getText() {
        // Surrounding whitespace is dropped: "  ab " returns "ab".
        return mEditText.getText().toString().trim();
    }

    public void setImageeSourc(int resource) {
        mIvTag.setBackgroundResource(resource);
    }

    public void setTextHint(int resource) {
        mEditText.setHint(resource);
    }
}
