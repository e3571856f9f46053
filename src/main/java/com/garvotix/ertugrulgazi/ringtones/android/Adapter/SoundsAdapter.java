/*
 * Binds SoundModel rows with a play and a set button into a RecyclerView. A play tap goes through
 * checkAudio, which uses the shared MediaPlayerUtils.isPlaying flag and prev to stop, switch or
 * start a sound through the OnSoundClickListener. A set tap requests an interstitial and hands it
 * a callback that opens MusicActivity with the row position and stops any playing sound.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Adapter;

import android.app.Activity;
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

import com.garvotix.ertugrulgazi.ringtones.android.Activities.MusicActivity;
import com.garvotix.ertugrulgazi.ringtones.android.LoadingsAdDialog;
import com.garvotix.ertugrulgazi.ringtones.android.Network;
import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.ads.ActionOnAdClosedListener;
import com.garvotix.ertugrulgazi.ringtones.android.ads.InterstitialClass;
import com.garvotix.ertugrulgazi.ringtones.android.interfaces.OnSoundClickListener;
import com.garvotix.ertugrulgazi.ringtones.android.model.SoundModel;
import com.garvotix.ertugrulgazi.ringtones.android.utils.MediaPlayerUtils;

import java.util.ArrayList;

public class SoundsAdapter extends RecyclerView.Adapter<SoundsAdapter.ViewHolder> {
    private OnSoundClickListener onSoundClickListener;
    Activity activity;
    /**
     * Index of the row last started, or -1 when none; checkAudio compares it to the tapped row.
     */
    private int prev=-1;
    /**
     * Incremented on every touch event on any play button.
     */
    private int counter=0;
    private  Context context;
    private ArrayList<SoundModel> list;
   LoadingsAdDialog dialog;
    Network network;
    /**
     * Fixed from list.size() at construction, so later changes to list do not change getItemCount.
     */
    private int COUNT;

    public SoundsAdapter(Context context, ArrayList<SoundModel> list, Activity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        this.COUNT = list.size();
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
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A new dialog and Network are made on each bind and stored in shared fields, so the
        // fields hold the ones from the latest bind.
        dialog = new LoadingsAdDialog(activity);
        network = new Network();
        // Each bind shows the model icon, so notifyItemChanged on a row replaces a pause icon set
        // by checkAudio.
        holder.play_btn.setImageResource(list.get(position).getIcon());
        holder.apply_btn.setImageResource(R.drawable.btn_set);
        holder.ringtonename.setText(list.get(position).getName());

        // Called for each motion event the button receives; returning false leaves the event
        // unconsumed. Without a listener, only counter changes.
        holder.play_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                counter++;
                if (onSoundClickListener != null)
                    checkAudio(position,holder);
                return false;
            }
        });

        holder.apply_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // context is cast to Activity, so the adapter must be built with an Activity
                // context or this throws ClassCastException.
                InterstitialClass.request_interstitial(context, (Activity) context, context.getString(R.string.intrestitial_list), new ActionOnAdClosedListener() {
                    @Override
                    public void ActionAfterAd() {
                        Intent intent = new Intent(v.getContext(), MusicActivity.class);
                        // The receiving activity reads the row index under the key position.
                        intent.putExtra("position",position);
                        v.getContext().startActivity(intent);
                        if (MediaPlayerUtils.isPlaying) MediaPlayerUtils.stopSound();
                    }
                });

                return false;
            }
        });
    }

    /**
     * Example from prev -1, not playing: tapping row 2 plays it, shows pause, sets prev 2 and the
     * flag true; tapping row 4 rebinds row 2 to its model icon, shows pause on row 4, plays it and
     * sets prev 4; tapping row 4 again stops the sound, rebinds row 4, sets prev -1 and the flag
     * false.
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
     * not changed here.
     */
    public void reset() {
        notifyItemChanged(prev);
        prev=-1;
    }
}
