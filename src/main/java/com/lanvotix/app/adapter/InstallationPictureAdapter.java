/*
 * Shows a list of image sources, given as strings, as center-cropped pictures. Glide loads each
 * one into the item_installation_picture layout. Taps on a picture are reported, with its
 * position, to an optional listener.
 */
package com.lanvotix.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvotix.app.R;
import com.lanvotix.app.widget.SingleClickListener;

import java.util.List;

public class InstallationPictureAdapter extends RecyclerView.Adapter<InstallationPictureAdapter.InstallationPictureAdapterViewHolder> {

    private Context mContext;
    private List<String> mData;
    private OnItemClickListener mOnItemClickListener;

    public InstallationPictureAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        // The list is held by reference, so the caller owns it and must notify the adapter after
        // changing it.
        this.mData = mData;
    }

    @NonNull
    @Override
    public InstallationPictureAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_installation_picture, parent, false);
        return new InstallationPictureAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InstallationPictureAdapterViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // centerCrop fills the whole ImageView and cuts off whatever part of the picture overflows
        // it.
        Glide.with(mContext)
                .load(mData.get(position))
                .centerCrop()
                .into(holder.item_iv);
        holder.itemView.setOnClickListener(new SingleClickListener<View>() {
            @Override
            public void click(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class InstallationPictureAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv)
        ImageView item_iv;

        public InstallationPictureAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped item view and its row position.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
