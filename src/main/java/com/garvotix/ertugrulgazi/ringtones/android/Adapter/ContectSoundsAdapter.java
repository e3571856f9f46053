/*
 * Binds SoundModel rows, each with a play and a set button, into a RecyclerView. A play tap runs
 * checkAudio, which uses the shared MediaPlayerUtils.isPlaying flag and the prev index to stop,
 * switch or start a sound through the registered OnSoundClickListener. A set tap opens MYCONTENTS
 * with the row position and stops any playing sound.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotix.ertugrulgazi.ringtones.android.Activities.MYCONTENTS;
import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.interfaces.OnSoundClickListener;
import com.garvotix.ertugrulgazi.ringtones.android.model.SoundModel;
import com.garvotix.ertugrulgazi.ringtones.android.utils.MediaPlayerUtils;

import java.util.ArrayList;

public class ContectSoundsAdapter extends RecyclerView.Adapter<ContectSoundsAdapter.ViewHolder> {
    private OnSoundClickListener onSoundClickListener;

    /**
     * Index of the row last started, or -1 when none.
     */
    private int prev=-1;
    private int counter=0;
    private  Context context;
    private ArrayList<SoundModel> list;
    /**
     * Fixed from list.size() at construction, so later changes to list do not change getItemCount.
     */
    private int COUNT;

    public ContectSoundsAdapter(Context context, ArrayList<SoundModel> list) {
        this.context = context;
        this.list = list;
        COUNT = list.size();
    }

    public void setOnSoundClickListener(OnSoundClickListener onSoundClickListener) {
        this.onSoundClickListener = onSoundClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view= LayoutInflater.from(context).inflate(R.layout.sound_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final  int position) {



        // Each bind shows the model icon, so notifyItemChanged on a row replaces a pause icon set
        // by checkAudio.
        holder.play_btn.setImageResource(list.get(position).getIcon());
        holder.apply_btn.setImageResource(R.drawable.btn_set);
        holder.ringtonename.setText(list.get(position).getName());

        // Called for each motion event the button receives; returning false leaves the event
        // unconsumed. Without a listener, taps change nothing.
        holder.play_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (onSoundClickListener != null)
                    checkAudio(position,holder);
                return false;
            }
        });

        holder.apply_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Intent intent = new Intent(v.getContext(), MYCONTENTS.class);
                intent.putExtra("position",position);
                v.getContext().startActivity(intent);
                if (MediaPlayerUtils.isPlaying) MediaPlayerUtils.stopSound();
                return false;
            }
        });
    }

    /**
     * Example from prev -1, not playing: tapping row 3 plays it, shows pause, sets prev 3 and the
     * flag true; tapping row 5 rebinds row 3, plays row 5 and sets prev 5; tapping row 5 again
     * stops, rebinds it, sets prev -1 and the flag false.
     */
    private void checkAudio(int position,ViewHolder holder){
        if (MediaPlayerUtils.isPlaying){
            if (position == prev){
                MediaPlayerUtils.stopSound();
                notifyItemChanged(prev);
                prev=-1;
                MediaPlayerUtils.isPlaying = false;
            }else{
                notifyItemChanged(prev);
                holder.play_btn.setImageResource(R.drawable.pause_btn);
                onSoundClickListener.onSoundClick(list.get(position),position);
                prev=position;
            }
        }else{
            onSoundClickListener.onSoundClick(list.get(position),position);
            holder.play_btn.setImageResource(R.drawable.pause_btn);
            prev=position;
            MediaPlayerUtils.isPlaying = true;
        }
    }

    @Override
    public int getItemCount() {
        return COUNT;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView play_btn;
        ImageView apply_btn;
        TextView ringtonename;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            play_btn= itemView.findViewById(R.id.play_btn);
            apply_btn= itemView.findViewById(R.id.set_btn);
            ringtonename=itemView.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Rebinds the last-started row so it shows its model icon again and forgets it; isPlaying is
     * left as it is.
     */
    public void reset() {
        notifyItemChanged(prev);
        prev=-1;
    }
}
