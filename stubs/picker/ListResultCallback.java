// Stand-in for the camera kit's result callback.
package picker;

import java.util.List;

public interface ListResultCallback {
    void onResult(List list);
}
