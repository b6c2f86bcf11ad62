// Stand-in for the mediation SDK's GDT interstitial ad.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialAd {
    public Function<SparseArray<Object>, Object> eventCallback;
}
