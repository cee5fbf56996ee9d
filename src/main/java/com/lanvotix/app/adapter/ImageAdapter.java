/*
 * Shows a list of ImageBean paths as rounded images in a RecyclerView. Each row inflates
 * item_image and binds its ImageView through ButterKnife. Glide then loads the bean's path into
 * that view with rounded corners.
 */
package com.lanvotix.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvotix.app.R;
import com.lanvotix.app.bean.ImageBean;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageAdapterViewHolder> {

    private Context mContext;
    private List<ImageBean> mData;

    public ImageAdapter(Context mContext, List<ImageBean> mData) {
        this.mContext = mContext;
        // The caller's list is kept by reference, not copied, so outside changes show up once the
        // adapter is notified.
        this.mData = mData;
    }

    @NonNull
    @Override
    public ImageAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        return new ImageAdapterViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ImageAdapterViewHolder holder, int position) {
        ImageBean imageBean = mData.get(position);
        // The corner radius is 20dp turned into pixels for this screen, so at a density of 3.0
        // corners are rounded by 60 pixels.
        Glide.with(mContext)
                .load(imageBean.getImgPath())
                .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        20, mContext.getResources().getDisplayMetrics())))
                .into(holder.iv_image);
    }

    @Override
    public int getItemCount() {
        // Every bean is one row; there is no extra header or add tile.
        return mData.size();
    }

    class ImageAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;

        public ImageAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
