/*
 * Builds a menu from three fixed items and two toggle buttons, with O_2.e calls between the
 * groups. Each click action is obtained from composer.I(). The first is built only when that
 * returns the F.l_2.a marker. The others are also rebuilt when composer.g reports their callback
 * changed or, for the toggles, composer.i reports the settings changed. Each toggle closes the
 * menu through menuExpanded before it calls its callback.
 */
package app.ui.content;

import D.O_2;

import F.Y_2;
import F.d0_2;

import H3.ComposableCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.PanelUtils;

import app.update.SettingsModel;

public final class SettingsHeader implements Function3 {
   public final Function0 onSecondClick;
   public final SettingsModel settings;
   public final Function1 onLanguageChange;
   public final Function1 onThemeChange;
   public final Function0 onThirdClick;
   public final d0_2 menuExpanded;
   public final d0_2 linkedState;

   public SettingsHeader(Function0 onSecondClick, SettingsModel settings, Function1 onLanguageChange, Function1 onThemeChange, Function0 onThirdClick, d0_2 menuExpanded, d0_2 linkedState) {
      this.onSecondClick = onSecondClick;
      this.settings = settings;
      this.onLanguageChange = onLanguageChange;
      this.onThemeChange = onThemeChange;
      this.onThirdClick = onThirdClick;
      this.menuExpanded = menuExpanded;
      this.linkedState = linkedState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      v.u_2 scope = (v.u_2)scopeArg;
      F.q_2 composer = (F.q_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Header");
      // Masking with 17 tests two bits at once; when they equal 16 and composer.z() is true, the
      // whole header is skipped through composer.N().
      if ((changed & 17) == 16 && composer.z()) {
         composer.N();
      } else {
         N.a_2 firstContent = ComposableCache.firstItemContent;
         composer.S(-255515050);
         Object firstAction = composer.I();
         Y_2 empty = F.l_2.a;
         // The first action depends only on the final fields menuExpanded and linkedState, so it
         // is built only for the marker, with no change check.
         if (firstAction == empty) {
            firstAction = new ListenerDispatchAction(this.menuExpanded, 1, this.linkedState);
            composer.d0(firstAction);
         }

         composer.s(false);
         O_2.c(firstContent, (Function0)firstAction, null, null, null, false, null, null, null, composer, 54, 508);
         N.a_2 secondContent = ComposableCache.secondItemContent;
         composer.S(-255508203);
         Function0 onSecond = this.onSecondClick;
         // A new ResetThenInvoke is made only when composer.g(onSecond) is true or no action is
         // cached yet.
         boolean callbackChanged = composer.g(onSecond);
         Object action = composer.I();
         if (callbackChanged || action == empty) {
            action = new ResetThenInvoke(onSecond, this.menuExpanded, 1);
            composer.d0(action);
         }

         composer.s(false);
         O_2.c(secondContent, (Function0)action, null, null, null, false, null, null, null, composer, 6, 508);
         O_2.e(null, 0.0F, 0L, composer, 0);
         SettingsModel settings = this.settings;
         String language = settings.language;
         composer.S(-255500835);
         Function1 onSelect = this.onLanguageChange;
         callbackChanged = composer.g(onSelect);
         boolean settingsChanged = composer.i(settings);
         action = composer.I();
         // The non-short-circuit | makes both composer.g and composer.i run every time, even when
         // the callback has already changed.
         if ((callbackChanged | settingsChanged) || action == empty) {
            // Kind 0 selects the language toggle in ToggleAction; kind 1 below selects the theme
            // toggle.
            action = new ToggleAction(onSelect, settings, this.menuExpanded, 0);
            composer.d0(action);
         }

         composer.s(false);
         PanelUtils.MenuActionItem(language, (Function0)action, composer, 0);
         composer.S(-255493794);
         onSelect = this.onThemeChange;
         callbackChanged = composer.g(onSelect);
         settingsChanged = composer.i(settings);
         action = composer.I();
         if ((callbackChanged | settingsChanged) || action == empty) {
            action = new ToggleAction(onSelect, settings, this.menuExpanded, 1);
            composer.d0(action);
         }

         composer.s(false);
         PanelUtils.MenuOptionItem(settings.theme, (Function0)action, composer, 0);
         O_2.e(null, 0.0F, 0L, composer, 0);
         N.a_2 thirdContent = ComposableCache.thirdItemContent;
         composer.S(-255484329);
         Function0 onThird = this.onThirdClick;
         callbackChanged = composer.g(onThird);
         action = composer.I();
         if (callbackChanged || action == empty) {
            action = new ResetThenInvoke(onThird, this.menuExpanded, 2);
            composer.d0(action);
         }

         composer.s(false);
         O_2.c(thirdContent, (Function0)action, null, null, null, false, null, null, null, composer, 6, 508);
      }

      return Unit.INSTANCE;
   }
}
