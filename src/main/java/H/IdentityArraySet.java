/*
 * A mutable set of objects compared by identity, kept in j and sorted by System.identityHashCode
 * over its first i slots. d binary-searches that order and returns either the index or a negative
 * code for the insertion point, which add and remove decode. c bulk-inserts, and when given
 * another IdentityArraySet it merges the two sorted arrays. addAll, removeAll and retainAll always throw.
 */
package H;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class IdentityArraySet implements Set, KMappedMarker {
   public int i;
   /**
    * Sorted by identity hash over slots 0 to i-1; it starts with 16 slots and is replaced by a
    * larger array when full.
    */
   public Object[] j = new Object[16];

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public final Object[] toArray(Object[] target) {
      return CollectionToArray.toArray(this, target);
   }

   @Override
   public final boolean add(Object element) {
      int count = this.i;
      Object[] values = this.j;
      int found;
      if (count > 0) {
         found = this.d(element);
         if (found >= 0) {
            return false;
         }
      } else {
         found = -1;
      }

      // d returns -(point + 1), so found -3 gives insertAt 2: with hashes 10, 20, 30, a new
      // element of hash 25 goes between 20 and 30. An empty set uses found -1, so insertAt is 0.
      int insertAt = -(found + 1);
      // A full array is replaced by one twice as long and filled from the old one; otherwise the
      // same array is rearranged. In both cases insertAt is free for the store below.
      if (count == values.length) {
         Object[] grown = new Object[values.length * 2];
         ArraysKt.copyInto(values, grown, insertAt + 1, insertAt, count);
         ArraysKt.copyInto(values, grown, 0, 0, insertAt);
         this.j = grown;
      } else {
         ArraysKt.copyInto(values, values, insertAt + 1, insertAt, count);
      }

      this.j[insertAt] = element;
      ++this.i;
      return true;
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Adds every element, each identical object only once. A plain collection goes through add one
    * element at a time, while another IdentityArraySet is merged array to array. An empty collection changes
    * nothing.
    */
   public final void c(Collection elements) {
      if (!elements.isEmpty()) {
         if (!(elements instanceof IdentityArraySet)) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
               this.add(iterator.next());
            }
         } else {
            Object[] values = this.j;
            IdentityArraySet other = (IdentityArraySet)elements;
            Object[] otherValues = other.j;
            int count = this.i;
            int otherCount = other.i;
            int total = count + otherCount;
            boolean mustGrow;
            if (values.length < total) {
               mustGrow = true;
            } else {
               mustGrow = false;
            }

            boolean inOrder;
            // Appending is enough when this set is empty or its largest hash is below the other's
            // smallest, e.g. 3, 7 then 9, 12. Equal boundary hashes force the merge, since the two
            // sides may share an element.
            if (count != 0 && System.identityHashCode(values[count - 1]) >= System.identityHashCode(otherValues[0])) {
               inOrder = false;
            } else {
               inOrder = true;
            }

            if (!mustGrow && inOrder) {
               ArraysKt.copyInto(otherValues, values, count, 0, otherCount);
               this.i += otherCount;
            } else {
               Object[] target;
               if (mustGrow) {
                  int capacity;
                  // Twice the larger count always covers total, because total is at most twice the
                  // larger count.
                  if (count > otherCount) {
                     capacity = count * 2;
                  } else {
                     capacity = otherCount * 2;
                  }

                  target = new Object[capacity];
               } else {
                  target = values;
               }

               // Every written element consumes at least one input, so writeIndex never falls
               // below thisIndex. Merging in place into values therefore never overwrites an entry
               // that is still to be read.
               int thisIndex = count - 1;
               int otherIndex = otherCount - 1;
               int writeIndex = total - 1;

               // Merge both sorted arrays from the back, skipping elements already present.
               merge:
               while(thisIndex >= 0 || otherIndex >= 0) {
                  int nextOtherIndex;
                  Object next;
                  if (thisIndex < 0) {
                     nextOtherIndex = otherIndex - 1;
                     next = otherValues[otherIndex];
                  } else if (otherIndex < 0) {
                     next = values[thisIndex];
                     nextOtherIndex = otherIndex;
                     --thisIndex;
                  } else {
                     next = values[thisIndex];
                     Object candidate = otherValues[otherIndex];
                     int thisHash = System.identityHashCode(next);
                     int otherHash = System.identityHashCode(candidate);
                     // The larger hash is written first because the merge fills from the back; an
                     // identical object on both sides is written only once.
                     if (thisHash <= otherHash) {
                        if (thisHash >= otherHash) {
                           if (next == candidate) {
                              --thisIndex;
                              --otherIndex;
                              nextOtherIndex = otherIndex;
                           } else {
                              // Same hash but different objects: the candidate may still equal an
                              // earlier entry in this array's run of that hash. The run is scanned
                              // downward, and a match drops the candidate without writing it.
                              for (int scan = thisIndex - 1; scan >= 0; --scan) {
                                 Object probe = values[scan];
                                 if (System.identityHashCode(probe) != otherHash) {
                                    break;
                                 }

                                 if (candidate == probe) {
                                    --otherIndex;
                                    continue merge;
                                 }
                              }

                              --otherIndex;
                              nextOtherIndex = otherIndex;
                              next = candidate;
                           }
                        } else {
                           --otherIndex;
                           nextOtherIndex = otherIndex;
                           next = candidate;
                        }
                     } else {
                        --thisIndex;
                        nextOtherIndex = otherIndex;
                     }
                  }

                  int nextWriteIndex = writeIndex - 1;
                  target[writeIndex] = next;
                  otherIndex = nextOtherIndex;
                  writeIndex = nextWriteIndex;
               }

               // writeIndex + 1 slots at the front stayed empty because duplicates were skipped.
               // Example: this A(1), B(5) and other B(5), C(9) give total 4; C, B, A fill slots 3,
               // 2, 1, writeIndex ends at 0 and the count becomes 3.
               if (writeIndex >= 0) {
                  ArraysKt.copyInto(target, target, 0, writeIndex + 1, total);
               }

               int newCount = total - (writeIndex + 1);
               ArraysKt.fill(target, null, newCount, total);
               this.j = target;
               this.i = newCount;
            }
         }
      }
   }

   @Override
   public final void clear() {
      ArraysKt.fill(this.j, null, 0, this.j.length);
      this.i = 0;
   }

   @Override
   public final boolean contains(Object element) {
      boolean found = false;
      // null is reported absent without searching.
      if (element == null) {
         return false;
      } else {
         if (this.d(element) >= 0) {
            found = true;
         }

         return found;
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Iterable iterable = (Iterable)elements;
      boolean isCollection = iterable instanceof Collection;
      boolean result = true;
      // True for an empty collection; otherwise false at the first element not contained.
      if (isCollection && ((Collection)iterable).isEmpty()) {
         return true;
      } else {
         Iterator iterator = iterable.iterator();

         do {
            if (!iterator.hasNext()) {
               return result;
            }
         } while(this.contains(iterator.next()));

         result = false;
         return result;
      }
   }

   /**
    * Returns the index of element, or -(insertion point + 1) when it is absent, so the sign alone
    * tells the two cases apart. An equal hash is not enough for a match: it must be the same
    * object.
    */
   public final int d(Object element) {
      int high = this.i - 1;
      int hash = System.identityHashCode(element);
      Object[] values = this.j;
      int low = 0;

      while(low <= high) {
         int mid = (low + high) >>> 1;
         Object midValue = values[mid];
         int midHash = System.identityHashCode(midValue);
         if (midHash < hash) {
            low = mid + 1;
         } else if (midHash > hash) {
            high = mid - 1;
         } else {
            if (midValue == element) {
               return mid;
            }

            // Elements sharing an identity hash sit next to each other; scan both directions.
            Object[] all = this.j;
            int count = this.i;
            int scan;
            for (scan = mid - 1; -1 < scan; --scan) {
               Object probe = all[scan];
               if (probe == element) {
                  return scan;
               }

               if (System.identityHashCode(probe) != hash) {
                  break;
               }
            }

            // Running past the end gives -(i + 1), which means insert at the end. Reaching the
            // first entry with another hash turns scan into -(scan + 1), which means insert before
            // that entry. mid itself was already compared above.
            ++mid;
            scan = mid;

            while(true) {
               if (scan >= count) {
                  ++count;
                  scan = -count;
                  break;
               }

               Object probe = all[scan];
               if (probe == element) {
                  break;
               }

               if (System.identityHashCode(probe) != hash) {
                  ++scan;
                  scan = -scan;
                  break;
               }

               ++scan;
            }

            return scan;
         }
      }

      // low is the first index with a larger hash.
      ++low;
      return -low;
   }

   public final boolean i() {
      return this.i > 0;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.i == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return new D2.c_2(1, this);
   }

   @Override
   public final boolean remove(Object element) {
      if (element == null) {
         return false;
      } else {
         int index = this.d(element);
         Object[] values = this.j;
         int last = this.i;
         // Later entries move down one slot and the old last slot is nulled, leaving no stale
         // reference past i.
         if (index >= 0) {
            last -= 1;
            if (index < last) {
               ArraysKt.copyInto(values, values, index, index + 1, last + 1);
            }

            values[last] = null;
            --this.i;
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.i;
   }

   @Override
   public final String toString() {
      String text = CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", a_2.j);
      return text;
   }
}
