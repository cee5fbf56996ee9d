// Small replacement for XPopup, written from the app's calls; only the members the app uses.
package com.lxj.xpopup.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** Rows of a list popup: the app's item layout with tv_text (and iv_image when icons are given). */
class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String[] data;
    private final int[] iconIds;
    private final int itemLayoutId;
    private final OnSelectListener listener;
    private final Runnable afterSelect;

    TextListAdapter(String[] data, int[] iconIds, int itemLayoutId, OnSelectListener listener, Runnable afterSelect) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.itemLayoutId = itemLayoutId;
        this.listener = listener;
        this.afterSelect = afterSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With itemLayoutId 0, each row in this stub is a bare TextView built in code, with no
        // iv_image. XPopup instead inflates its own text item layout when no item layout is given.
        View view = itemLayoutId != 0
                ? LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false)
                : new TextView(parent.getContext());
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View item = holder.itemView;
        TextView text = item instanceof TextView ? (TextView) item : (TextView) find(item, "tv_text");
        if (text != null) {
            text.setText(data[position]);
        }
        ImageView image = (ImageView) find(item, "iv_image");
        if (image != null) {
            if (iconIds != null && position < iconIds.length) {
                image.setImageResource(iconIds[position]);
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        item.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (p == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.onSelect(p, data[p]);
            }
            afterSelect.run();
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    private static View find(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }
}
