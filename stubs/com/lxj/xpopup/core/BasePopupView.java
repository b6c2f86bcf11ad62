// Stand-in for XPopup's BasePopupView: a dimmed full-screen layer added over the activity's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /** Code-built popups set this before show(); otherwise getImplLayoutId() is inflated. */
    protected View implView;
    /** The view an attached popup opens under (XPopup.Builder.atView). */
    public View atView;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    /** Runs once, after the impl view is in place. */
    protected void onCreate() {
    }

    public View getPopupImplView() {
        return implView;
    }

    /** Places the impl view; centred by default. */
    protected void position(FrameLayout.LayoutParams lp, ViewGroup content) {
        lp.gravity = Gravity.CENTER;
    }

    /**
     * Appears at once with no animation, unlike the library, which animates popups in.
     */
    public BasePopupView show() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity) || getParent() != null) return this;
        ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
        if (!created) {
            if (implView == null) implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ViewGroup.LayoutParams p = implView.getLayoutParams();
            FrameLayout.LayoutParams lp = p == null ? new FrameLayout.LayoutParams(-2, -2) : new FrameLayout.LayoutParams(p);
            if (getMaxWidth() > 0) lp.width = getMaxWidth();
            position(lp, content);
            implView.setClickable(true);
            addView(implView, lp);
            created = true;
            onCreate();
        }
        content.addView(this, new FrameLayout.LayoutParams(-1, -1));
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    /**
     * Removes the layer at once, where the library first plays its dismiss animation.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (created) lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
