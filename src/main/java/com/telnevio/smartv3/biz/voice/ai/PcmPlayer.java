/*
 * Plays raw PCM audio streamed in chunks through an AudioTrack. After init, each write queues its
 * buffer to a private pcmplayer handler thread that feeds the track, while the calling thread
 * starts playback on the first write and rearms a main-looper timer; once the playback head stops
 * moving, that timer stops playback. Playback starts only with audio focus, and focus changes
 * pause, duck, resume or stop the track.
 */
package com.telnevio.smartv3.biz.voice.ai;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public class PcmPlayer {
    private static final String TAG = "PcmPlayer";

    private AudioTrack mAudioTrack;
    private OnListener mOnListener;
    private HandlerThread mThread;
    private MyHandler mHandler;
    private int mBufferSize = 0;
    private AudioFocusRequest mFocusRequest;
    private AudioManager mAudioManager;

    private boolean mAudioFocusGranted = false;
    /**
     * Set after the first write-triggered play even if focus was refused; only the write timeout
     * clears it, so later writes skip play until then.
     */
    private boolean isPlayingFromWrite = false;
    /**
     * Timeouts run on the main looper, so stop may be called there rather than on the writer's
     * thread.
     */
    private Handler mTimeoutHandler = new Handler(Looper.getMainLooper());
    private Runnable mWriteTimeoutRunnable = () -> handleWriteTimeout();
    /**
     * Head position seen at the last timeout check; stop resets it to 0.
     */
    private int mPlayPosition = 0;

    private static final int CMD_WRITE = 1;
    private static final int CMD_WRITE32 = 2;

    public enum PlayState {
        stopped, playing, paused
    }

    /**
     * The listener must not be null: play, pause and stop call it without a check.
     */
    public PcmPlayer (OnListener listener) {
        mOnListener = listener;
        mAudioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        mThread = new HandlerThread("pcmplayer");
        mThread.start();
        mHandler = new MyHandler(mThread.getLooper());
    }

    /**
     * Must run before writes, which are dropped while mAudioTrack is null. The minimum buffer size
     * also caps each write chunk.
     */
    public void init(int channel, int sampleRate, int audioFormat) {
        mBufferSize = AudioTrack.getMinBufferSize(sampleRate, channel, audioFormat);
        mAudioTrack = new AudioTrack(
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build(),
                new AudioFormat.Builder()
                        .setChannelMask(channel)
                        .setEncoding(audioFormat)
                        .setSampleRate(sampleRate)
                        .build(),
                mBufferSize,
                AudioTrack.MODE_STREAM,
                AudioManager.AUDIO_SESSION_ID_GENERATE);
        Log.d(TAG, "init() channel:" + channel + ", sampleRate:" + sampleRate + ", format:" + audioFormat);
    }

    /**
     * If focus is refused or only delayed, nothing starts and the listener is not told; a later
     * AUDIOFOCUS_GAIN calls play again.
     */
    public void play() {
        if (requestAudioFocus()) {
            if (mAudioTrack != null) {
                mAudioTrack.play();
                mOnListener.onPlayStateChanged(PlayState.playing);
            }
        }
    }

    public void pause() {
        if (mAudioTrack != null) {
            mAudioTrack.pause();
            mOnListener.onPlayStateChanged(PlayState.paused);
        }
    }

    /**
     * Reports stopped even if nothing was playing, and resets the saved head position for the next
     * timeout check.
     */
    public void stop() {
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mOnListener.onPlayStateChanged(PlayState.stopped);
        }
        abandonAudioFocus();
        mPlayPosition = 0;
    }

    /**
     * The timeout is cancelled first so it cannot reach the released track.
     */
    public void release() {
        mTimeoutHandler.removeCallbacks(mWriteTimeoutRunnable);
        stop();
        if (mAudioTrack != null) {
            mAudioTrack.release();
            mAudioTrack = null;
        }
        mThread.quitSafely();
    }

    /**
     * The array is queued by reference, so the caller must not change it until the handler thread
     * has written it.
     */
    public void write(byte[] data) {
        Message msg = Message.obtain();
        msg.what = CMD_WRITE;
        msg.obj = data;
        mHandler.sendMessage(msg);
        maybeStartPlayAndResetTimeout();
    }

    /**
     * Float samples play only if init used a float encoding.
     */
    public void write(float[] data) {
        Message msg = Message.obtain();
        msg.what = CMD_WRITE32;
        msg.obj = data;
        mHandler.sendMessage(msg);
        maybeStartPlayAndResetTimeout();
    }

    public void setVolume(double vol) {
        if (mAudioTrack != null) {
            mAudioTrack.setVolume((float) vol);
        }
    }

    public int getBufferSize() {
        return mBufferSize;
    }

    // Returns the ordinal of the matching PlayState
    public int getPlayState() {
        // Ordinals: stopped 0, playing 1, paused 2; no track or any other state gives 0.
        if (null != mAudioTrack) {
            switch (mAudioTrack.getPlayState()) {
                case AudioTrack.PLAYSTATE_PAUSED:
                    return PlayState.paused.ordinal();
                case AudioTrack.PLAYSTATE_PLAYING:
                    return PlayState.playing.ordinal();
                case AudioTrack.PLAYSTATE_STOPPED:
                default:
                    break;
            }
        }
        return PlayState.stopped.ordinal();
    }

    public int getFormat() {
        if (mAudioTrack != null) {
            return mAudioTrack.getAudioFormat();
        }
        return 0;
    }

    /**
     * The request is kept so abandonAudioFocus releases the same one; a delayed grant counts as
     * refused.
     */
    private boolean requestAudioFocus() {
        if (mAudioFocusGranted) {
            return true;
        }
        mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(mAudioFocusListener)
                .build();

        int result = mAudioManager.requestAudioFocus(mFocusRequest);
        mAudioFocusGranted = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        return mAudioFocusGranted;
    }

    /**
     * Returns early unless focus is held, so the second call on permanent loss does nothing.
     */
    private void abandonAudioFocus() {
        if (!mAudioFocusGranted) {
            return;
        }
        if (mFocusRequest != null) {
            mAudioManager.abandonAudioFocusRequest(mFocusRequest);
        } else {
            mAudioManager.abandonAudioFocus(mAudioFocusListener);
        }
        mAudioFocusGranted = false;
    }

    private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Log.d(TAG, "Audio focus gained");
                if (null != mAudioTrack) {
                    mAudioTrack.setVolume(1.0f);
                    play();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                Log.d(TAG, "Audio focus lost permanently");
                stop();
                abandonAudioFocus();
                break;

            // Focus stays held; if a write timeout is pending, the unmoving head makes it stop
            // playback and release focus.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Log.d(TAG, "Audio focus lost temporarily");
                pause();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Log.d(TAG, "Audio focus lost - should duck");
                if (null != mAudioTrack) {
                    mAudioTrack.setVolume(0.2f);
                }
                break;
        }
    };

    public interface OnListener {
        void onPlayStateChanged(PlayState state);
    }

    public class MyHandler extends Handler {
        public MyHandler(@NonNull Looper looper) {
            super(looper);
        }

        /**
         * Data arriving while the track is not playing is dropped, not buffered. Chunks are at
         * most mBufferSize bytes: 10000 bytes with 3840 gives 3840, 3840, 2320.
         */
        private void handleWriteCommand(byte[] buffer) {
            if (mAudioTrack != null &&
                    mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                int offset = 0;
                while (offset < buffer.length) {
                    int size = Math.min(mBufferSize, buffer.length - offset);
                    mAudioTrack.write(buffer, offset, size);
                    offset += size;
                }
            }
        }

        private void handleWrite32Command(float[] buffer) {
            if (mAudioTrack != null &&
                    mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                int offset = 0;
                while (offset < buffer.length) {
                    // Counted in floats of four bytes, so 3840 buffer bytes give 960 samples per
                    // chunk.
                    int size = Math.min(mBufferSize / 4, buffer.length - offset);
                    mAudioTrack.write(buffer, offset, size, AudioTrack.WRITE_BLOCKING);
                    offset += size;
                }
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Exceptions are logged, not thrown, so a bad chunk does not end the pcmplayer thread.
            try {
                switch (msg.what) {
                    case CMD_WRITE:
                        handleWriteCommand((byte[]) msg.obj);
                        break;

                    case CMD_WRITE32:
                        handleWrite32Command((float[]) msg.obj);
                        break;

                    default:
                        Log.e(TAG, "Unsupported command: " + msg.what);
                        break;
                }
            } catch (Exception e) {
                Log.e(TAG, "Error handling message", e);
            }
        }
    }

    /**
     * Each write pushes the timeout 1500 ms past the latest write.
     */
    private void maybeStartPlayAndResetTimeout() {
        if (!isPlayingFromWrite) {
            play();
            isPlayingFromWrite = true;
        }
        mTimeoutHandler.removeCallbacks(mWriteTimeoutRunnable);
        mTimeoutHandler.postDelayed(mWriteTimeoutRunnable, 1500);  // 1.5秒超时
    }

    /**
     * Runs on the main thread and stops only if the head did not move since the last check.
     */
    private void handleWriteTimeout() {
        if (isPlayingFromWrite && isPlayingFinished()) {
            stop();
            isPlayingFromWrite = false;
        }
    }

    /**
     * Example: head at 24000 frames when the 1500 ms timeout fires, so it is saved and checked
     * again 1000 ms later; still 24000 then means finished. A head still at the saved position,
     * such as 0 when nothing played, reports finished at once.
     */
    private Boolean isPlayingFinished() {
        int currentPosition = mAudioTrack.getPlaybackHeadPosition();
        boolean consume = true;
        if (mPlayPosition != currentPosition) {
            consume = false;
            mPlayPosition = currentPosition;
            mTimeoutHandler.removeCallbacks(mWriteTimeoutRunnable);
            mTimeoutHandler.postDelayed(mWriteTimeoutRunnable, 1000);  // 1秒超时
        }

        return consume;
    }

}
