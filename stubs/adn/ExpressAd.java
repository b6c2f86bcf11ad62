// Stand-in for the mediation SDK's GDT express ad.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressAd {
    public Function<SparseArray<Object>, Object> eventCallback;
}
