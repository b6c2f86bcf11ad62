// Stand-in for the mediation SDK's GDT reward video ad.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardVideoAd {
    public Function<SparseArray<Object>, Object> eventCallback;
}
