/*
 * Shows a list of image paths, one row per entry, each row inflated from item_vertical_stitching.
 * onBindViewHolder loads the path into the row's ImageView through Glide and wires a long press to
 * the optional listener with the bound position. removeData deletes an entry and refreshes the
 * rows. onBindViewSync is a blocking alternative that downloads the file, decodes it and sets the
 * bitmap directly.
 */
package com.pribevel.psapp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribevel.psapp.R;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.VH> {

    private List<String> listData;
    /**
     * When unset, long presses return false and are not consumed.
     */
    private OnItemLongClickListener onItemLongClickListener = null;

    public RecyclerViewAdapter(List<String> listData) {
        this.listData = listData;
    }

    /**
     * position must be a valid index or the list throws. The extra notifyDataSetChanged rebinds
     * every row, so long-press listeners pick up shifted positions; e.g. removing index 1 of 3
     * makes the old index 2 report 1.
     */
    public void removeData(int position) {
        listData.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vertical_stitching, null));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        String path = listData.get(position);
        Glide.with(holder.ivPicture.getContext())
                .load(path)
                .into(holder.ivPicture);
        // Replaces any listener on a recycled view and captures this bind's position.
        holder.ivPicture.setOnLongClickListener(view -> {
            if (onItemLongClickListener != null) {
                return onItemLongClickListener.onItemLongClick(view, position);
            }
            return false;
        });
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    // Loads the image synchronously; blocks the calling thread until the file is available.
    public void onBindViewSync(VH holder, final int position) {
        String path = listData.get(position);

        File file = null;
        try {
            // downloadOnly(0, 0) fetches the source file into Glide's cache, and get() waits for
            // it. On either exception the trace is printed and the ImageView keeps its previous
            // content.
            file = Glide.with(holder.ivPicture.getContext())
                    .load(path)
                    .downloadOnly(0, 0)
                    .get();
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            holder.ivPicture.setImageBitmap(bitmap);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return listData == null ? 0 : listData.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final ImageView ivPicture;

        public VH(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            ivPicture = itemView.findViewById(R.id.iv_picture);
        }
    }
}
