// Stand-in for the OkGo network library (com.anke.net fork): download progress.
package com.anke.net.okgo.model;

public class Progress {
    /**
     * 0..1.
     */
    public float fraction;
    public long currentSize;
    public long totalSize;

    public Progress(float fraction, long currentSize, long totalSize) {
        this.fraction = fraction;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
