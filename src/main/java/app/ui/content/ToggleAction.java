/*
 * A click action that closes the menu and then reports the opposite choice: kind 0 toggles the
 * language, and any other kind toggles the theme.
 */
package app.ui.content;

import F.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.PanelUtils;

import app.update.SettingsModel;

public final class ToggleAction implements Function0 {
   public final int kind;
   public final Function1 onSelect;
   public final SettingsModel settings;
   public final d0_2 menuExpanded;

   public ToggleAction(Function1 onSelect, SettingsModel settings, d0_2 menuExpanded, int kind) {
      this.kind = kind;
      this.onSelect = onSelect;
      this.settings = settings;
      this.menuExpanded = menuExpanded;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            PanelUtils.setBooleanState(this.menuExpanded, false);
            // Only an exact "en" switches to "ru"; every other value switches to "en".
            String language = "ru";
            if (!Intrinsics.areEqual(this.settings.language, "en")) {
               language = "en";
            }

            this.onSelect.invoke(language);
            return Unit.INSTANCE;
         default:
            PanelUtils.setBooleanState(this.menuExpanded, false);
            // Only "dark" leads to "light"; any other theme leads to "dark".
            String theme = "light";
            if (!Intrinsics.areEqual(this.settings.theme, "dark")) {
               theme = "dark";
            }

            this.onSelect.invoke(theme);
            return Unit.INSTANCE;
      }
   }
}
