/*
 * Feeds a RecyclerView with drawable resource ids and inflates one flower_listview cell per id.
 * Tapping a cell opens FullShow_wallpapers with the tapped position and the adapter's name string
 * as extras. The id list is static, so every adapter instance reads whichever list was passed to
 * the most recently built adapter.
 */
package com.example.bestwallpapers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class recyclr_histrydata extends RecyclerView.Adapter<recyclr_histrydata.Programmingviewholder> {
    /**
     * Static and overwritten by each constructor call; only the reference is stored, so later
     * changes to the caller's list show up here.
     */
    public static List<Integer> images = new ArrayList<>();

    Context context;
    String name;
    static Show_wallpapers show_wallpapers;

    public recyclr_histrydata(Context context, List<Integer> imageIds,String name) {
        this.context = context;
        // Because this writes the shared static field, an older adapter's getItemCount also
        // reports the new list's size.
        images = imageIds;
        this.name=name;
    }

    @NonNull
    @Override
    public Programmingviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flower_listview, parent, false);
        return new Programmingviewholder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final Programmingviewholder holder, int position) {
        holder.imageView_btn.setImageResource(images.get(position));
        // The click listener keeps the index at bind time.
        holder.imageView_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), FullShow_wallpapers.class);
                // The position travels under the key "name" and the category string under
                // "poetry_name"; for example, tapping the third cell sends 2 under "name".
                intent.putExtra("name",position);
                intent.putExtra("poetry_name",name);
                v.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class Programmingviewholder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout_main;
        ImageView imageView_btn;

        public Programmingviewholder(@NonNull View itemView) {
            super(itemView);
            relativeLayout_main = itemView.findViewById(R.id.layout_idd);
            imageView_btn = itemView.findViewById(R.id.imgview_id);
        }
    }
}
