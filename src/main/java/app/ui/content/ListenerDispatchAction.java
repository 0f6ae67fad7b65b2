/*
 * A click action on the panel's flags: kind 0 opens state (the menu, the help dialog), kind 1
 * closes it; a linked flag, when given, is then opened (the account dialog from the menu).
 */
package app.ui.content;

import F.d0_2;

import kotlin.Unit;

public final class ListenerDispatchAction implements O2.a_2 {
   public final d0_2 state;
   public final int kind;
   public final d0_2 linkedState;

   public ListenerDispatchAction(d0_2 state, int kind, d0_2 linkedState) {
      this.state = state;
      this.kind = kind;
      this.linkedState = linkedState;
   }

   @Override
   public final Object a() {
      this.state.setValue(this.kind == 0);
      if (this.linkedState != null) {
         this.linkedState.setValue(true);
      }

      return Unit.INSTANCE;
   }
}
