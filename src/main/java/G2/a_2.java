/*
 * Base for a keyed context element: it stores its key, applies a fold operation once with itself
 * as the value, and hands combining, key removal and keyed lookup to PanelUtils.
 */
package G2;

import app.ui.PanelUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class a_2 implements CoroutineContext.Element {
   public final CoroutineContext.Key<?> key;

   public a_2(CoroutineContext.Key<?> key) {
      this.key = key;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return PanelUtils.plusContext(this, context);
   }

   @Override
   public final CoroutineContext.Key<?> getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return PanelUtils.minusKey(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return PanelUtils.getElement(this, key);
   }
}
