/*
 * A click action on the panel's flags: kind 0 opens state (the menu, the help dialog), kind 1
 * closes it; a linked flag, when given, is then opened (the account dialog from the menu).
 */
package app.ui.content;

import F.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerDispatchAction implements Function0 {
   public final d0_2 state;
   public final int kind;
   public final d0_2 linkedState;

   public ListenerDispatchAction(d0_2 state, int kind, d0_2 linkedState) {
      this.state = state;
      this.kind = kind;
      this.linkedState = linkedState;
   }

   @Override
   public final Object invoke() {
      this.state.setValue(this.kind == 0);
      if (this.linkedState != null) {
         this.linkedState.setValue(true);
      }

      return Unit.INSTANCE;
   }
}
