// Stand-in for the photo view library's gesture callback.
package gesture;

public interface GestureCallback {
    void zoomBy(float scaleFactor, float focusX, float focusY);
}
