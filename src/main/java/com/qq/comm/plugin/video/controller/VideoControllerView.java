/*
 * Builds a video control overlay entirely in code and drives it from a bound VideoPlayer. The
 * constructor stacks a transparent ControllerLayer holding a bottom bar (play, seek bar, time
 * texts, mute, full screen) and a centered end-of-play area (replay and download/details), placed
 * by RelativeLayout rules that refer to sibling views by numeric ID. Button clicks and
 * Player.Callback events move the overlay between playing, paused and completed looks, and forward
 * events to a PlaybackListener and a ControlListener. One Handler both auto-hides the overlay and
 * refreshes the progress display about once per playback second. bindPlayer must run before any
 * control is used, because most paths read player without a null check.
 */
package com.qq.comm.plugin.video.controller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qq.e.comm.plugin.util.DimensionUtil;
import com.qq.e.comm.util.GDTLogger;

import java.util.Formatter;
import java.util.Locale;

public class VideoControllerView extends FrameLayout implements MediaControl, ControllerLayer.Listener {
    /**
     * Every size field from here down is in dp and is converted with DimensionUtil.dpToPx each
     * time it is used; the two text sizes are instead applied as sp.
     */
    private int barPaddingH = 0;               // 底部栏水平边距
    private int barPaddingV = 3;               // 底部栏垂直边距
    /**
     * When false, show and onPlayerStateChanged do nothing, so the overlay cannot appear; hide
     * still works.
     */
    private boolean controllerEnabled = true;  // 控制器是否可用
    /**
     * Set by updateProgress to the whole second of the last reported position; starting at -1
     * makes the first update always differ.
     */
    private int lastSecond = -1;               // 上次记录的秒数
    private ControlListener controlListener;
    /**
     * Value 2 selects the exit-full-screen icon and makes the full-screen button call
     * onControlEnd; value 1 makes it call onSwitchClicked; any other value makes that button do
     * nothing.
     */
    private int mode;
    /**
     * Guards showCenterArea and hideCenterArea so each changes views and logs only when the state
     * actually flips.
     */
    private boolean centerAreaVisible;         // 中央区域是否可见
    private ImageView playButton;              // 播放按钮
    private LinearLayout centerArea;           // 播放结束区域
    private ControllerLayer videoContainer;
    private RelativeLayout rootLayout;
    private RelativeLayout bottomBar;
    private ImageView muteButton;
    private ImageView fullScreenButton;
    private SeekBar progressBar;
    private PlaybackListener listener;
    /**
     * The overlay's own record of being shown, kept apart from View visibility; show, hide,
     * isShown and the progress tick all read it, and it starts false to match the INVISIBLE set in
     * initViews.
     */
    private boolean visible;
    /**
     * True while the user drags the seek bar; updateProgress then skips its work so the thumb is
     * not pulled back to the player position under the finger.
     */
    private boolean seeking;
    private VideoPlayer player;
    private TextView totalTimeText;
    private TextView currentTimeText;
    private Context context;
    private int buttonSize = 32;               // 按钮大小
    private int muteWidth = 16;                // 静音按钮宽度
    private int iconPadding = 8;               // 图标边距
    private int timeRightMargin = 8;           // 时间文字右边距
    private int seekLeftMargin = 0;            // 进度条左边距
    private int seekRightMargin = 8;           // 进度条右边距
    private int timeTextSize = 12;             // 时间文字大小
    private int downloadTextSize = 14;         // 下载文字大小
    private int menuPaddingH = 12;             // 菜单水平边距
    private int menuPaddingV = 6;              // 菜单垂直边距
    private int menuIconSize = 24;             // 菜单图标大小
    private int replayRightMargin = 24;        // 重新播放右边距
    private int menuIconRightMargin = 3;       // 菜单图标右边距
    /**
     * Both time formatters clear and reuse this one buffer, so each returned String must be taken
     * before the next format call; both are created in initTimeTexts.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;
    private ImageView centerIcon;
    private TextView centerText;
    /**
     * Any play or pause tap also restarts the 3-second auto-hide countdown.
     */
    private final View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            togglePlayPause();
            show(3000);
        }
    };

    private final View.OnClickListener bottomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // IDs 9 and 10 are the ones given to the replay and download layouts, which share this
            // listener, so those IDs must stay distinct; 9 replays through onPlayEnded.
            switch (v.getId()) {
                case 9:
                    onPlayEnded();
                    break;
                case 10:
                    onDownloadClick();
                    break;
                default:
                    break;
            }
        }
    };

    private final View.OnClickListener muteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleMute();
            show(3000);
        }
    };

    private final View.OnClickListener fullScreenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The same button acts per mode as read at click time, so a later setMode changes its
            // action without reattaching the listener.
            if (listener != null && mode == 1) {
                listener.onSwitchClicked();
            }
            if (controlListener != null && mode == 2) {
                controlListener.onControlEnd();
            }
        }
    };

    /**
     * Splits milliseconds into h/m/s with integer division; for example 3725000 ms is 3725 s,
     * giving "1:02:05", while 65000 ms has zero hours and gives "01:05".
     */
    private String formatTime(int ms) {
        int totalSeconds = ms / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;

        // The Formatter appends to formatBuilder, so without clearing it each result would carry
        // all earlier output.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", new Object[]{
                Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)
        }).toString() : formatter.format("%02d:%02d", new Object[]{
                Integer.valueOf(minutes), Integer.valueOf(seconds)
        }).toString();
    }

    /**
     * Same split as formatTime but with a leading slash, so placing this text right after the
     * current time reads like "01:05/02:00".
     */
    private String formatTotalTime(int ms) {
        int totalSeconds = ms / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("/%d:%02d:%02d", new Object[]{
                Integer.valueOf(hours), Integer.valueOf(minutes),
                Integer.valueOf(seconds)
        }).toString() : formatter
                .format("/%02d:%02d", new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)})
                .toString();
    }

    /**
     * Build order matters: rootLayout must exist before initBottomBar and initCenterArea, which
     * both return early when it is null.
     */
    private void initViews() {
        this.videoContainer = new ControllerLayer(this.context);
        this.videoContainer.setBackgroundColor(Color.TRANSPARENT);
        // Index 0 keeps the layer beneath any child views this frame may hold.
        addView(this.videoContainer, 0);
        this.videoContainer.setListener(this);

        this.rootLayout = new RelativeLayout(this.context);
        this.videoContainer.addView(this.rootLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        initBottomBar();
        initCenterArea();
        // Starts hidden so it matches visible being false; the first show call reveals it.
        setVisibility(View.INVISIBLE);
    }

    private void initBottomBar() {
        if (this.rootLayout == null) {
            return;
        }

        this.bottomBar = new RelativeLayout(this.context);
        this.bottomBar.setId(7);
        this.bottomBar.setBackgroundColor(Color.parseColor(ControllerResources.BAR_COLOR));
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the bar to the bottom while the center area stays free for the end-of-play menu.
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.bottomBar.setPadding(
                DimensionUtil.dpToPx(this.context, barPaddingH),
                DimensionUtil.dpToPx(this.context, barPaddingV),
                DimensionUtil.dpToPx(this.context, barPaddingH),
                DimensionUtil.dpToPx(this.context, barPaddingV));
        this.rootLayout.addView(this.bottomBar, barParams);

        // The children reference each other's IDs in layout rules (play 1, mute 2, full screen 3,
        // current time 4, total time 5, seek 6), so changing any ID breaks the row.
        initPlayButton();
        initFullScreenButton();
        initMuteButton();
        initTimeTexts();
        initProgressBar();

        this.rootLayout.invalidate();
    }

    private void initProgressBar() {
        this.progressBar = new SeekBar(this.context);
        this.progressBar.setId(6);
        this.bottomBar.addView(this.progressBar);
        this.progressBar.setProgressDrawable(createProgressDrawable());
        RelativeLayout.LayoutParams pbParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        pbParams.setMargins(
                DimensionUtil.dpToPx(this.context, seekLeftMargin), 0,
                DimensionUtil.dpToPx(this.context, seekRightMargin), 0);
        // Stretches the seek bar between the play button on the left and the current-time text on
        // the right; the row reads play, seek, current, total, mute, full screen.
        pbParams.addRule(RelativeLayout.LEFT_OF, 4);
        pbParams.addRule(RelativeLayout.RIGHT_OF, 1);
        pbParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        this.progressBar.setThumb(createThumbDrawable());
        this.progressBar.setOnSeekBarChangeListener(this.seekListener);
        // Half the thumb width as side padding lets the thumb sit centered on both ends of the
        // track without being cut off.
        int w = createThumbDrawable().getIntrinsicWidth() / 2;
        this.progressBar.setPadding(w, 0, w, 0);
        // Progress is kept in thousandths of the duration, so updateProgress and onProgressChanged
        // both scale by 1000.
        this.progressBar.setMax(1000);
        this.progressBar.setLayoutParams(pbParams);
    }

    public Drawable createThumbDrawable() {
        // One thumb image for every state; the empty state set matches anything, so it has to be
        // added after the specific states, since a StateListDrawable uses the first match.
        StateListDrawable d = new StateListDrawable();
        Drawable thumb = ControllerResources.thumbDrawable(this.context);
        d.addState(new int[]{android.R.attr.state_pressed}, thumb);
        d.addState(new int[]{android.R.attr.state_focused}, thumb);
        d.addState(new int[0], thumb);
        return d;
    }

    private void initTimeTexts() {
        this.formatBuilder = new StringBuilder();
        this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());

        // Total time sits left of the mute button (2) and current time left of total time (5),
        // chaining the texts leftward from the right-hand buttons.
        RelativeLayout.LayoutParams totalParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        totalParams.addRule(RelativeLayout.LEFT_OF, 2);
        totalParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        totalParams.rightMargin = DimensionUtil.dpToPx(this.context, timeRightMargin);

        this.totalTimeText = new TextView(this.context);
        this.totalTimeText.setId(5);
        this.totalTimeText.setTextColor(Color.WHITE);
        this.totalTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, timeTextSize);
        this.bottomBar.addView(this.totalTimeText, totalParams);

        RelativeLayout.LayoutParams currentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        currentParams.addRule(RelativeLayout.LEFT_OF, 5);
        currentParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        this.currentTimeText = new TextView(this.context);
        this.currentTimeText.setId(4);
        this.currentTimeText.setTextColor(Color.WHITE);
        this.currentTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, timeTextSize);
        this.bottomBar.addView(this.currentTimeText, currentParams);
    }

    private void initMuteButton() {
        this.muteButton = new ImageView(this.context);
        this.muteButton.setId(2);
        // Mute is 16 dp wide by 32 dp tall with only vertical padding, so its icon fills the
        // narrow width.
        this.muteButton.setPadding(0, DimensionUtil.dpToPx(this.context, iconPadding), 0, DimensionUtil.dpToPx(this.context, iconPadding));
        this.muteButton.setImageBitmap(ControllerResources.mutedIcon(this.context));
        RelativeLayout.LayoutParams muteParams = new RelativeLayout.LayoutParams(
                DimensionUtil.dpToPx(this.context, muteWidth), DimensionUtil.dpToPx(this.context, buttonSize));
        // Keeps mute just left of the full-screen button (3), which is aligned to the right edge.
        muteParams.addRule(RelativeLayout.LEFT_OF, 3);
        muteParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        this.bottomBar.addView(this.muteButton, muteParams);
        this.muteButton.setOnClickListener(this.muteClickListener);
    }

    private void initFullScreenButton() {
        this.fullScreenButton = new ImageView(this.context);
        this.fullScreenButton.setId(3);
        this.fullScreenButton.setPadding(DimensionUtil.dpToPx(this.context, iconPadding),
                DimensionUtil.dpToPx(this.context, iconPadding),
                DimensionUtil.dpToPx(this.context, iconPadding),
                DimensionUtil.dpToPx(this.context, iconPadding));
        // The icon is picked from mode once here; setMode swaps it later without rebuilding the
        // button.
        this.fullScreenButton
                .setImageBitmap(this.mode == 2 ?
                        ControllerResources.exitFullScreenIcon(this.context) : ControllerResources.fullScreenIcon(this.context));
        RelativeLayout.LayoutParams fullParams = new RelativeLayout.LayoutParams(
                DimensionUtil.dpToPx(this.context, buttonSize), DimensionUtil.dpToPx(this.context, buttonSize));
        fullParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fullParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        this.fullScreenButton.setLayoutParams(fullParams);
        this.bottomBar.addView(this.fullScreenButton);
        this.fullScreenButton.setOnClickListener(this.fullScreenClickListener);
    }

    private void initPlayButton() {
        this.playButton = new ImageView(this.context);
        this.playButton.setId(1);
        this.playButton.setImageBitmap(ControllerResources.playIcon(this.context));
        this.playButton.setPadding(DimensionUtil.dpToPx(this.context, iconPadding),
                DimensionUtil.dpToPx(this.context, iconPadding),
                DimensionUtil.dpToPx(this.context, iconPadding),
                DimensionUtil.dpToPx(this.context, iconPadding));
        RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(
                DimensionUtil.dpToPx(this.context, buttonSize),
                DimensionUtil.dpToPx(this.context, buttonSize));
        playParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        playParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        this.bottomBar.addView(this.playButton, playParams);
        this.playButton.requestFocus();
        this.playButton.setOnClickListener(this.playClickListener);
    }

    /**
     * Background and a horizontally clipped foreground; the SeekBar sets the clip level from its
     * progress, so only the played part of the foreground shows.
     */
    private LayerDrawable createProgressDrawable() {
        Drawable bgProgress = ControllerResources.progressBackground(this.context);
        ClipDrawable progress = new ClipDrawable(ControllerResources.progressForeground(this.context),
                Gravity.START, ClipDrawable.HORIZONTAL);
        Drawable[] progressDrawables = {
                bgProgress, progress
        };
        LayerDrawable progressDrawable = new LayerDrawable(progressDrawables);
        // The SeekBar looks layers up by these standard IDs, so without them it cannot find which
        // layer to clip.
        progressDrawable.setId(0, android.R.id.background);
        progressDrawable.setId(1, android.R.id.progress);

        // Insets of 5 pixels top and bottom make the track thinner than the bar's height while the
        // thumb keeps full size.
        progressDrawable.setLayerInset(0, 0, 5, 0, 5);
        progressDrawable.setLayerInset(1, 0, 5, 0, 5);
        return progressDrawable;
    }

    /**
     * The end-of-play menu: replay then download, centered in rootLayout and hidden until
     * showCenterArea runs.
     */
    private void initCenterArea() {
        if (this.rootLayout == null) {
            return;
        }
        this.centerArea = new LinearLayout(this.context);
        this.centerArea.setId(8);
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.rootLayout.addView(this.centerArea, centerParams);
        this.centerArea.setVisibility(View.INVISIBLE);

        initReplayButton();
        initDownloadButton();
    }

    private void initDownloadButton() {
        LinearLayout downloadLayout = new LinearLayout(this.context);
        downloadLayout.setBackgroundColor(Color.parseColor(ControllerResources.BAR_COLOR));
        downloadLayout.setId(10);
        LinearLayout.LayoutParams downloadLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        downloadLayout.setPadding(
                DimensionUtil.dpToPx(this.context, menuPaddingH),
                DimensionUtil.dpToPx(this.context,menuPaddingV),
                DimensionUtil.dpToPx(this.context,menuPaddingH),
                DimensionUtil.dpToPx(this.context,menuPaddingV));
        this.centerArea.addView(downloadLayout, downloadLayoutParams);
        downloadLayout.setOnClickListener(this.bottomClickListener);

        this.centerIcon = new ImageView(this.context);
        this.centerIcon.setImageBitmap(ControllerResources.downloadIcon(this.context));
        LinearLayout.LayoutParams downloadIconParams = new LinearLayout.LayoutParams(DimensionUtil.dpToPx(this.context,menuIconSize), DimensionUtil.dpToPx(this.context,menuIconSize));
        downloadIconParams.rightMargin = DimensionUtil.dpToPx(this.context,menuIconRightMargin);
        downloadIconParams.gravity = Gravity.CENTER_VERTICAL;
        downloadLayout.addView(this.centerIcon, downloadIconParams);

        this.centerText = new TextView(this.context);
        // The default label matches the download icon set above; updateDownloadText swaps both
        // together.
        this.centerText.setText("免费下载");
        this.centerText.setTextColor(Color.WHITE);
        this.centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, downloadTextSize);
        LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        centerParams.gravity = Gravity.CENTER_VERTICAL;
        downloadLayout.addView(this.centerText, centerParams);
    }

    private void initReplayButton() {
        LinearLayout replayLayout = new LinearLayout(this.context);
        replayLayout.setBackgroundColor(Color.parseColor(ControllerResources.BAR_COLOR));
        replayLayout.setId(9);
        LinearLayout.LayoutParams replayLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        replayLayout.setPadding(
                DimensionUtil.dpToPx(this.context,menuPaddingH),
                DimensionUtil.dpToPx(this.context, menuPaddingV),
                DimensionUtil.dpToPx(this.context,menuPaddingH),
                DimensionUtil.dpToPx(this.context,menuPaddingV));
        // Replay is added first, so it sits on the left and this margin separates it from the
        // download button.
        replayLayoutParams.rightMargin = DimensionUtil.dpToPx(this.context,replayRightMargin);
        this.centerArea.addView(replayLayout, replayLayoutParams);
        replayLayout.setOnClickListener(this.bottomClickListener);

        ImageView replayIcon = new ImageView(this.context);
        replayIcon.setImageBitmap(ControllerResources.replayIcon(this.context));
        LinearLayout.LayoutParams replayIconParams = new LinearLayout.LayoutParams(DimensionUtil.dpToPx(this.context,menuIconSize), DimensionUtil.dpToPx(this.context,menuIconSize));
        replayIconParams.rightMargin = DimensionUtil.dpToPx(this.context,menuIconRightMargin);
        replayIconParams.gravity = Gravity.CENTER_VERTICAL;
        replayLayout.addView(replayIcon, replayIconParams);

        TextView replayText = new TextView(this.context);
        replayText.setText("重新播放");
        replayText.setTextColor(Color.WHITE);
        replayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, downloadTextSize);
        LinearLayout.LayoutParams replayTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        replayTextParams.gravity = Gravity.CENTER_VERTICAL;
        replayLayout.addView(replayText, replayTextParams);
    }

    /**
     * Reads player state to choose the action, then redraws the icon from the new state; if the
     * end-of-play menu is up, resuming also removes it.
     */
    private void togglePlayPause() {
        if (this.player.isPlaying()) {
            this.player.pause();
        } else {
            this.player.start();
        }
        updatePlayButton();
        if (this.centerAreaVisible) {
            hideCenterArea();
        }
    }

    /**
     * The icon follows what the player reports, so a player that has not yet switched state leaves
     * the old icon.
     */
    private void updatePlayButton() {
        if (this.playButton != null) {
            this.playButton.setImageBitmap(this.player.isPlaying() ?
                    ControllerResources.pauseIcon(this.context) : ControllerResources.playIcon(this.context));
        }
    }

    private void onDownloadClick() {
        if (this.listener != null) {
            this.listener.onDownloadClicked();
        }
    }

    /**
     * Flips mute from the player's current state and redraws the icon from the state afterwards.
     */
    private void toggleMute() {
        if (this.player.isMuted()) {
            this.player.unmute();
        } else {
            this.player.mute();
        }
        updateMuteButton();
    }

    /**
     * Returns the position in ms, or 0 when there is no player or a drag is in progress; a
     * duration of 0 or less leaves the bar alone to avoid dividing by zero, though the texts still
     * update.
     */
    private int updateProgress() {
        int position = 0;
        if ((this.player != null) && (!this.seeking)) {
            position = this.player.getCurrentPosition();
            int duration = this.player.getDuration();
            if ((this.progressBar != null) && (duration > 0)) {
                // The long product avoids int overflow; for example position 30000 of duration
                // 120000 gives 1000*30000/120000 = 250, a quarter of the bar.
                long pos = 1000L * position / duration;
                this.progressBar.setProgress((int) pos);
            }
            if (this.totalTimeText != null) {
                this.totalTimeText.setText(formatTotalTime(duration));
            }
            if (this.currentTimeText != null) {
                this.currentTimeText.setText(formatTime(position));
            }
            int sec = position / 1000;
            if (this.lastSecond != sec) {
                this.lastSecond = sec;
            }
        }
        return position;
    }

    /**
     * Clears the dimmed background together with hiding the menu, so playback is seen without
     * tint.
     */
    private void hideCenterArea() {
        if (this.centerAreaVisible) {
            GDTLogger.d("hideCenterArea");
            this.centerAreaVisible = false;
            this.rootLayout.setBackgroundColor(Color.TRANSPARENT);
            this.centerArea.setVisibility(View.INVISIBLE);
        }
    }

    private void showCenterArea() {
        if (!this.centerAreaVisible) {
            GDTLogger.d("showCenterArea");
            this.centerAreaVisible = true;
            // Tints the whole overlay behind the menu while it is shown.
            this.rootLayout.setBackgroundColor(Color.parseColor(ControllerResources.CENTER_COLOR));
            this.centerArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the bar keeps its space in the layout.
     */
    private void hideBottomBar() {
        this.bottomBar.setVisibility(View.INVISIBLE);
    }

    private void showBottomBar() {
        this.bottomBar.setVisibility(View.VISIBLE);
    }

    private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // A one-hour timeout keeps the overlay up for the whole drag, and cancelling message 2
            // stops the periodic refresh from fighting the drag.
            VideoControllerView.this.show(3600000);
            VideoControllerView.this.seeking = true;
            VideoControllerView.this.handler.removeMessages(2);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (fromUser) {
                // Maps bar units back to ms; for example progress 250 of a 120000 ms video seeks
                // to 30000 ms, and the current-time text follows the finger at once.
                long newPos = (long) VideoControllerView.this.player.getDuration() * progress / 1000L;
                VideoControllerView.this.player.seekTo((int) newPos);
                if (VideoControllerView.this.currentTimeText != null) {
                    VideoControllerView.this.currentTimeText.setText(VideoControllerView.this.formatTime((int) newPos));
                }
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Clear seeking first, or updateProgress would skip and the bar would keep the dragged
            // value; then resume the periodic refresh cancelled at drag start.
            VideoControllerView.this.seeking = false;
            VideoControllerView.this.updateProgress();
            VideoControllerView.this.updatePlayButton();
            VideoControllerView.this.show(3000);
            VideoControllerView.this.handler.sendEmptyMessage(2);
        }
    };

    // what 1: auto-hide the controller, what 2: refresh the progress display
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both message kinds are posted from this class only: 1 from show and from case 1
            // itself, 2 from show and onStopTrackingTouch.
            switch (msg.what) {
                case 1:
                    // Hides only while playing; when paused or finished it re-arms for another 3
                    // seconds, so the overlay stays up until playback runs.
                    if (VideoControllerView.this.player.isPlaying()) {
                        VideoControllerView.this.hide();
                    } else {
                        Message msg0 = obtainMessage(1);
                        // Removing pending 1 messages before sending keeps just one hide countdown
                        // alive.
                        removeMessages(1);
                        sendMessageDelayed(msg0, 3000L);
                    }
                    break;

                case 2:
                    int pos = VideoControllerView.this.updateProgress();
                    // Refreshing continues only while shown, playing and not dragging; otherwise
                    // the chain stops until show posts message 2 again.
                    if ((!VideoControllerView.this.seeking) && (VideoControllerView.this.visible) && (VideoControllerView.this.player.isPlaying())) {
                        Message msg1 = obtainMessage(2);
                        // Aligns the next tick to the next whole second; for example at 2350 ms it
                        // waits 650 ms and fires at 3000 ms.
                        sendMessageDelayed(msg1, 1000 - pos % 1000);
                    }
            }
        }
    };

    /**
     * Builds all views at once; mode is set first because initFullScreenButton reads it to pick
     * its icon.
     */
    public VideoControllerView(Context context, int mode) {
        super(context, null, 0);
        this.mode = mode;
        this.context = context;
        initViews();
    }

    /**
     * Changes only the full-screen icon and the click behavior read from mode; no layout is
     * rebuilt.
     */
    public void setMode(int mode) {
        this.mode = mode;
        this.fullScreenButton.setImageBitmap(this.mode == 2 ?
                ControllerResources.exitFullScreenIcon(this.context) : ControllerResources.fullScreenIcon(this.context));
    }

    public void setPlaybackListener(PlaybackListener listener) {
        this.listener = listener;
    }

    public void setControlListener(ControlListener listener) {
        this.controlListener = listener;
    }

    @Override
    public void bindPlayer(VideoPlayer player) {
        this.player = player;
        this.player.setCallback(this.playerCallback);
        updatePlayButton();
    }

    /**
     * True shows the download icon with "免费下载"; false shows the details icon with "查看详情".
     */
    public void updateDownloadText(boolean gotLandingPageUrl) {
        if (gotLandingPageUrl) {
            this.centerIcon.setImageBitmap(ControllerResources.downloadIcon(this.context));
            this.centerText.setText("免费下载");
        } else {
            this.centerIcon.setImageBitmap(ControllerResources.detailsIcon(this.context));
            this.centerText.setText("查看详情");
        }
    }

    /**
     * Run from the replay button: with the player stopped, togglePlayPause starts it; then the
     * overlay shows for 3 s, the menu is hidden, the bottom bar returns and the listener hears
     * onPlayEnd.
     */
    public void onPlayEnded() {
        togglePlayPause();
        show(3000);
        hideCenterArea();
        showBottomBar();
        if (this.listener != null) {
            this.listener.onPlayEnd();
        }
    }

    /**
     * Each call refreshes both icons and posts an immediate progress tick, then restarts the hide
     * countdown for the given ms.
     */
    public void show(int timeout) {
        if (this.controllerEnabled) {
            if (!this.visible) {
                this.visible = true;
                setVisibility(View.VISIBLE);
            }
            updatePlayButton();
            updateMuteButton();
            this.handler.sendEmptyMessage(2);
            Message msg = this.handler.obtainMessage(1);
            // A timeout of 0 leaves any earlier countdown in place and adds none, so the overlay
            // stays until hide runs or another countdown fires.
            if (timeout != 0) {
                this.handler.removeMessages(1);
                this.handler.sendMessageDelayed(msg, timeout);
            }
        }
    }

    public void setControllerEnabled(boolean enabled) {
        this.controllerEnabled = enabled;
    }

    @Override
    public void onPlayerStateChanged() {
        // Shows the overlay for 3 seconds on any state change except ERROR and UNINITIALIZED.
        if ((this.controllerEnabled) && (this.player.getState() != Player.State.ERROR) && (this.player.getState() != Player.State.UNINITIALIZED)) {
            show(3000);
        }
    }

    @Override
    public void hide() {
        // Cancels progress ticks before hiding; if setVisibility throws IllegalArgumentException
        // it only logs, and visible is cleared either way.
        if (this.visible) {
            try {
                this.handler.removeMessages(2);
                setVisibility(View.INVISIBLE);
            } catch (IllegalArgumentException ex) {
                GDTLogger.d("MediaController already removed");
            }
            this.visible = false;
        }
    }

    @Override
    public void updateMuteButton() {
        if (this.muteButton != null) {
            this.muteButton.setImageBitmap(this.player.isMuted() ?
                    ControllerResources.mutedIcon(this.context) :
                    ControllerResources.unmutedIcon(this.context));
        }
    }

    @Override
    public void refreshIfShown() {
        if (this.visible) {
            onPlayerStateChanged();
        }
    }

    @Override
    public boolean isShown() {
        return this.visible;
    }

    /**
     * Player events become overlay changes here and are then forwarded, each listener only when
     * set.
     */
    private Player.Callback playerCallback = new Player.Callback() {
        @Override
        public void onPrepared() {
            hideCenterArea();
            if (listener != null) {
                listener.onPrepared();
            }
        }

        @Override
        public void onStarted() {
            // Hides the overlay at once on start; the user brings it back through the controls.
            hide();
            hideCenterArea();
            showBottomBar();
            if (listener != null) {
                listener.onStart();
            }
            if (controlListener != null) {
                controlListener.onControlStart();
            }
        }

        @Override
        public void onCompleted() {
            // On completion the overlay is shown, but the bottom bar is hidden and the dimmed menu
            // shown, so only replay and download remain; since the player is not playing, the hide
            // countdown keeps re-arming.
            onPlayerStateChanged();
            showCenterArea();
            hideBottomBar();
            if (listener != null) {
                listener.onShowCenter();
            }
            if (controlListener != null) {
                controlListener.onControlChange();
            }
        }

        @Override
        public void onPaused() {
            if (listener != null) {
                listener.onPlayerPause();
            }
        }

        @Override
        public void onSeekComplete() {
            if (listener != null) {
                listener.onSeekComplete();
            }
        }

        @Override
        public void onFullScreenClicked() {
            if (listener != null) {
                listener.onFullScreenClicked();
            }
        }

        @Override
        public void onError(int what, Exception e) {
            // Disables this view through View.setEnabled before forwarding the error.
            setEnabled(false);
            if (listener != null) {
                listener.onError(what, e);
            }
        }
    };

    /**
     * Calls come from playerCallback: onControlStart on start and onControlChange on completion;
     * onControlEnd comes from the full-screen button in mode 2.
     */
    public interface ControlListener {
        void onControlStart();

        void onControlEnd();

        void onControlChange();
    }

    /**
     * Receives forwarded player events plus the download, replay and mode-1 full-screen clicks
     * from this overlay.
     */
    public interface PlaybackListener {
        void onPrepared();

        void onStart();

        void onShowCenter();

        void onPlayEnd();

        void onPlayerPause();

        void onSeekComplete();

        void onDownloadClicked();

        void onFullScreenClicked();

        void onError(int what, Exception e);

        void onSwitchClicked();
    }
}
