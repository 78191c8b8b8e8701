/*
 * Resolves color state lists and drawables for a Context. getColorStateList shares a cache, a lock
 * and a per-thread TypedValue that live in ResourceFontLoader. It checks the cache under the lock,
 * resolves the resource outside it, inflates values that are not colors from XML through
 * ColorStateListInflater, and stores a successful inflation back under the lock. getDrawable
 * passes straight to AppCompat's ResourceManagerInternal.
 */
package app.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;

import app.res.ColorStateListInflater;
import app.res.ResourceFontLoader;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ResourceCompat {

    /**
     * Returns the color state list for resId, caching XML-inflated lists per Resources and theme.
     * Color literals and failed inflation use the platform lookup and are not cached.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Cache entries are grouped under a key built from the resources and theme, then indexed
        // by resId in a SparseArray.
        ResourceFontLoader.CacheKey key = new ResourceFontLoader.CacheKey(resources, theme);
        ColorStateList inflated = null;
        ColorStateList result = null;
        // 先查缓存，配置或主题已变的缓存项会被移除
        synchronized (ResourceFontLoader.cacheLock) {
            SparseArray<ResourceFontLoader.CacheEntry> entries = ResourceFontLoader.colorStateCache.get(key);
            if (entries != null && entries.size() > 0) {
                ResourceFontLoader.CacheEntry entry = entries.get(resId);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        result = entry.colorStateList;
                    } else {
                        // Dropping the stale entry leaves result null, so the resource is resolved
                        // again below and a fresh entry can replace it.
                        entries.remove(resId);
                    }
                }
            }
        }
        if (result == null) {
            // Each thread reuses one TypedValue, created on that thread's first call, so calls do
            // not allocate a new one every time.
            ThreadLocal<TypedValue> typedValueHolder = ResourceFontLoader.typedValue;
            TypedValue value = typedValueHolder.get();
            if (value == null) {
                value = new TypedValue();
                typedValueHolder.set(value);
            }
            // Passing true follows resource references, so type describes the final value rather
            // than a reference to it.
            resources.getValue(resId, value, true);
            int type = value.type;
            // 颜色值资源不从 XML 解析
            if (!(type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT)) {
                XmlResourceParser xml = resources.getXml(resId);
                try {
                    // An inflation error is swallowed. inflated stays null and the platform lookup
                    // below is used instead.
                    inflated = ColorStateListInflater.inflate(resources, xml, theme);
                } catch (Exception e) {
                }
                // Closed once read, so its XML block is freed now rather than at garbage collection.
                xml.close();
            }
            if (inflated != null) {
                // The lock is taken again because another thread may have cached resId meanwhile;
                // append then replaces that entry.
                synchronized (ResourceFontLoader.cacheLock) {
                    WeakHashMap<ResourceFontLoader.CacheKey, SparseArray<ResourceFontLoader.CacheEntry>> cache = ResourceFontLoader.colorStateCache;
                    SparseArray<ResourceFontLoader.CacheEntry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }
                    // The entry records the configuration and the theme current at inflation,
                    // which the validity check above compares against.
                    entries.append(resId, new ResourceFontLoader.CacheEntry(inflated, key.resources.getConfiguration(), theme));
                    result = inflated;
                }
            } else {
                // Color literals and failed XML inflation end up here. The lookup uses the same
                // theme.
                result = ResourceFontLoader.Platform.getColorStateList(resources, resId, theme);
            }
        }
        return result;
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Drawables skip the local cache entirely and are resolved by the ResourceManagerInternal
        // singleton.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
