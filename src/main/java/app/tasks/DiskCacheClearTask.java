package app.tasks;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache; run on its own thread, since Glide refuses to do that on the main thread.
 */
public final class DiskCacheClearTask implements Runnable {
    public final Context context;

    public DiskCacheClearTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
