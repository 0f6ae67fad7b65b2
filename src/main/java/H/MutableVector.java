/*
 * A growable list of objects: i_2 holds the elements in its first k slots, and k counts them.
 * Every insertion first calls i, which reallocates i_2 when it is too small, and then rearranges
 * the array in place. Removals null out the slots they vacate. e returns a list view that is built
 * on the first call and cached in j.
 */
package H;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class MutableVector implements RandomAccess {
   public MutableVectorList j;
   public Object[] i_2;
   public int k;

   public MutableVector(Object[] content) {
      this.i_2 = content;
      this.k = 0;
   }

   /**
    * index may be from 0 to k; index k appends without moving anything.
    */
   public final void a(int index, Object element) {
      this.i(this.k + 1);
      Object[] content = this.i_2;
      int count = this.k;
      if (index != count) {
         ArraysKt.copyInto(content, content, index + 1, index, count);
      }

      content[index] = element;
      ++this.k;
   }

   public final void b(Object element) {
      this.i(this.k + 1);
      Object[] content = this.i_2;
      int count = this.k;
      content[count] = element;
      this.k = count + 1;
   }

   /**
    * Inserts all of other's elements at index and does nothing when other is empty. Room for both
    * counts is reserved first, so the later entries can move up by other.k.
    */
   public final void c(int index, MutableVector other) {
      if (!other.k()) {
         this.i(this.k + other.k);
         Object[] content = this.i_2;
         int count = this.k;
         if (index != count) {
            ArraysKt.copyInto(content, content, other.k + index, index, count);
         }

         ArraysKt.copyInto(other.i_2, content, index, 0, other.k);
         this.k += other.k;
      }
   }

   /**
    * Returns false and changes nothing for an empty collection. Otherwise it reserves room, opens
    * a gap of elements.size() at index and writes the elements in iteration order.
    */
   public final boolean d(int index, Collection elements) {
      if (elements.isEmpty()) {
         return false;
      } else {
         int count = this.k;
         this.i(elements.size() + count);
         Object[] content = this.i_2;
         if (index != this.k) {
            ArraysKt.copyInto(content, content, elements.size() + index, index, this.k);
         }

         int position = 0;
         for (Object element : elements) {
            int nextPosition = position + 1;
            if (position < 0) {
               f0.c_2.X();
               throw null;
            }

            content[position + index] = element;
            position = nextPosition;
         }

         int oldCount = this.k;
         this.k = elements.size() + oldCount;
         return true;
      }
   }

   public final List e() {
      MutableVectorList view = this.j;
      if (view == null) {
         view = new MutableVectorList(this);
         this.j = view;
      }

      return view;
   }

   public final void f() {
      Object[] content = this.i_2;

      for(int index = this.k - 1; index > -1; --index) {
         content[index] = null;
      }

      this.k = 0;
   }

   public final boolean h(Object element) {
      int last = this.k - 1;
      if (last >= 0) {
         int index = 0;

         while(!Intrinsics.areEqual(this.i_2[index], element)) {
            if (index == last) {
               return false;
            }

            ++index;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Grows to the larger of the requested capacity and twice the current length: 16 slots needing
    * 17 become 32, while 16 needing 40 become exactly 40. An array that is already large enough is
    * kept.
    */
   public final void i(int capacity) {
      Object[] content = this.i_2;
      if (content.length < capacity) {
         Object[] grown = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
         this.i_2 = grown;
      }

   }

   /**
    * Returns the first index whose element matches under i.a, or -1 when the list is empty or
    * nothing matches.
    */
   public final int j(Object element) {
      int count = this.k;
      if (count > 0) {
         int index = 0;
         Object[] content = this.i_2;

         while(!Intrinsics.areEqual(element, content[index])) {
            ++index;
            if (index >= count) {
               return -1;
            }
         }

         return index;
      } else {
         return -1;
      }
   }

   public final boolean k() {
      boolean empty;
      if (this.k == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public final boolean l() {
      boolean notEmpty;
      if (this.k != 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      return notEmpty;
   }

   public final boolean m(Object element) {
      int index = this.j(element);
      if (index >= 0) {
         this.n(index);
         return true;
      } else {
         return false;
      }
   }

   /**
    * index must be below k, because only k bounds the live range. The removed element is returned
    * and the vacated last slot is nulled.
    */
   public final Object n(int index) {
      Object[] content = this.i_2;
      Object removed = content[index];
      int count = this.k;
      if (index != count - 1) {
         ArraysKt.copyInto(content, content, index, index + 1, count);
      }

      count = this.k - 1;
      this.k = count;
      content[count] = null;
      return removed;
   }

   /**
    * Removes the range from start inclusive to end exclusive. With k 5, start 1 and end 3, k
    * becomes 3 and slots 3 and 4 are nulled. An empty or reversed range does nothing.
    */
   public final void o(int start, int end) {
      if (end > start) {
         int count = this.k;
         if (end < count) {
            Object[] content = this.i_2;
            ArraysKt.copyInto(content, content, start, end, count);
         }

         int newCount = this.k - (end - start);

         for(int index = this.k - 1; index >= newCount; --index) {
            this.i_2[index] = null;
         }

         this.k = newCount;
      }

   }

   public final Object p(int index, Object element) {
      Object[] content = this.i_2;
      Object previous = content[index];
      content[index] = element;
      return previous;
   }
}
