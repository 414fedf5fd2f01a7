/*
 * Records the screen to an MP4 file from a foreground service: a MediaProjection mirrors the
 * display into a VirtualDisplay whose surface is the MediaRecorder's input. onStartCommand reads
 * size, bitrate, frame rate and the projection grant from the intent, builds the recorder,
 * attaches the virtual display and starts recording. On Android 10+ output goes through a gallery
 * stream's file descriptor; earlier versions write to a path. release undoes this in the order
 * display, recorder, projection.
 */
package com.ralvanix.meeting.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Surface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.utils.FileUtil;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 录屏Service
 */
public class RecordService extends Service {


    private static final String TAG = RecordService.class.getName();
    /**
     * Copies each frame into an ARGB bitmap, widened to cover row padding. For example, width 720,
     * pixelStride 4 and rowStride 3072 give rowPadding 192 bytes and a bitmap 768 pixels wide.
     */
    private final ImageReader.OnImageAvailableListener imageAvailableListener =
            new ImageReader.OnImageAvailableListener() {

                @Override
                public void onImageAvailable(ImageReader imageReader) {

                    // acquireLatestImage skips older queued frames and returns null when none is
                    // ready; each image must be closed to return its buffer to the reader, which
                    // holds at most two.
                    Image image = imageReader.acquireLatestImage();
                    if (image != null) {

                        int width = image.getWidth();
                        int height = image.getHeight();
                        final Image.Plane[] planes = image.getPlanes();
                        final ByteBuffer buffer = planes[0].getBuffer();
                        int pixelStride = planes[0].getPixelStride();
                        int rowStride = planes[0].getRowStride();
                        int rowPadding = rowStride - pixelStride * width;
                        // create bitmap
                        Bitmap mBitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                        mBitmap.copyPixelsFromBuffer(buffer);
                        image.close();
                    }

                }
            };
    private IBinder binder = new LocalBinder();
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private int width;
    private int height;
    private int bit;
    private int fps;
    private String outPath;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startForeground runs before the intent is read, so the service enters the foreground
        // even when the intent is null.
        Notification.Builder builder = new Notification.Builder(this, "record")
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在录制屏幕内容...")
                .setSmallIcon(R.mipmap.ic_launcher);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("record", getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId("record");
        }
        startForeground(1, builder.build());
        if (intent != null) {
            outPath = intent.getStringExtra("path");
            LogUtils.i("the path is " + outPath);
            // Defaults are 720 by 1080 pixels, 1280*720 = 921600 bits per second and 36 frames per
            // second.
            width = intent.getIntExtra("width", 720);
            height = intent.getIntExtra("height", 1080);
            bit = intent.getIntExtra("bit", 1280 * 720);
            fps = intent.getIntExtra("fps", 36);
            int resultCode = intent.getIntExtra("code", -1);
            Intent data = intent.getParcelableExtra("data");
            mediaProjection = createMediaProjection(resultCode, data);
            // This adjustment comes before the recorder and virtual display are built, since both
            // read the height field.
            if (height == 2241) {
                height = 2240;
            }
            mediaRecorder = createMediaRecorder();
            // If the recorder could not be prepared, anything already acquired is released, and
            // the service leaves the foreground and stops.
            if (mediaRecorder == null) {
                ToastUtils.showShort(R.string.record_fail);
                release();
                stopForeground(true);
                stopSelf();
            } else {
                // The recorder's input surface exists only after prepare, so the virtual display
                // is created after createMediaRecorder and before start.
                virtualDisplay = createVirtualDisplay();
                mediaRecorder.start();
            }
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    /**
     * MediaRecorder needs this call order: sources, output format, output file, then encoders and
     * size settings, then prepare. Returns null after releasing the recorder if prepare fails or
     * the wait is interrupted.
     */
    private MediaRecorder createMediaRecorder() {
        LogUtils.i("createMediaRecorder---" + Build.VERSION.SDK_INT);
        FileDescriptor pfd = null;
        FileOutputStream galleryStream = null;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                galleryStream = FileUtil.getSaveToGalleryVideoOutputStream(getBaseContext(), outPath, "video/mp4");
                pfd = galleryStream.getFD();
            } else {
                // Below Android 10, the path from the intent is replaced by the gallery path from
                // FileUtil.
                outPath = FileUtil.getSaveToGalleryVideoPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaRecorder recorder = new MediaRecorder();
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        if (Build.VERSION.SDK_INT >= 29) {
            recorder.setOutputFile(pfd);
        } else {
            recorder.setOutputFile(outPath);
        }
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoSize(width, height);
        recorder.setVideoFrameRate(fps);
        recorder.setVideoEncodingBitRate(bit);
        LogUtils.i("Exception--sss-" + width + "--" + height);
        try {
            recorder.prepare();
            Thread.sleep(200);
            return recorder;
        } catch (IOException | InterruptedException e) {
            LogUtils.i("Exception--sss-" + e.getMessage());
            e.printStackTrace();
            recorder.release();
            return null;
        } finally {
            // The gallery stream is closed in every outcome, success included.
            if (galleryStream != null) {
                try {
                    galleryStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    private MediaProjection createMediaProjection(int resultCode, Intent data) {
        return ((MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE)).getMediaProjection(resultCode, data);
    }

    private VirtualDisplay createVirtualDisplay() {
        ImageReader photoReader = ImageReader.newInstance(
                width, height, ImageFormat.JPEG, 2);
        photoReader.setOnImageAvailableListener(imageAvailableListener, null);
        Surface surface = mediaRecorder.getSurface();
        // AUTO_MIRROR makes the virtual display mirror the screen at the recording size and the
        // screen's density, drawing into the recorder's surface.
        return mediaProjection.createVirtualDisplay(TAG, width, height, densityDpi(), DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, surface, null, null);
    }

    private int densityDpi() {
        return ScreenUtils.getScreenDensityDpi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.a("Holden", "service destroy");
        stop();
    }

    /**
     * Does nothing unless a recorder exists. MediaRecorder.stop throws a RuntimeException when no
     * valid data was recorded, so it is caught and release still runs.
     */
    public void stop() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            release();
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * The virtual display goes first so it stops drawing into the recorder's surface, then the
     * recorder, then the projection. Each field is set to null, so a second call does nothing.
     */
    public void release() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if (mediaRecorder != null) {
            mediaRecorder.setOnErrorListener(null);
            mediaProjection.stop();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    /**
     * getService is package-private, so only code in this package can reach the service through
     * the binder.
     */
    public class LocalBinder extends Binder {
        RecordService getService() {
            return RecordService.this;
        }
    }

}
