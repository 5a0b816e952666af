/*
 * Presents the values of a map as a Collection view over one of two sources chosen by kind: 0
 * wraps an IndexedMap, and any other kind a PersistentMapBuilder. Reads, clear and removals act on
 * the source directly, so changes show up in the map, and adding is never supported. Several
 * operations fall back to AbstractCollection, which builds them from iterator() and size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableCollection;

public final class MapValues extends AbstractCollection implements Collection, KMutableCollection {
    public final byte kind;
    public final Object source;

    public MapValues(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element. It therefore throws
                // UnsupportedOperationException for any non-empty argument and returns false for
                // an empty one.
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((IndexedMap) this.source).clear();
                return;
            default:
                ((PersistentMapBuilder) this.source).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                return ((IndexedMap) this.source).containsValue(element);
            default:
                return ((PersistentMapBuilder) this.source).containsValue(element);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((IndexedMap) this.source).isEmpty();
            default:
                // Falls back to size() == 0, which reads the builder's count.
                return super.isEmpty();
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                IndexedMap map = (IndexedMap) this.source;
                return new IndexedMapIterator(map, (byte) 2);
            default:
                PersistentMapBuilder builder = (PersistentMapBuilder) this.source;
                // The builder iterator gets a fixed array of eight ValueNodeIterator objects, each
                // built with kind 2.
                NodeIterator[] iterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new ValueNodeIterator((byte) 2);
                }
                return new BuilderValuesIterator(builder, iterators);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                IndexedMap map = (IndexedMap) this.source;
                // checkMutable runs before the lookup, so it applies even when the value is
                // absent.
                map.checkMutable();
                // Only the first matching index is removed. If a value is stored under two keys,
                // one call drops just one entry, and a negative index means no match, so the map
                // is untouched.
                int index = map.indexOfValue(element);
                if (index < 0) {
                    return false;
                }
                map.removeAt(index);
                return true;
            default:
                // For the builder, AbstractCollection walks iterator() and removes the first equal
                // value through that iterator.
                return super.remove(element);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((IndexedMap) this.source).checkMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((IndexedMap) this.source).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                // Size is the source's count field, one value per entry, so a duplicated value is
                // counted once per entry.
                return ((IndexedMap) this.source).count;
            default:
                return ((PersistentMapBuilder) this.source).count;
        }
    }
}
