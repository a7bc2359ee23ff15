/*
 * Runs Initializer classes listed in a metadata Bundle, each one once and after its dependencies.
 * discoverAndInitialize records the matching classes in mDiscovered. doInitialize then creates
 * each one depth-first, caches results per class in mInitialized, and uses a shared seen set of
 * the classes on the current path to reject cycles. getInstance shares one instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.catpuppyapp.puppygit.play.pro.R;

import app.exceptions.StartupException;

import app.ui.util.UiUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    /**
     * Volatile so that the unlocked read in getInstance never sees a partly constructed instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        try {
            String startup = this.mContext.getString(R.string.androidx_startup);
            // With a null bundle, nothing is discovered or initialized.
            if (metadata != null) {
                Set<String> keys = metadata.keySet();
                HashSet initializing = new HashSet();
                for (String key : keys) {
                    // Only keys whose string value equals the startup marker are loaded; an
                    // unknown class name ends in StartupException.
                    if (startup.equals(metadata.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.mDiscovered.add(clazz);
                        }
                    }
                }
                // Every discovered class is run, including ones found by earlier calls; classes
                // already cached just return their stored result.
                Iterator<Class> iterator = this.mDiscovered.iterator();
                while (iterator.hasNext()) {
                    doInitialize(iterator.next(), initializing);
                }
            }
        } catch (ClassNotFoundException cause) {
            throw new StartupException(cause);
        }
    }

    /**
     * Example: A lists B and B lists A. A joins seen, then B joins seen, and the nested call finds
     * A in seen and throws IllegalStateException, which the enclosing calls wrap in
     * StartupException.
     */
    public final Object doInitialize(Class componentClass, HashSet seen) {
        HashMap map = this.mInitialized;
        boolean traceEnabled = UiUtils.isTraceTagEnabled();
        try {
            if (traceEnabled) {
                UiUtils.beginTraceSection(componentClass.getSimpleName());
            }
            if (seen.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            } else if (map.containsKey(componentClass)) {
                return map.get(componentClass);
            } else {
                Object obj = null;
                seen.add(componentClass);
                try {
                    Initializer initializer = (Initializer) componentClass.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!map.containsKey(dependency)) {
                                doInitialize(dependency, seen);
                            }
                        }
                    }
                    // create runs only after every dependency has a cached result.
                    obj = initializer.create(this.mContext);
                    // Removing the class after success leaves seen empty between top-level calls;
                    // on failure the class stays in it.
                    seen.remove(componentClass);
                    map.put(componentClass, obj);
                    return obj;
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }
        } finally {
            Trace.endSection();
        }
    }
}
