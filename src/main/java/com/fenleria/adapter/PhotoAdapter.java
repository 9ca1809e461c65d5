/*
 * Fills a RecyclerView with one ImageView per drawable resource id in images and sends taps back
 * to the hosting activity. onCreateViewHolder inflates item_photo without attaching it to the
 * parent. onBindViewHolder sets the drawable and a fresh click listener on each bind. A click
 * hands the holder's current adapter position to the activity's onItemClick, as both position and
 * id, with a null AdapterView. The activity must implement AdapterView.OnItemClickListener, or the
 * cast throws ClassCastException on the first tap.
 */
package com.fenleria.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenleria.hanuman.R;

import java.util.ArrayList;

/**
 * One thumbnail per drawable id. A tap goes to the activity, which is the grid's
 * AdapterView.OnItemClickListener, with the item's position.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<Integer> images;
    private final ArrayList<String> g1;

    public PhotoAdapter(Activity activity, ArrayList<Integer> images, ArrayList<String> g1) {
        this.activity = activity;
        this.images = images;
        this.g1 = g1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.ivPhoto.setImageResource(images.get(position));
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind, so a holder
                // that has since moved reports its current row. A holder no longer in the adapter
                // yields -1 (NO_POSITION).
                int i = holder.getAdapterPosition();
                ((AdapterView.OnItemClickListener) activity).onItemClick(null, view, i, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }
    }
}
