/*
 * Plays nine short sounds, one per button, each from its own MediaPlayer created from a raw
 * resource when the view is inflated. A tap starts that button's player, and a tap while it is
 * still playing swaps in a new player so the sound restarts. Each button has a separate player, so
 * several sounds can play at once. The players live only as long as the view: onCreateView creates
 * them and onDestroyView releases them, so onClick relies on running between those two calls.
 */
package com.dravenix.sounddj;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment3 extends Fragment implements View.OnClickListener {

    /**
     * Each of mp1 through mp9 belongs to the button with the same number and plays the raw
     * resource with the same number; a field is replaced whenever its sound is restarted.
     */
    private MediaPlayer mp1;
    private MediaPlayer mp2;
    private MediaPlayer mp3;
    private MediaPlayer mp4;
    private MediaPlayer mp5;
    private MediaPlayer mp6;
    private MediaPlayer mp7;
    private MediaPlayer mp8;
    private MediaPlayer mp9;
    private MediaPlayer mp10;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one has
     * to stay.
     */
    public Fragment3() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the caller adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment3, container, false);

        view.findViewById(R.id.btn1).setOnClickListener (this);
        view.findViewById(R.id.btn2).setOnClickListener (this);
        view.findViewById(R.id.btn3).setOnClickListener (this);
        view.findViewById(R.id.btn4).setOnClickListener (this);
        view.findViewById(R.id.btn5).setOnClickListener (this);
        view.findViewById(R.id.btn6).setOnClickListener (this);
        view.findViewById(R.id.btn7).setOnClickListener (this);
        view.findViewById(R.id.btn8).setOnClickListener (this);
        view.findViewById(R.id.btn9).setOnClickListener (this);

        // MediaPlayer.create returns an already prepared player, or null if creation fails. A null
        // field makes that button's isPlaying call throw, which the catch in onClick prints, so
        // that button stays silent.
        mp1 = MediaPlayer.create(getActivity(),R.raw.nature1);
        mp2 = MediaPlayer.create(getActivity(),R.raw.nature2);
        mp3 = MediaPlayer.create(getActivity(),R.raw.nature3);
        mp4 = MediaPlayer.create(getActivity(),R.raw.nature4);
        mp5 = MediaPlayer.create(getActivity(),R.raw.nature5);
        mp6 = MediaPlayer.create(getActivity(),R.raw.nature6);
        mp7 = MediaPlayer.create(getActivity(),R.raw.nature7);
        mp8 = MediaPlayer.create(getActivity(),R.raw.nature8);
        mp9 = MediaPlayer.create(getActivity(),R.raw.nature9);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next inflation creates new players, so this view's players are released here.
        for (MediaPlayer mp : new MediaPlayer[]{mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9}) {
            // The null check skips resources whose player could not be created.
            if (mp != null) {
                mp.release();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Worked case for btn1: the first tap starts mp1. A second tap while it still plays stops
        // and releases it, then creates a fresh prepared player and starts that one, so the sound
        // restarts from zero instead of overlapping. A tap after playback has ended skips the
        // branch and calls start again on the same player, which plays the sound from the
        // beginning.
        switch (v.getId()){
            case R.id.btn1 :{
                try {
                    if (mp1.isPlaying()){
                        mp1.stop();
                        // The old player is released before its reference is replaced, so its
                        // native resources do not stay held with nothing pointing at them.
                        mp1.release();
                        mp1 = MediaPlayer.create(getActivity(),R.raw.nature1);
                    }
                    mp1.start();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            // btn2 to btn9 repeat the btn1 steps with their own player and raw resource; a change
            // to one case must be copied to all nine.
            case R.id.btn2 :{
                try {
                    if (mp2.isPlaying()){
                        mp2.stop();
                        mp2.release();
                        mp2 = MediaPlayer.create(getActivity(),R.raw.nature2);
                    }
                    mp2.start();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn3 :{
                try {
                    if (mp3.isPlaying()){
                        mp3.stop();
                        mp3.release();
                        mp3 = MediaPlayer.create(getActivity(),R.raw.nature3);
                    }
                    mp3.start();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn4 :{
                try {
                    if (mp4.isPlaying()){
                        mp4.stop();
                        mp4.release();
                        mp4 = MediaPlayer.create(getActivity(),R.raw.nature4);
                    }
                    mp4.start();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn5 :{
                try {
                    if (mp5.isPlaying()){
                        mp5.stop();
                        mp5.release();
                        mp5 = MediaPlayer.create(getActivity(),R.raw.nature5);
                    }
                    mp5.start();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn6 :{
                try {
                    if (mp6.isPlaying()){
                        mp6.stop();
                        mp6.release();
                        mp6 = MediaPlayer.create(getActivity(),R.raw.nature6);
                    }
                    mp6.start();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn7 :{
                try {
                    if (mp7.isPlaying()){
                        mp7.stop();
                        mp7.release();
                        mp7 = MediaPlayer.create(getActivity(),R.raw.nature7);
                    }
                    mp7.start();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn8 :{
                try {
                    if (mp8.isPlaying()){
                        mp8.stop();
                        mp8.release();
                        mp8 = MediaPlayer.create(getActivity(),R.raw.nature8);
                    }
                    mp8.start();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            // btn9 is the last id handled; taps from any other view fall through the switch with
            // no effect.
            case R.id.btn9 :{
                try {
                    if (mp9.isPlaying()){
                        mp9.stop();
                        mp9.release();
                        mp9 = MediaPlayer.create(getActivity(),R.raw.nature9);
                    }
                    mp9.start();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }

        }
    }
}
