/*
 * A click action that first closes a flag (the session dialog for kind 0, the menu for kinds 1
 * and 2) and then calls the callback it wraps.
 */
package app.ui.content;

import F.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetThenInvoke implements Function0 {
   public final Function0 callback;
   public final d0_2 state;
   public final int kind;

   public ResetThenInvoke(Function0 callback, d0_2 state, int kind) {
      this.callback = callback;
      this.state = state;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      this.state.setValue(false);
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
