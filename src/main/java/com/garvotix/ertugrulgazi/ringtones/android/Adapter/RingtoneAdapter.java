/*
 * Binds Information entries into rows showing a title plus play and set icons taken from each
 * entry. Two private helpers change data by one entry and send the matching single-item
 * notification, so the RecyclerView count stays equal to data.size().
 */
package com.garvotix.ertugrulgazi.ringtones.android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Information;

import java.util.ArrayList;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.MyViewHolder> {

    private  Context context;
    private LayoutInflater inflater;
    private  ArrayList<Information> data;
    /**
     * Starts at 0 and afterwards holds the index of the row bound most recently.
     */
    private int previousPosition = 0;


    public RingtoneAdapter(Context context, ArrayList<Information> data) {
        this.context = context;
        this.data = data;
        inflater= LayoutInflater.from(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = inflater.inflate(R.layout.list_item_row,viewGroup,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        myViewHolder.ringtonename.setText(data.get(i).title);
        myViewHolder.play.setImageResource(data.get(i).btn_play);
        myViewHolder.apply.setImageResource(data.get(i).btn_apply);
        // The row index is stored on the play view as an Integer tag.
        myViewHolder.play.setTag(i); //set position as a tag
        previousPosition=i;
        Information current = data.get(i); //get current list item



        myViewHolder.play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView ringtonename;
        ImageView play , apply;
        public MyViewHolder(View itemView) {
            super(itemView);
            ringtonename = itemView.findViewById(R.id.txtTitle);
            play = itemView.findViewById(R.id.play_btn);
            apply = itemView.findViewById(R.id.set_btn);
        }
    }

    private void removeItem(Information v) {

        // v is matched with equals; if it is absent, indexOf gives -1 and remove throws
        // IndexOutOfBoundsException before any notification.
        int position = data.indexOf(v);
        data.remove(position);
        notifyItemRemoved(position);
    }

    private void addItem(int position, Information v) {
        // position must be from 0 to data.size(), else add throws; the insert comes before the
        // notification so the adapter count already includes the new entry.
        data.add(position, v);
        notifyItemInserted(position);




    }

}
