/*
 * One composable body serves three screens, chosen by kind, and captured holds the value each one
 * needs. Kind 0 draws a button whose click action is a StateResetAction built around the captured
 * d0_2. Kind 1 passes the captured j1_2 to O_2.i. Any other kind lays out key-value rows from a
 * SessionSnapshot, which may be null. Every kind returns Unit.INSTANCE.
 */
package app.ui.content;

import D.O_2;
import D.j1_2;

import F.H0_2;
import F.d0_2;
import F.p0_2;

import H3.ComposableCache;
import H3.StateResetAction;

import k0.S_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.PanelUtils;

import store.vpnvendor.vpnclient.panel.SessionSnapshot;

public final class ScreenLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final Object captured;

   public ScreenLambda(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * The low two bits of changed decide skipping: when they equal 2 and composer.z() is true, only
    * composer.N() runs and nothing is drawn.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      F.q_2 composer = (F.q_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      switch (this.kind) {
         case 0:
            if ((changed & 3) == 2 && composer.z()) {
               composer.N();
            } else {
               composer.S(-1464699420);
               // A new action is created and passed to composer.d0 only when composer.I() yields
               // the F.l_2.a marker; otherwise the object I() returned is used as the action.
               Object cached = composer.I();
               Object empty = F.l_2.a;
               Object remembered = cached;
               if (cached == empty) {
                  remembered = new StateResetAction((d0_2)this.captured, 5);
                  composer.d0(remembered);
               }

               composer.s(false);
               O_2.j((Function0)remembered, null, false, null, null, null, null, null, null, ComposableCache.buttonContent, composer, 805306374, 510);
            }

            return Unit.INSTANCE;
         case 1:
            if ((changed & 3) == 2 && composer.z()) {
               composer.N();
            } else {
               O_2.i((j1_2)this.captured, null, null, composer, 6);
            }

            return Unit.INSTANCE;
         default:
            // Account details column: one row per snapshot field.
            if ((changed & 3) != 2 || !composer.z()) {
               v.e_2 arrangement = v.k_2.a;
               v.g_2 spacing = new v.g_2(10);
               composer.S(-483455358);
               R.l_2 modifier = R.l_2.b;
               k0.E_2 measurePolicy = v.t_2.a(spacing, R.b_2.o, composer);
               composer.S(-1323940314);
               int compositeKey = composer.P_3;
               p0_2 locals = composer.p();
               m0.j_2.g.getClass();
               m0.n_2 factory = m0.i.b;
               N.a_2 content = S_2.h(modifier);
               // If composer.a_3 is not an F.d_2, nothing is drawn and the method ends in a throw.
               if (!(composer.a_3 instanceof F.d_2)) {
                  F.s_2.D();
                  throw null;
               }

               composer.U();
               if (composer.O) {
                  composer.o(factory);
               } else {
                  composer.g0();
               }

               F.s_2.N(composer, m0.i.e, measurePolicy);
               F.s_2.N(composer, m0.i.d, locals);
               m0.h_2 compositeHashSetter = m0.i.f;
               // A.m_2.p is skipped only when composer.O is false and composer.I() already equals
               // compositeKey.
               if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                  A.m_2.p(compositeKey, composer, compositeKey, compositeHashSetter);
               }

               s.d0_2.g(0, content, new H0_2(composer), composer, 2058660585);
               String emailTitle = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_email, composer);
               SessionSnapshot snapshot = (SessionSnapshot)this.captured;
               String email;
               // A null snapshot gives every row a null value, shown through PanelUtils.orDash,
               // and hides the server row further down.
               if (snapshot != null) {
                  email = snapshot.getEmail();
               } else {
                  email = null;
               }

               // The email, expiry, traffic and client id rows all follow one pattern: the
               // snapshot field, or null without a snapshot, passed through orDash.
               PanelUtils.showKeyValueRow(emailTitle, PanelUtils.orDash(email), false, composer, 0);
               String statusTitle = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_status, composer);
               composer.S(-1610432993);
               String statusLabel;
               if (snapshot != null) {
                  statusLabel = snapshot.getStatusLabel();
               } else {
                  statusLabel = null;
               }

               String trimmedLabel;
               if (statusLabel != null) {
                  trimmedLabel = StringsKt.trim(statusLabel).toString();
               } else {
                  trimmedLabel = null;
               }

               String statusText;
               // The first matching condition wins, and each condition checks the code, then the
               // label. A label "Active" with code "expired" therefore picks the first resource,
               // because the whole first condition is tested before the second. An unknown status
               // shows orDash of the label itself.
               if (Intrinsics.areEqual(snapshot != null ? snapshot.getStatusCode() : null, "active") || Intrinsics.areEqual(trimmedLabel, "Активен") || Intrinsics.areEqual(trimmedLabel, "Active")) {
                  // Each branch opens its own group with composer.S and closes it with
                  // composer.s(false), so nesting stays balanced whichever branch runs. The outer
                  // group closes after the chain.
                  composer.S(-1970306381);
                  statusText = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_status_active, composer);
                  composer.s(false);
               } else if (Intrinsics.areEqual(snapshot != null ? snapshot.getStatusCode() : null, "expired") || Intrinsics.areEqual(trimmedLabel, "Срок действия истёк")) {
                  composer.S(-1970301996);
                  statusText = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_status_expired, composer);
                  composer.s(false);
               } else if (Intrinsics.areEqual(snapshot != null ? snapshot.getStatusCode() : null, "traffic_limit") || Intrinsics.areEqual(trimmedLabel, "Превышен лимит трафика")) {
                  composer.S(-1970297286);
                  statusText = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_status_traffic_limit, composer);
                  composer.s(false);
               } else if (Intrinsics.areEqual(snapshot != null ? snapshot.getStatusCode() : null, "suspended") || Intrinsics.areEqual(trimmedLabel, "Клиент приостановлен")) {
                  composer.S(-1970292586);
                  statusText = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_status_suspended, composer);
                  composer.s(false);
               } else if (Intrinsics.areEqual(snapshot != null ? snapshot.getStatusCode() : null, "not_found") || Intrinsics.areEqual(trimmedLabel, "Услуга не найдена")) {
                  composer.S(-1970288106);
                  statusText = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_status_not_found, composer);
                  composer.s(false);
               } else {
                  composer.S(-1970286032);
                  composer.s(false);
                  statusText = PanelUtils.orDash(trimmedLabel);
               }

               composer.s(false);
               PanelUtils.showKeyValueRow(statusTitle, statusText, false, composer, 0);
               O_2.e(null, 0.0F, 0L, composer, 0);
               String expiresTitle = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_expires, composer);
               String expiresAt;
               if (snapshot != null) {
                  expiresAt = snapshot.getExpiresAt();
               } else {
                  expiresAt = null;
               }

               PanelUtils.showKeyValueRow(expiresTitle, PanelUtils.orDash(expiresAt), false, composer, 0);
               String trafficTitle = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_traffic, composer);
               String traffic;
               if (snapshot != null) {
                  traffic = snapshot.getTraffic();
               } else {
                  traffic = null;
               }

               PanelUtils.showKeyValueRow(trafficTitle, PanelUtils.orDash(traffic), false, composer, 0);
               O_2.e(null, 0.0F, 0L, composer, 0);
               String clientIdTitle = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_client_id, composer);
               String clientId;
               if (snapshot != null) {
                  clientId = snapshot.getClientId();
               } else {
                  clientId = null;
               }

               PanelUtils.showKeyValueRow(clientIdTitle, PanelUtils.orDash(clientId), false, composer, 0);
               composer.S(-806158571);
               Integer serverId;
               if (snapshot != null) {
                  serverId = snapshot.getServerId();
               } else {
                  serverId = null;
               }

               // The server row appears only when a server id exists; its text is the numero sign
               // followed by the id, e.g. "№12" for id 12.
               if (serverId != null) {
                  String serverTitle = f.a_2.y(store.vpnvendor.vpnclient.R.string.session_server, composer);
                  StringBuilder serverText = new StringBuilder();
                  serverText.append('\u2116');
                  serverText.append(snapshot.getServerId());
                  PanelUtils.showKeyValueRow(serverTitle, serverText.toString(), false, composer, 0);
               }

               s.d0_2.i(composer, false, false, true, false);
               composer.s(false);
            } else {
               composer.N();
            }

            return Unit.INSTANCE;
      }
   }
}
