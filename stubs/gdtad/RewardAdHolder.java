// Stand-in for the mediation SDK's GDT reward video ad.
package gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdHolder {
    public Function<SparseArray<Object>, Object> eventCallback;
}
