/*
 * Shows picked media as image cells, plus one add cell at the end while fewer than selectMax
 * images are held; clicking the add cell asks the listener to open the picker. The same list is
 * exposed live through getData. Cells remove themselves from it when their delete icon is tapped.
 * Callers who change the list or selectMax from outside must notify the adapter themselves.
 */
package com.lanvotix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvotix.app.R;
import com.lanvotix.app.databinding.GvFilterImageBinding;
import com.lanvotix.app.widget.SingleClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的网格：最多 selectMax 张本地图片，未满时最后一格为添加按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final Context mContext;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    /**
     * Copies the items into the adapter's own list, so later changes to result do not reach the
     * adapter.
     */
    public GridImageAdapter(Context context, List<LocalMedia> result) {
        this.mContext = context;
        this.list.addAll(result);
    }

    public void setSelectMax(int selectMax) {
        // Changes the item count without notifying, so a refresh call must follow.
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * 返回适配器正在显示的列表本身
     */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * 只删数据，不刷新
     */
    public void remove(int pos) {
        // A pos at or past the end, such as the add cell's position, is ignored.
        if (pos < list.size()) {
            list.remove(pos);
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three images give four cells, the fourth being the add cell; nine
        // images give nine cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last image can be the add cell, and that position exists
        // only when getItemCount added it.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused between the two kinds of cell, so each branch sets the delete icon's
        // visibility and the cell's click listener itself.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.binding.fiv.setImageResource(R.drawable.ic_add_image);
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            holder.binding.ivDel.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new SingleClickListener<View>() {
                @Override
                public void click(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
        } else {
            holder.binding.ivDel.setVisibility(View.VISIBLE);
            holder.binding.ivDel.setOnClickListener(new SingleClickListener<ImageView>() {
                @Override
                public void click(ImageView view) {
                    // Reads the position at click time, because earlier deletions shift positions
                    // after this holder was bound.
                    int index = holder.getAbsoluteAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && list.size() > index) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the cells from index onward so their images and listeners match
                        // the shifted list.
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            Glide.with(mContext).load(list.get(position).getAvailablePath()).centerCrop().into(holder.binding.fiv);
            holder.itemView.setOnClickListener(new SingleClickListener<View>() {
                @Override
                public void click(View view) {
                    if (mItemClickListener != null) {
                        // Passes the holder's current position rather than the bound one, for the
                        // same shifting reason as delete.
                        mItemClickListener.onItemClick(view, holder.getAbsoluteAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }
}
