/*
 * Shows images from an array of drawable resource IDs, one per row, and reports a tap on a row by
 * its position to an OnItemClickListener.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.interfaces.OnItemClickListener;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    /**
     * Drawable resource IDs; the array length is the item count and each entry becomes one row's
     * background.
     */
    int[] wallpaperPic;
    Context context;

    OnItemClickListener onItemClickListener;

    public MyAdapter(int[] wallpaperPic, Context context) {
        this.wallpaperPic = wallpaperPic;
        this.context = context;
        Log.d("ddd", "Adapter: ");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.catgory_custom_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setBackgroundResource(wallpaperPic[position]);
    }

    @Override
    public int getItemCount() {
        return wallpaperPic.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_wallpaper_id);
            // Attached once per holder; the listener field is read at click time, so a listener
            // set after holders exist still gets clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null)
                        onItemClickListener.onClick(getAdapterPosition());

                }
            });
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
