/*
 * Keeps one entry per composable, each holding a tag, a key and a content block built on first
 * use. Repeated lookups with the same tag and key therefore return the same Function2 instance.
 * findCachedValue answers from these entries first and then from a snapshot supplied by
 * contextProvider.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyValueCache {

    public final Object owner;
    public final Function0 contextProvider;
    public final HashMap entries;

    public LazyValueCache(Object owner, Function0 contextProvider) {

        this.owner = owner;
        this.contextProvider = contextProvider;

        this.entries = new HashMap();
    }

    public final Object findCachedValue(Object key) {

        if (key != null) {

            CacheEntry cacheEntry = (CacheEntry) this.entries.get(key);

            if (cacheEntry != null) {

                // A hit returns the key stored in the entry, not its content block.
                return cacheEntry.key;
            }

            // The snapshot is fetched anew on every miss, and a key it doesn't hold yields null.
            SlotSnapshot snapshot = (SlotSnapshot) this.contextProvider.invoke();

            int index = snapshot.keys.indexOf(key);

            if (index != -1) {

                return snapshot.valueAt(index);
            }
        }

        return null;
    }

    public final Function2 lookup(int tag, Object composable, Object key) {

        HashMap entries = this.entries;

        CacheEntry cacheEntry = (CacheEntry) entries.get(composable);

        // If the tag or key differs, the old entry is replaced by a new one below, and its cached
        // block is dropped with it.
        if (cacheEntry != null && cacheEntry.tag == tag && EqualityUtil.areEqual(cacheEntry.key, key)) {

            ComposableBlock content = cacheEntry.cached;

            if (content == null) {

                LambdaHolder holder = new LambdaHolder(cacheEntry.cache, cacheEntry, (byte) 8);

                content = new ComposableBlock(818252804, true, holder);

                cacheEntry.cached = content;
            }

            return content;
        }

        CacheEntry newEntry = new CacheEntry(this, tag, composable, key);

        entries.put(composable, newEntry);

        ComposableBlock content = newEntry.cached;

        if (content == null) {

            LambdaHolder holder = new LambdaHolder(this, newEntry, (byte) 8);

            content = new ComposableBlock(818252804, true, holder);

            newEntry.cached = content;
        }

        return content;
    }
}
