/*
 * onCreate inflates the layout, sets the title, places a VideoView built in code inside the play
 * area and wires three controls. togglePause flips playback and its icon. applyVolume keeps the
 * sound icon, and the player's volume once that is known, in line with the muted flag.
 */
package com.lanvedor.udzilv.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.databinding.Aegah4sBinding;
import com.mm.pp.vv.ui.utils.CMBaseActivity;

/**
 * Plays the "videoUrl" extra full screen under the "title" extra, with back, pause and sound
 * controls.
 */
@Route(path = "/module_pure/play_activity")
public final class HlszPlayActivity extends CMBaseActivity {
    private Aegah4sBinding binding;
    private VideoView videoView;
    /** Known once the video is prepared; the sound switch applies to it from then on. */
    private MediaPlayer player;
    /**
     * Starts false, so playback begins with sound on.
     */
    private boolean muted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Aegah4sBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.title.setText(getIntent().getStringExtra("title"));

        videoView = new VideoView(this);
        binding.playLayout.addView(videoView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Registered before the path is set, so it is in place when preparation finishes; it then
        // applies any mute chosen before that moment.
        videoView.setOnPreparedListener(mp -> {
            player = mp;
            applyVolume();
        });
        videoView.setVideoPath(getIntent().getStringExtra("videoUrl"));
        // Called before preparation completes; VideoView keeps the request and starts once the
        // video is ready.
        videoView.start();

        binding.back.setOnClickListener(v -> goBack());
        binding.pauseBtn.setOnClickListener(v -> togglePause());
        binding.sound.setOnClickListener(v -> {
            muted = !muted;
            applyVolume();
        });
    }

    private void togglePause() {
        // The icon shows what the next tap will do: play while paused, pause while playing.
        if (videoView.isPlaying()) {
            videoView.pause();
            binding.pauseBtn.setImageResource(R.drawable.hlsz_play);
        } else {
            videoView.start();
            binding.pauseBtn.setImageResource(R.drawable.hlsz_pause);
        }
    }

    private void applyVolume() {
        binding.sound.setImageResource(muted ? R.drawable.hlsz_sound_off : R.drawable.hlsz_sound_on);
        // Before preparation player is null, so only the icon changes; the prepared listener
        // applies the stored flag later.
        if (player != null) {
            player.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
        }
    }
}
