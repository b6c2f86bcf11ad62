// Stand-in for the mediation SDK's obfuscated helper that fills an event's code and value keys.
package com.bytedance.sdk.component.widget.recycler;

import android.util.SparseArray;

public final class a_2 {
    public static void q(int code, SparseArray sparseArray, int codeKey, int valueKey, Object value) {
        sparseArray.put(codeKey, code);
        sparseArray.put(valueKey, value);
    }
}
