// Stand-in for QREader: the QR reader library is served by no registry here, and there is no camera.
// A started reader hands its listener the code in the system property "qreader.code" when it starts,
// and any code given to scan(String).
package github.nisrulz.qreader;

import android.content.Context;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class QREader {
    public static final int BACK_CAM = 0;
    private static final List<QREader> started = new ArrayList<>();
    private final QRDataListener listener;

    private QREader(QRDataListener listener) {
        this.listener = listener;
    }

    /** Delivers the code to every started reader, as a camera detection would. */
    public static void scan(String code) {
        for (QREader reader : new ArrayList<>(started)) {
            reader.listener.onDetected(code);
        }
    }

    public void initAndStart(SurfaceView surfaceView) {
        start();
    }

    public void start() {
        if (started.contains(this)) return;
        started.add(this);
        String code = System.getProperty("qreader.code");
        // This runs on the caller's thread inside start(), whereas the library reports from its
        // detection thread, off the UI thread.
        if (code != null) listener.onDetected(code);
    }

    public void stop() {
        started.remove(this);
    }

    public void releaseAndCleanup() {
        stop();
    }

    public static class Builder {
        private final QRDataListener listener;

        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            this.listener = listener;
        }

        public Builder facing(int facing) {
            return this;
        }

        public Builder enableAutofocus(boolean autofocus) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public QREader build() {
            return new QREader(listener);
        }
    }
}
