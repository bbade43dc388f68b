/*
 * Adapter that shows a list of drawable resource IDs as rows, one image per position. The same
 * list goes to the superclass and into the list field, so the count from super.getCount() and the
 * indexes read in getView refer to the same entries.
 */
package com.example.bestwallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

public class Customadapter_flower extends ArrayAdapter {
    Context context;
    List<Integer> list;
    public Customadapter_flower(Context context, int resource, List<Integer> list_flower) {
        super(context, resource, list_flower);
        this.context=context;
        this.list=list_flower;

    }
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated from flower_listview on every call, with no parent given, and
        // convertView is not used.
        View myview = inflater.inflate(R.layout.flower_listview, null);
        ImageView imageView=myview.findViewById(R.id.imgview_id);
        // Each entry is a drawable resource ID; a position outside the list's range throws
        // IndexOutOfBoundsException.
        imageView.setImageResource(list.get(position));

        return myview;

    }
    public int getCount() {
        return super.getCount();
    }

}
