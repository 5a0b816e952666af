package unnamed;

import java.util.HashMap;

public final class LazyValueCache {

    public final Object owner;
    public final ComposeNode contextProvider;
    public final HashMap entries;

    public LazyValueCache(Object composeStyle, ComposeNode selectionHolder) {

        this.owner = composeStyle;
        this.contextProvider = selectionHolder;

        long[] emptyTable = Tables.LONGS;

        this.entries = new HashMap();
    }

    public final Object findCachedValue(Object key) {

        if (key != null) {

            CacheEntry cacheEntry = (CacheEntry) this.entries.get(key);

            if (cacheEntry != null) {

                return cacheEntry.key;
            }

            SlotSnapshot snapshot = (SlotSnapshot) this.contextProvider.invoke();

            int index = snapshot.keys.indexOf(key);

            if (index != -1) {

                return snapshot.valueAt(index);
            }
        }

        return null;
    }

    public final Action lookup(int tag, Object composable, Object key) {

        HashMap renderer = this.entries;

        CacheEntry cacheEntry = (CacheEntry) renderer.get(composable);

        if (cacheEntry != null && cacheEntry.tag == tag && EqualityUtil.areEqual(cacheEntry.key, key)) {

            ComposableBlock composableLambda2 = cacheEntry.cached;

            if (composableLambda2 == null) {

                LambdaHolder holder2 = new LambdaHolder(cacheEntry.cache, cacheEntry, (byte) 8);

                composableLambda2 = new ComposableBlock(818252804, true, holder2);

                cacheEntry.cached = composableLambda2;
            }

            return composableLambda2;
        }

        CacheEntry newEntry = new CacheEntry(this, tag, composable, key);

        renderer.put(composable, newEntry);

        ComposableBlock composableLambda = newEntry.cached;

        if (composableLambda == null) {

            LambdaHolder holder = new LambdaHolder(this, newEntry, (byte) 8);

            composableLambda = new ComposableBlock(818252804, true, holder);

            newEntry.cached = composableLambda;
        }

        return composableLambda;
    }
}
