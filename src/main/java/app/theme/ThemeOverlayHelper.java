package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bootycall.fling.R;

import androidx.appcompat.view.ContextThemeWrapper;

/** Utility for wrapping a context with a theme overlay. */
public class ThemeOverlayHelper {
    public static final int[] themeAttrs = new int[] {
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] materialThemeOverlayAttrs = new int[] {
            R.attr.materialThemeOverlay
    };

    /**
     * Wraps the context with a theme overlay which is specified in the given attrs.
     *
     * @param context The context which will be wrapped with theme overlay
     * @param attrs The attr set containing materialThemeOverlay attr
     * @param defStyleAttr The attr ID for a style resource that supplies default values for
     *                     the attributes
     * @param defStyleRes The resource ID of a style resource that supplies default values for the
     *                    attributes, used only if defStyleAttr is 0 or can not be found in the theme
     * @return A wrapped context with a theme overlay, or original context if no theme overlay is
     * specified or the context is already wrapped with it.
     */
    public static Context wrapThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The default style attr or resource can supply the overlay too, not just the XML attrs. A
        // result of 0 means no overlay is set.
        TypedArray materialThemeAttr = context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlay = materialThemeAttr.getResourceId(0, 0);
        materialThemeAttr.recycle();
        // don't re-wrap if the context is already wrapped with material theme overlay
        boolean isWrapped = false;
        if (context instanceof ContextThemeWrapper) {
            isWrapped = ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlay;
        }
        // Returning here avoids creating a wrapper with no overlay. It also avoids stacking the
        // same overlay twice.
        if(materialThemeOverlay == 0 || isWrapped) {
            return context;
        }
        ContextThemeWrapper ctxWrapper = new ContextThemeWrapper(context, materialThemeOverlay);
        // Read from the original context with no default style, so only explicit XML attributes
        // count.
        TypedArray themeAttr = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeOverlay = themeAttr.getResourceId(0, 0);
        int themeOverlayLegacy = themeAttr.getResourceId(1, 0);
        themeAttr.recycle();
        // Index 0 is android:theme and index 1 the app theme attr. When both are set,
        // android:theme wins.
        if (themeOverlay == 0) {
            themeOverlay = themeOverlayLegacy;
        }
        if (themeOverlay != 0) {
            // Applied with force=true after the overlay. Its values replace any the overlay
            // already set in the wrapper's theme.
            ctxWrapper.getTheme().applyStyle(themeOverlay, true);
        }
        return ctxWrapper;
    }
}
