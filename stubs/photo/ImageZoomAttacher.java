// Stand-in for the photo view library's attacher: pinch zoom on an ImageView through its matrix.
package photo;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import app.crash.report.AdEventDispatcher;
import gesture.GestureCallback;

public class ImageZoomAttacher implements View.OnTouchListener {
    public float maxScale = 3.0f;
    public final Matrix scaleMatrix = new Matrix();
    private final ImageView imageView;
    private final ScaleGestureDetector detector;

    public ImageZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        GestureCallback callback = new AdEventDispatcher(this, 6);
        detector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                callback.zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
    }

    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        imageView.setImageMatrix(scaleMatrix);
    }

    /**
     * The stub handles only pinch scaling here; the library's real attacher also pans on drag,
     * flings and zooms on double tap, none of which this stub does.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
