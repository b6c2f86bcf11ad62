// Stand-in for the androidx databinding runtime: finds the binding class from the root's "layout/<name>_0" tag
// and fills its view fields by id name.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The library maps the tag to a layout id and builds the generated binding from that. This stub
 * instead loads a no-argument class named from the tag, so "layout/activity_home_0" gives
 * <package>.databinding.ActivityHomeBinding.
 */
public class DataBindingUtil {
    static final Map<View, ViewDataBinding> CACHE = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = CACHE.get(root);
        if (binding != null) return (T) binding;
        Object tag = root.getTag();
        String s = tag instanceof String ? (String) tag : "";
        if (!s.startsWith("layout") || !s.contains("/") || s.lastIndexOf('_') < 0) {
            throw new IllegalArgumentException("View is not a binding layout, tag: " + tag);
        }
        StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : s.substring(s.indexOf('/') + 1, s.lastIndexOf('_')).split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            binding = (ViewDataBinding) Class.forName(name.append("Binding").toString()).getConstructor().newInstance();
            binding.root = root;
            // Each view field holds the view whose id has the field's name, as a generated binding does.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) field.set(binding, root.findViewById(
                        root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName())));
            }
            CACHE.put(root, binding);
            return (T) binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + name, e);
        }
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(layoutId, parent, attach);
        return bind(attach && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
