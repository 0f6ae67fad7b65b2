/*
 * Base for a keyed context element: it stores its key, applies a fold operation once with itself
 * as the value, and hands combining, key removal and keyed lookup to PanelUtils.
 */
package G2;

import app.ui.PanelUtils;

import kotlin.jvm.functions.Function2;

public abstract class a_2 implements g_2 {
   public final h_2 i_2;

   public a_2(h_2 key) {
      this.i_2 = key;
   }

   @Override
   public final i f(i context) {
      return PanelUtils.plusContext(this, context);
   }

   @Override
   public final h_2 getKey() {
      return this.i_2;
   }

   @Override
   public i s(h_2 key) {
      return PanelUtils.minusKey(this, key);
   }

   @Override
   public final Object v(Object initial, Function2<Object, Object, Object> operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public g_2 z(h_2 key) {
      return PanelUtils.getElement(this, key);
   }
}
