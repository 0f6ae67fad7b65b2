/*
 * Holds static helpers and the Jetpack Compose functions that draw the connection panel.
 * PanelScreen is the entry point: it keeps dialog flags and text inputs in remembered state,
 * starts effects keyed on parts of its state object, and shows TopBar, StatusSection (which calls
 * PowerButton) and whichever dialog functions those flags turn on. Every UI function here folds
 * the caller's change bits into a dirty mask, runs composer.N() instead of its body when every
 * parameter slot reads 2 and composer.z() is true, and ends by giving the d field of the non-null
 * result of composer.u() an object that captures all its own arguments. The other helpers cover
 * focus-tree searches, theme color and drawable lookups, slicing text around a selection, version
 * comparison, text spans, packed offsets and vector icons that are built once and kept in static
 * fields. The abstract members at the end are left for subclasses to implement.
 */
package app.ui

import A0.q_2
import A0.y_2
import C3.ConnectionPhase
import C3.IndicatorKind
import C3.PhaseReason
import D.H_2
import D.L0_2
import D.O_2
import D.V0_2
import D.Y0
import D.c0_2
import D.c2_2
import D.d2_2
import D.e2_2
import D.j1_2
import F.H0_2
import F.Z0
import F.s_2
import H3.DialogTextField
import H3.InputDialogRestart
import H3.PanelScreenRestart
import H3.ScaffoldContent
import H3.SnackbarMessageEffect
import H3.TwoArgumentRestart
import app.ui.content.ResetThenInvoke as v_2
import R.l_2
import V.n_2
import X.A_2
import X.d_2
import X.o_2
import Z.b_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.shape.CircleShape
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import b0.G_2
import b0.J_2
import b0.f_2
import com.google.crypto.tink.shaded.protobuf.q0_2
import e1.r0_2
import java.lang.ref.WeakReference
import k0.S_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import m0.m_2
import n0.N_2
import org.xmlpull.v1.XmlPullParserException
import r.z_2
import s.d0_2
import store.vpnvendor.vpnclient.R.drawable.panel_logo
import store.vpnvendor.vpnclient.R.string as S
import store.vpnvendor.vpnclient.panel.SessionSnapshot
import u0.e_2
import u0.w_2
import v.T_2
import v.p_2
import v.t_2

/**
 * Abstract only because of the five abstract members at the bottom; every other member lives in
 * the companion and needs no instance.
 */
abstract class PanelUtils {

    companion object {

        @JvmField
        var sharedImageBitmap: d_2? = null

        /**
         * Same plain static field rule as sharedImageBitmap: Java callers read and write it
         * directly, and it holds null until something assigns it.
         */
        @JvmField
        var sharedGraphics: o_2? = null

        /**
         * Also a bare static field that starts at null; nothing in the companion assigns it, so
         * its value comes only from callers.
         */
        @JvmField
        var sharedDrawScope: b_2? = null

        // Lazily built "Filled.Info" icon
        @JvmField
        var infoIcon: f_2? = null

        // Lazily built "Filled.Security" icon
        @JvmField
        var securityIcon: f_2? = null

        /**
         * Only family 1 takes the Y1.d_2() branch. Family 0 and every other value, negatives
         * included, return Y1.i(0), so an unknown family falls back to the 0 case rather than
         * throwing.
         */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): R2.a_2 {
            return when (cornerFamily) {
                0 -> Y1.i(0)
                1 -> Y1.d_2()
                else -> Y1.i(0)
            }
        }

        /**
         * Returns an em dash for null, empty or whitespace-only input, because isBlank is true for
         * all three; any other string comes back unchanged, so " a " keeps its spaces while "   "
         * becomes "—".
         */
        @JvmStatic
        fun orDash(value: String?): String = if (value == null || value.isBlank()) "—" else value

        /**
         * Chooses by the ordinal of node.D0(): 0 or 2 returns the node itself, 3 returns null, and
         * 1 searches below the node and returns the first result that this same method finds for a
         * descendant. Any other ordinal throws NoWhenBranchMatchedException, so a new ordinal has to
         * be handled here explicitly.
         */
        @JvmStatic
        fun findActiveFocusNode(node: n_2): n_2? {
            when (node.D0().ordinal) {
                0, 2 -> return node
                1 -> {
                    // The descent needs an attached node; if root.u is false the search stops at
                    // once with IllegalStateException rather than walking a chain that may be
                    // stale.
                    val root = node.i_2
                    if (!root.u) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // Work stack of R.n_2 entries with room for 16 before it has to grow; its
                    // entries are the places where the search resumes.
                    val stack = H.MutableVector(arrayOfNulls<R.n_2>(16))
                    // Seeds the stack: when root.n is null the root is handed to m0.f_2.b,
                    // otherwise root.n itself is pushed as the first entry to scan.
                    val child = root.n
                    if (child == null) {
                        m0.f_2.b(stack, root)
                    } else {
                        stack.b(child)
                    }
                    // Runs until stack.l() reports no more entries; each pass takes the entry at
                    // index k - 1, the most recently pushed one, so the walk is last-in first-out.
                    while (stack.l()) {
                        var current: R.n_2? = stack.n(stack.k - 1) as R.n_2
                        // When bit 0x400 is clear in current.l, the chain starting here is not
                        // scanned; the node goes to m0.f_2.b instead and the loop moves to the
                        // next stack entry.
                        if ((current!!.l and 0x400) == 0) {
                            m0.f_2.b(stack, current)
                            continue
                        }
                        // Walks along the .n links until it reaches a node whose k field has bit
                        // 0x400; nodes without that bit are passed over.
                        while (current != null) {
                            if ((current.k and 0x400) != 0) {
                                // Holds extra delegates to visit when one m_2 node has more than
                                // one flagged delegate; it is created only when it is first
                                // needed, so the common single-delegate case allocates nothing.
                                var branches: H.MutableVector? = null
                                while (current != null) {
                                    // An n_2 node is resolved by calling this method on it, and a
                                    // non-null answer ends the whole search; a null answer lets
                                    // the walk go on to the next branch.
                                    if (current is n_2) {
                                        val found = findActiveFocusNode(current)
                                        if (found != null) {
                                            return found
                                        }
                                    } else if ((current.k and 0x400) != 0 && current is m_2) {
                                        var delegate: R.n_2? = current.w
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.k and 0x400) != 0) {
                                                // The first flagged delegate becomes current. From
                                                // the second one on, both the pending current and
                                                // the new delegate go into branches. Example:
                                                // delegates D1 (flagged), D2 (not) and D3 (flagged)
                                                // leave count at 2 and branches holding D1 and D3.
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (branches == null) {
                                                        branches = H.MutableVector(arrayOfNulls<R.n_2>(16))
                                                    }
                                                    if (current != null) {
                                                        branches.b(current)
                                                        current = null
                                                    }
                                                    branches.b(delegate)
                                                }
                                            }
                                            delegate = delegate.n
                                        }
                                        // With exactly one flagged delegate the loop goes straight
                                        // on with it as current, so there is no push and pop
                                        // through branches.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending entry from branches through m0.f_2.f;
                                    // when that yields null the inner loop ends.
                                    current = m0.f_2.f(branches)
                                }
                                // Leaves the .n chain after the first node that carries bit 0x400,
                                // so nodes further along that chain are not reached from this
                                // stack entry.
                                break
                            }
                            current = current.n
                        }
                    }
                    // Reached only once the stack is empty and no descendant resolved to a node.
                    return null
                }
                // An ordinal of 3 is a definite "no node here", unlike ordinal 1, which sends the
                // search below the node.
                3 -> return null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * When node.p is null the fixed value W.d_2.e is returned instead of throwing, so a node
         * with no coordinator still yields a rectangle.
         */
        @JvmStatic
        fun focusRect(node: n_2): W.d_2 {
            val coordinator = node.p
            return if (coordinator != null) S_2.f(coordinator).t(coordinator, false) else W.d_2.e
        }

        /**
         * Matches on key equality (!=, so equals), not identity; any other key gives null rather
         * than the element.
         */
        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
            if (element.key != key) null else element

        /**
         * Returns the first attached n_2 below node whose D0() ordinal is 0, 1 or 2. Unlike
         * findActiveFocusNode it does not recurse into that node, and it returns null for a node
         * that is not attached instead of throwing.
         */
        @JvmStatic
        fun findActiveChild(node: n_2): n_2? {
            val root = node.i_2
            val attached = root.u
            // A node that is not attached has no descendants to report, so the method returns null
            // before building the stack.
            if (!attached) {
                return null
            }
            if (!attached) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            // Same stack seeding and last-in first-out walk as in findActiveFocusNode; only the
            // test applied to n_2 nodes differs.
            val stack = H.MutableVector(arrayOfNulls<R.n_2>(16))
            val child = root.n
            if (child == null) {
                m0.f_2.b(stack, root)
            } else {
                stack.b(child)
            }
            while (stack.l()) {
                var current: R.n_2? = stack.n(stack.k - 1) as R.n_2
                if ((current!!.l and 0x400) == 0) {
                    m0.f_2.b(stack, current)
                    continue
                }
                while (current != null) {
                    if ((current.k and 0x400) != 0) {
                        var branches: H.MutableVector? = null
                        while (current != null) {
                            if (current is n_2) {
                                // A detached n_2 is passed over, as is one whose ordinal is 3 or
                                // higher, and the walk goes on to the next branch rather than into
                                // that node's children.
                                if (current.i_2.u) {
                                    val ordinal = current.D0().ordinal
                                    // Ordinals 0, 1 and 2 all count here, so a node that
                                    // findActiveFocusNode would search below (ordinal 1) is
                                    // returned as it is.
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return current
                                    }
                                }
                            } else if ((current.k and 0x400) != 0 && current is m_2) {
                                var delegate: R.n_2? = current.w
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.k and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = H.MutableVector(arrayOfNulls<R.n_2>(16))
                                            }
                                            if (current != null) {
                                                branches.b(current)
                                                current = null
                                            }
                                            branches.b(delegate)
                                        }
                                    }
                                    delegate = delegate.n
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending delegate from branches through m0.f_2.f; null
                            // ends this entry's inner loop.
                            current = m0.f_2.f(branches)
                        }
                        break
                    }
                    current = current.n
                }
            }
            // Null once every stack entry has been scanned without a match.
            return null
        }

        /**
         * Reads the attribute through R2.a_2.O0. A value that points at a resource (resourceId not
         * 0) is resolved with ContextCompat.getColor; otherwise value.data is used as the color.
         * Only a null lookup result gives defaultColor.
         */
        @JvmStatic
        fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int {
            val value = R2.a_2.O0(context, attr)
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                // resourceId 0 means the attribute held an inline value, so data is used as it is;
                // for example, a literal color attribute returns its packed int without any
                // resource lookup.
                if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
            } else {
                null
            }
            // The default applies only to a null lookup result, not to a data value of 0, so an
            // attribute set to a fully transparent color returns 0.
            return color ?: defaultColor
        }

        /**
         * Same resolution as resolveColor, but the value from R2.a_2.P0 is used with no null
         * branch and no default. The view's canonical class name is passed along with the
         * attribute and the view's context.
         */
        @JvmStatic
        fun resolveColorOrThrow(view: View, attr: Int): Int {
            val context = view.context
            val value = R2.a_2.P0(attr, view.context, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
        }

        /**
         * Prefers a list loaded through f0.c_2.D from the attribute's resource id. It falls back
         * to attributes.v(index) when the attribute is missing, its id is 0 or the loader returns
         * null.
         */
        @JvmStatic
        fun getTintColorStateList(context: Context, attributes: q_2, index: Int): ColorStateList? {
            // attributes.k is cast to TypedArray; any other type there fails at once with
            // ClassCastException.
            val array = attributes.k as TypedArray
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = f0.c_2.D(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            // Also reached when the index has no value at all, so the result then depends on
            // attributes.v for an absent attribute.
            return attributes.v(index)
        }

        /**
         * Same order as getTintColorStateList, but reads a plain TypedArray: first f0.c_2.D with
         * the resource id, then TypedArray.getColorStateList(index).
         */
        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = f0.c_2.D(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return array.getColorStateList(index)
        }

        /**
         * Same order for drawables: f.a_2.p with the resource id first, then
         * TypedArray.getDrawable(index) when there is no value, the id is 0 or the loader returns
         * null.
         */
        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = f.a_2.p(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        /**
         * Returns the Parcelable stored under key only when it is an ActivityResult. On SDK 34 and
         * later the typed call through BundleCompat.getParcelable is used; on older releases the
         * value is fetched untyped and filtered here.
         */
        @JvmStatic
        fun getResultParcelable(key: String, bundle: Bundle): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleCompat.getParcelable(bundle, key, ActivityResult::class.java)
            }
            val type = ActivityResult::class.java
            val parcelable = bundle.getParcelable<Parcelable>(key)
            // isInstance is false for null, so a missing key and a value of another type both give
            // null rather than a ClassCastException.
            return if (!type.isInstance(parcelable)) null else parcelable
        }

        /**
         * Returns the text between w_2.e(selection) and w_2.d(selection); when those two are equal
         * the result is an empty sequence.
         */
        @JvmStatic
        fun getSelectedText(value: y_2): e_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(w_2.e(selection), w_2.d(selection))
        }

        /**
         * Returns up to maxChars characters starting at w_2.d(selection), cut off at the end of
         * the text.
         */
        @JvmStatic
        fun getTextAfterSelection(value: y_2, maxChars: Int): e_2 {
            val text = value.a
            val selection = value.b
            // The end is capped at the text length: with length 10, w_2.d 7 and maxChars 5 the end
            // is min(12, 10) = 10, so three characters come back.
            return text.subSequence(w_2.d(selection), Math.min(w_2.d(selection) + maxChars, value.a.i_2.length))
        }

        /**
         * Returns up to maxChars characters that end at w_2.e(selection), cut off at the start of
         * the text.
         */
        @JvmStatic
        fun getTextBeforeSelection(value: y_2, maxChars: Int): e_2 {
            val text = value.a
            val selection = value.b
            // The start is floored at 0: with w_2.e 2 and maxChars 5 the start is max(0, -3) = 0,
            // so two characters come back.
            return text.subSequence(Math.max(0, w_2.e(selection) - maxChars), w_2.e(selection))
        }

        /**
         * Picks the 5-bit group of index that starts at shift, always in 0..31; index 100 with
         * shift 5 gives 100 shr 5 = 3, and 3 and 31 = 3.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        /**
         * True only when node.p and its q are both present, q.B() is true, and then a fresh read
         * of node.p and its q gives true from A(). Any missing link along the way yields false.
         */
        @JvmStatic
        fun isPlacedAndAttached(node: n_2): Boolean {
            val coordinator = node.p
            if (coordinator != null) {
                val layoutNode = coordinator.q
                if (layoutNode != null) {
                    val placed = layoutNode.B()
                    val result = true
                    // node.p is read a second time rather than reusing coordinator, so the A()
                    // check runs against whatever node.p holds at that moment.
                    if (placed) {
                        val coordinator2 = node.p
                        if (coordinator2 != null) {
                            val layoutNode2 = coordinator2.q
                            if (layoutNode2 != null && layoutNode2.A()) {
                                return result
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * The 1.3 threshold is inclusive: a font scale of 1.3 returns true, 1.15 returns false.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean = context.resources.configuration.fontScale >= 1.3f

        /**
         * Scales the overlay's own alpha by alpha, rounds it, then passes the result to
         * ColorUtils.compositeColors together with backgroundColor; an opaque overlay with alpha 0.5
         * gets round(127.5) = 128.
         */
        @JvmStatic
        fun layerColor(alpha: Float, backgroundColor: Int, overlayColor: Int): Int =
            ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alpha)), backgroundColor)

        /**
         * Compares major, minor and patch in that order after parseVersion, and the first
         * differing part decides. Example: "1.10.0" against "1.9.5" is true, because 10 > 9 and
         * the patch is never looked at.
         */
        @JvmStatic
        fun isVersionAtLeast(app: String, min: String): Boolean {
            val appParts = parseVersion(app)
            val minParts = parseVersion(min)
            // Exactly three parts are compared because parseVersion always returns three ints, so
            // these indices never go out of bounds.
            for (index in 0 until 3) {
                val appPart = appParts[index]
                val minPart = minParts[index]
                if (appPart > minPart) {
                    return true
                }
                if (appPart < minPart) {
                    return false
                }
            }
            // Equal versions count as at least the minimum, and suffixes are dropped before
            // comparing, so "2.0" against "2.0.0-beta" is true.
            return true
        }

        /**
         * Returns EmptyCoroutineContext when the element's key equals key, otherwise the element itself.
         */
        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        // Parses "major.minor.patch", ignoring any "-..." or "+..." suffix; missing parts are 0.
        @JvmStatic
        fun parseVersion(version: String): IntArray {
            // Surrounding whitespace is trimmed first, so " 1.2.3 " parses the same as "1.2.3".
            var core = version.trim()
            // The cut happens at whichever of '-' or '+' appears first, so "1.2.3-rc.1+b" becomes
            // "1.2.3"; a leading '-' leaves an empty core and the result is [0, 0, 0].
            val suffixIndex = core.indexOfFirst { it == '-' || it == '+' }
            if (suffixIndex >= 0) {
                core = core.substring(0, suffixIndex)
            }
            val parts = core.split('.')
            val major = parts.getOrNull(0)?.toIntOrNull() ?: 0
            val minor = parts.getOrNull(1)?.toIntOrNull() ?: 0
            val patch = parts.getOrNull(2)?.toIntOrNull() ?: 0
            return intArrayOf(major, minor, patch)
        }

        /**
         * When context is EmptyCoroutineContext, element itself is returned. Otherwise context.fold is
         * called with element and G2.b_2(1).
         */
        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
            if (context != EmptyCoroutineContext) context.fold(element, G2.b_2(1)) else element

        // TextUnit types: 4294967296L is Sp, 8589934592L is Em.
        @JvmStatic
        fun resolveLineHeightInPx(lineHeight: Long, contextFontSize: Float, density: G0.b_2): Float {
            // The unit type read from the packed Long decides the branch: Sp, Em, or anything
            // else, which gives NaN.
            val type = G0.n_2.b(lineHeight)
            val scale: Float
            if (G0.o_2.a(type, 4294967296L)) {
                // While density.m() is not above 1.05 the Sp value is converted by density.K
                // alone; the test is written as a negation, so a NaN from m() also takes this
                // early return.
                if (!(density.m() > 1.05)) {
                    return density.K(lineHeight)
                }
                val fontSizeSp = density.b0(contextFontSize)
                // Above 1.05 the line height becomes a ratio against the font size after b0, so 20
                // against 16 gives 1.25, and that ratio is applied to contextFontSize.
                scale = G0.n_2.c(lineHeight) / G0.n_2.c(fontSizeSp)
            } else {
                // Any unit other than Sp or Em, such as an unspecified one, returns NaN, so
                // callers have to check for NaN before using the result.
                if (!G0.o_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                // An Em line height is a plain multiplier: 1.5 with a 14 px font size returns 21.
                scale = G0.n_2.c(lineHeight)
            }
            return scale * contextFontSize
        }

        /**
         * Dialog for entering a client id; value and the three callbacks go straight into D.q_2.a,
         * so the caller owns the text and the dismissal.
         */
        @JvmStatic
        fun ClientIdDialog(
            value: String,
            onValueChange: (String) -> Unit,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            composer: F.q_2,
            changed: Int
        ) {
            composer.T(1951906889)
            // Parameter slots are three bits each, with value in bits 0-2. When the caller left a
            // slot at 0, the composer is asked (g for the String, i for lambdas) and 4 is recorded
            // for true, 2 for false. A non-zero slot from the caller is kept as it is.
            var dirty = if ((changed and 6) == 0) ((if (composer.g(value)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onConfirm)) 256 else 128)
            }
            val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.i(onDismiss)) 2048 else 1024) else dirty
            // Mask 0x493 covers bit 0 and the 2-valued bit of each of the four slots; 1170 = 2 +
            // 16 + 128 + 1024 means every slot reads 2 with bit 0 clear, and only then does
            // composer.z() decide whether the body is skipped.
            if ((dirty2 and 0x493) == 1170 && composer.z()) {
                composer.N()
            } else {
                // onDismiss is passed first, followed by N.f_2.b wrappers around H3.DialogButton(onConfirm,
                // 0), H3.DialogButton(onDismiss, 1), H3.ComposableCache.titleClientId and DialogTextField(0, onValueChange, value). The
                // expression (dirty2 shr 9) and 0xe moves onDismiss's slot from bits 9-11 down to
                // bits 0-2: with 2048 set it yields 4.
                D.q_2.a(
                    onDismiss, N.f_2.b(composer, 1439037585, H3.DialogButton(onConfirm, 0)), null,
                    N.f_2.b(composer, 894165011, H3.DialogButton(onDismiss, 1)), null, H3.ComposableCache.titleClientId,
                    N.f_2.b(composer, 76856150, DialogTextField(0, onValueChange, value)), null, 0L, 0L, 0L, 0L, 0.0f, null,
                    composer, ((dirty2 shr 9) and 0xe) or 0x1b0c30, 0, 16276
                )
            }
            // The object handed to the scope captures the original changed value, not dirty2, so a
            // later run starts the slot queries from the caller's bits again.
            val endScope = composer.u()
            if (endScope != null) {
                // The final 1 tells InputDialogRestart which dialog to rebuild; EmailDialog passes 0 to the same
                // class.
                endScope.d = InputDialogRestart(value, onValueChange, onConfirm, onDismiss, changed, 1)
            }
        }

        /**
         * Returns modifier unchanged when scale is exactly 1.0. Otherwise the same factor is used
         * for both axes through androidx.compose.ui.graphics.a_2.b, with 131068 as its last
         * argument.
         */
        @JvmStatic
        fun scale(modifier: R.o_2, scale: Float): R.o_2 {
            return if (scale != 1.0f || scale != 1.0f)
                androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0.0f, 0.0f, null, false, 131068)
            else modifier
        }

        /**
         * Draws the ringed power button for the panel. It pulses the rings only while the phase is
         * CONNECTING or COOLDOWN, sets the button's click enablement from busy and phase, and,
         * during COOLDOWN with a positive total, shows a progress bar for state.secondsLeft out of state.cooldownTotal.
         */
        @JvmStatic
        fun PowerButton(state: C3.PanelUiState, style: H3.StatusStyle, onClick: () -> Unit, composer: F.q_2, changed: Int) {
            composer.T(696496364)
            // Same three-bit slot scheme as ClientIdDialog: state in bits 0-2, style in 3-5 (asked
            // through g), onClick in 6-8.
            var dirty = if ((changed and 6) == 0) ((if (composer.i(state)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(style)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.i(onClick)) 256 else 128) else dirty
            // 0x93 selects bit 0 and the 2-valued bits of the three slots; 146 = 2 + 16 + 128
            // means all three read 2.
            if ((dirty2 and 0x93) == 146 && composer.z()) {
                composer.N()
            } else {
                // The outer and inner ring colors come from style.buttonColor through X.q_2.b with 0.12 and
                // 0.26, and the button itself uses style.buttonColor unchanged.
                val color = style.buttonColor
                val outerRingColor = X.q_2.b(0.12f, color)
                val innerRingColor = X.q_2.b(0.26f, color)
                val phase = state.phase
                val connecting = ConnectionPhase.CONNECTING
                val cooldown = ConnectionPhase.COOLDOWN
                // Only CONNECTING and COOLDOWN animate the rings; every other phase draws them at
                // scale 1.0, although the animation value is still created on every run.
                val pulsing = phase == connecting || phase == cooldown
                // The animated value runs between 1.0 and 1.1 under the label "ringPulse", and its
                // spec is built from 850 and z_2.a; it is read through pulse.l.value.
                val pulse = r.e_2.c(
                    r.e_2.i("rings", composer, 0), 1.0f, 1.1f,
                    r.e_2.h(r.e_2.k(850, 0, z_2.a, 2), 2, 4), "ringPulse", composer, 0
                )
                val outerScale = if (pulsing) (pulse.l.value as Number).toFloat() else 1.0f
                // The inner ring follows the pulse at 60 percent of its swing: a pulse of 1.1
                // gives (0.1 × 0.6) + 1 = 1.06 and 1.05 gives 1.03, so it always stays inside the
                // outer ring's movement.
                val innerScale = if (pulsing) ((pulse.l.value as Number).toFloat() - 1.0f) * 0.6f + 1.0f else 1.0f
                val centerHorizontally = R.b_2.p
                // Opens the outer column, which uses the same container sequence as every layout
                // here: a policy, then hash and locals read, s_2.D() when composer.a_3 is not an
                // F.d_2, composer.o(constructor) when composer.O is set or composer.g0()
                // otherwise, then policy, locals and, when needed, the hash written back.
                composer.S(-483455358)
                val modifier = l_2.b
                val verticalArrangement = v.k_2.c
                val columnPolicy = t_2.a(verticalArrangement, centerHorizontally, composer)
                composer.S(-1323940314)
                val columnHash = composer.P_3
                val columnLocals = composer.p()
                val constructor = m0.i.b
                val columnContent = S_2.h(modifier)
                val validApplier = composer.a_3 is F.d_2
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = m0.i.e
                s_2.N(composer, setMeasurePolicy, columnPolicy)
                val setLocals = m0.i.d
                s_2.N(composer, setLocals, columnLocals)
                val setHash = m0.i.f
                // The hash is written back only when composer.O is set or composer.I() differs
                // from the stored hash, so an unchanged hash causes no write.
                if (composer.O || composer.I() != columnHash) {
                    A.m_2.p(columnHash, composer, columnHash, setHash)
                }
                d0_2.g(0, columnContent, H0_2(composer), composer, 2058660585)
                // Layout numbers passed below: a rings box of 192, an outer ring of 192 that
                // pulses, an inner ring of 166, a clickable button of 140 and an icon of 36, all
                // clipped with CircleShape.
                val ringSize = 192f
                val ringsModifier = androidx.compose.foundation.layout.c_2.h(modifier, ringSize)
                val center = R.b_2.k
                composer.S(733328855)
                val ringsPolicy = p_2.c(center, false, composer)
                composer.S(-1323940314)
                val ringsHash = composer.P_3
                val ringsLocals = composer.p()
                val ringsContent = S_2.h(ringsModifier)
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, setMeasurePolicy, ringsPolicy)
                s_2.N(composer, setLocals, ringsLocals)
                if (composer.O || composer.I() != ringsHash) {
                    A.m_2.p(ringsHash, composer, ringsHash, setHash)
                }
                d0_2.g(0, ringsContent, H0_2(composer), composer, 2058660585)
                // The scale is applied after the 192 value and before clipping, so the outer ring
                // grows from that base, up to 1.1 × 192 while pulsing.
                val outerRing = scale(androidx.compose.foundation.layout.c_2.h(modifier, ringSize), outerScale)
                val circle = CircleShape
                val clippedOuterRing = R2.a_2.q(outerRing, circle)
                val rectangle = A_2.a
                p_2.a(androidx.compose.foundation.a_2.a(clippedOuterRing, outerRingColor, rectangle), composer, 0)
                p_2.a(
                    androidx.compose.foundation.a_2.a(
                        R2.a_2.q(scale(androidx.compose.foundation.layout.c_2.h(modifier, 166f), innerScale), circle),
                        innerRingColor, rectangle
                    ), composer, 0
                )
                val buttonModifier = androidx.compose.foundation.a_2.a(
                    R2.a_2.q(androidx.compose.foundation.layout.c_2.h(modifier, 140f), circle), color, rectangle
                )
                // The button stays clickable whenever the state is not busy, and also while the
                // phase is CONNECTING even if busy; for example, busy during COOLDOWN turns clicks
                // off.
                val busy = state.busy
                val currentPhase = state.phase
                val enabled = !busy || currentPhase == connecting
                composer.S(1987142914)
                // The cached click object is rebuilt only when onClick's slot reads 4, that is
                // (dirty2 and 0x380) == 256, or when the slot still holds empty; otherwise the
                // stored H3.CallbackAction is reused.
                val onClickChanged = (dirty2 and 0x380) == 256
                var cachedClick = composer.I()
                val empty = F.l_2.a
                if (onClickChanged || cachedClick == empty) {
                    cachedClick = H3.CallbackAction(onClick, 2)
                    composer.d0(cachedClick)
                }
                val handleClick = cachedClick as () -> Unit
                composer.s(false)
                val clickableButton = androidx.compose.foundation.a_2.d(buttonModifier, enabled, handleClick, 6)
                composer.S(733328855)
                val buttonPolicy = p_2.c(center, false, composer)
                composer.S(-1323940314)
                val buttonHash = composer.P_3
                val buttonLocals = composer.p()
                val buttonContent = S_2.h(clickableButton)
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, setMeasurePolicy, buttonPolicy)
                s_2.N(composer, setLocals, buttonLocals)
                if (composer.O || composer.I() != buttonHash) {
                    A.m_2.p(buttonHash, composer, buttonHash, setHash)
                }
                d0_2.g(0, buttonContent, H0_2(composer), composer, 2058660585)
                composer.S(-483455358)
                val labelPolicy = t_2.a(verticalArrangement, centerHorizontally, composer)
                composer.S(-1323940314)
                val labelHash = composer.P_3
                val labelLocals = composer.p()
                val labelContent = S_2.h(modifier)
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, setMeasurePolicy, labelPolicy)
                s_2.N(composer, setLocals, labelLocals)
                if (composer.O || composer.I() != labelHash) {
                    A.m_2.p(labelHash, composer, labelHash, setHash)
                }
                d0_2.g(0, labelContent, H0_2(composer), composer, 2058660585)
                // The icon is built once and kept in the static field u3.g_2.b, so every later
                // call and every other PowerButton reuses the same vector.
                var powerIcon = u3.g_2.b
                if (powerIcon == null) {
                    val builder = b0.e_2("Filled.PowerSettingsNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = X.G_2(X.q_2.b)
                    val iconPath = Z0(1)
                    iconPath.i(13.0f, 3.0f)
                    iconPath.f(-2.0f)
                    iconPath.l(10.0f)
                    iconPath.f(2.0f)
                    iconPath.g(13.0f, 3.0f)
                    iconPath.b()
                    iconPath.i(17.83f, 5.17f)
                    iconPath.h(-1.42f, 1.42f)
                    iconPath.c(17.99f, 7.86f, 19.0f, 9.81f, 19.0f, 12.0f)
                    iconPath.d(0.0f, 3.87f, -3.13f, 7.0f, -7.0f, 7.0f)
                    iconPath.j(-7.0f, -3.13f, -7.0f, -7.0f)
                    iconPath.d(0.0f, -2.19f, 1.01f, -4.14f, 2.58f, -5.42f)
                    iconPath.g(6.17f, 5.17f)
                    iconPath.c(4.23f, 6.82f, 3.0f, 9.26f, 3.0f, 12.0f)
                    iconPath.d(0.0f, 4.97f, 4.03f, 9.0f, 9.0f, 9.0f)
                    iconPath.j(9.0f, -4.03f, 9.0f, -9.0f)
                    iconPath.d(0.0f, -2.74f, -1.23f, -5.18f, -3.17f, -6.83f)
                    iconPath.b()
                    b0.e_2.a(builder, iconPath.i_2, fill)
                    powerIcon = builder.b()
                    u3.g_2.b = powerIcon
                }
                val white = X.q_2.c
                val iconModifier = androidx.compose.foundation.layout.c_2.h(modifier, 36f)
                // The icon is drawn with style.label as its second argument, the same value the label
                // text below uses as its string.
                c0_2.a(powerIcon, style.label, iconModifier, white, composer, 3456, 0)
                val spacing = 6f
                q0_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                // Label text is sized 16 with a line height of 20 and weight z0.y_2.o; it fills
                // the width with 10 as the horizontal padding value and uses 2 as its max-lines
                // argument.
                val fontSize = u3.g_2.H(16)
                val lineHeight = u3.g_2.H(20)
                val fontWeight = z0.y_2.o
                val labelModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 10f, 0.0f, 2
                )
                val textAlign = F0.i(3)
                c2_2.b(
                    style.label, labelModifier, white, fontSize, null, fontWeight, null, 0L, null, textAlign, lineHeight,
                    0, false, 2, 0, null, null, composer, 200112, 3078, 121296
                )
                d0_2.i(composer, false, true, false, false)
                d0_2.i(composer, false, true, false, false)
                d0_2.i(composer, false, true, false, false)
                composer.S(-1900930341)
                // The progress bar appears only in COOLDOWN, and only when state.cooldownTotal is above 0,
                // which also keeps the division below from dividing by zero.
                if (currentPhase == cooldown) {
                    val total = state.cooldownTotal
                    if (total > 0L) {
                        q0_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
                        // state.secondsLeft divided by state.cooldownTotal is passed with 0.0 and 1.0 to R2.a_2.x; for
                        // example, 30 out of 120 gives 0.25.
                        val progress = R2.a_2.x(state.secondsLeft.toFloat() / total, 0.0f, 1.0f)
                        composer.S(-1900921733)
                        // The lambda that supplies progress is rebuilt only when
                        // composer.d(progress) reports a change, so the bar reads a stable object
                        // between runs.
                        val progressChanged = composer.d(progress)
                        var cachedProgress = composer.I()
                        if (progressChanged || cachedProgress == empty) {
                            cachedProgress = { progress }
                            composer.d0(cachedProgress)
                        }
                        val progressProvider = cachedProgress as () -> Float
                        composer.s(false)
                        // Bar numbers: a width factor of 0.6 and a height of spacing (6), clipped
                        // with the same circle shape as the rings.
                        val barModifier = R2.a_2.q(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.c(modifier, 0.6f), spacing
                            ), circle
                        )
                        val colorScheme = H_2.a
                        // The bar uses the color scheme's j color, and its track uses the same
                        // color passed through X.q_2.b with 0.15.
                        L0_2.b(
                            progressProvider, barModifier, (composer.m(colorScheme) as D.F_2).j,
                            X.q_2.b(0.15f, (composer.m(colorScheme) as D.F_2).j), 0, composer, 0, 16
                        )
                    }
                }
                d0_2.i(composer, false, false, true, false)
                composer.s(false)
            }
            val endScope = composer.u()
            if (endScope != null) {
                // The restart object captures state, style, onClick and the original changed
                // value.
                endScope.d = H3.ThreeArgumentRestart(state, style, onClick, changed)
            }
        }

        /**
         * Finds the nearest ancestor that is an n_2 reachable through bit 0x400, then passes its
         * e(k0.e_2.a) result and this node's to A.m_2.u. When there is no such ancestor, only this
         * node's value is passed.
         */
        @JvmStatic
        fun readAncestorModifierLocal(node: n_2) {
            val root = node.i_2
            // Ancestors can only be read from an attached node; otherwise this throws
            // IllegalStateException before walking anything.
            if (!root.u) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // The search starts at root.m, the link above this node within its own layout node;
            // nodes higher up are reached later by switching layout nodes.
            var ancestor: R.n_2? = root.m
            var layoutNode: androidx.compose.ui.node.a_2? = m0.f_2.y(node)
            var found: R.n_2? = null
            // Each pass checks one layout node: if bit 0x400 is clear in D.e.l the whole chain is
            // skipped. Otherwise the m links are walked, and the first n_2 found, directly or
            // through m_2 delegates, ends the search.
            search@ while (true) {
                if (layoutNode == null) {
                    found = null
                    break
                }
                if ((layoutNode.D.e.l and 0x400) != 0) {
                    while (ancestor != null) {
                        // Only nodes with bit 0x400 in k are opened; their m_2 delegates are
                        // expanded with the same single-delegate shortcut and branches stack that
                        // findActiveFocusNode uses.
                        if ((ancestor.k and 0x400) != 0) {
                            var current: R.n_2? = ancestor
                            var branches: H.MutableVector? = null
                            while (current != null) {
                                if (current is n_2) {
                                    found = current
                                    break@search
                                }
                                if ((current.k and 0x400) != 0 && current is m_2) {
                                    var delegate: R.n_2? = current.w
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.k and 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (branches == null) {
                                                    branches = H.MutableVector(arrayOfNulls<R.n_2>(16))
                                                }
                                                if (current != null) {
                                                    branches.b(current)
                                                    current = null
                                                }
                                                branches.b(delegate)
                                            }
                                        }
                                        delegate = delegate.n
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // An exhausted branch yields null here, which ends the inner loop,
                                // and the walk then moves up through ancestor.m.
                                current = m0.f_2.f(branches)
                            }
                        }
                        ancestor = ancestor.m
                    }
                }
                // Moves to layoutNode.p() and starts at its D.d. When there is no layout node
                // above, the next pass records found as null and stops.
                layoutNode = layoutNode.p()
                if (layoutNode != null) {
                    val nodes = layoutNode.D
                    if (nodes != null) {
                        ancestor = nodes.d
                        continue
                    }
                }
                ancestor = null
            }
            val focusTarget = found as n_2?
            if (focusTarget != null) {
                val local = k0.e_2.a
                // When an ancestor exists, both its value and this node's value are passed to
                // A.m_2.u, ancestor first.
                A.m_2.u(focusTarget.e(local))
                A.m_2.u(node.e(local))
                return
            }
            A.m_2.u(node.e(k0.e_2.a))
        }

        /**
         * Builds the status block: a style chosen by phase, then a title and subtitle chosen by
         * phase and state.reason, the power button, and a cancel button during COOLDOWN only.
         */
        @JvmStatic
        fun StatusSection(state: C3.PanelUiState, onToggle: () -> Unit, onCancel: () -> Unit, composer: F.q_2, changed: Int) {
            composer.T(1611725598)
            var dirty = if ((changed and 6) == 0) ((if (composer.i(state)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onToggle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onCancel)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.z()) {
                composer.N()
            } else {
                // Keeps state's own slot bits so they can be passed on to PowerButton at the end.
                val stateBits = dirty and 0xe
                composer.S(-1891628691)
                val colorScheme = H_2.a
                val colors = composer.m(colorScheme) as D.F_2
                val style: H3.StatusStyle
                // Phase ordinals 0 to 4 each pick a text color, a button color and a label; 3 and
                // 4 share the same color and the same string id. Any other ordinal throws NoWhenBranchMatchedException
                // after closing its group.
                when (state.phase.ordinal) {
                    0 -> {
                        composer.S(-1041657063)
                        val textColor = colors.j
                        val label = f.a_2.y(S.btn_connect, composer)
                        val buttonColor = colors.a
                        style = H3.StatusStyle(textColor, buttonColor, label)
                        composer.s(false)
                    }
                    1 -> {
                        composer.S(-1041647670)
                        val accent = I3.AppColors.AMBER
                        val label = f.a_2.y(S.btn_cancel_connect, composer)
                        style = H3.StatusStyle(accent, accent, label)
                        composer.s(false)
                    }
                    2 -> {
                        composer.S(-1041652481)
                        val accent = colors.f
                        val label = f.a_2.y(S.btn_disconnecting, composer)
                        style = H3.StatusStyle(accent, accent, label)
                        composer.s(false)
                    }
                    3 -> {
                        composer.S(-1041642696)
                        val accent = colors.j
                        val label = f.a_2.y(S.btn_disconnect, composer)
                        style = H3.StatusStyle(accent, accent, label)
                        composer.s(false)
                    }
                    4 -> {
                        composer.S(-1041638184)
                        val accent = colors.j
                        val label = f.a_2.y(S.btn_disconnect, composer)
                        style = H3.StatusStyle(accent, accent, label)
                        composer.s(false)
                    }
                    else -> {
                        composer.S(-1041657956)
                        composer.s(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                composer.s(false)
                val noNetwork = PhaseReason.NO_NETWORK
                val doze = PhaseReason.DOZE
                val reason = state.reason
                // waiting is true for NO_NETWORK, WAITING_NETWORK and DOZE. showReason lists a
                // longer set that leaves out WAITING_NETWORK, so that reason only changes the text
                // in ordinal 4.
                val waiting = reason == noNetwork || reason == PhaseReason.WAITING_NETWORK || reason == doze
                val showReason = reason == noNetwork || reason == doze || reason == PhaseReason.VPN_PERMISSION ||
                    reason == PhaseReason.AUTH || reason == PhaseReason.CONFIG || reason == PhaseReason.PANEL ||
                    reason == PhaseReason.TIMEOUT || reason == PhaseReason.UNSTABLE || reason == PhaseReason.AUTO_HOP_FROZEN ||
                    reason == PhaseReason.NOT_REGISTERED || reason == PhaseReason.INACTIVE || reason == PhaseReason.HANDSHAKE ||
                    reason == PhaseReason.EGRESS || reason == PhaseReason.TUNNEL_LOST
                val phase = state.phase
                val title: String
                // Title by ordinal: 0 shows the text for state.reason from R2.a_2.U0, 1 and 2 show
                // fixed strings, 3 shows the reason when showReason holds, and 4 shows it when
                // waiting holds. Otherwise 3 and 4 show the server name, or a fixed fallback when
                // state.serverName is blank.
                when (phase.ordinal) {
                    0 -> {
                        composer.S(1621473134)
                        title = f.a_2.y(R2.a_2.U0(reason), composer)
                        composer.s(false)
                    }
                    1 -> {
                        composer.S(1621478085)
                        title = f.a_2.y(S.status_connecting, composer)
                        composer.s(false)
                    }
                    2 -> {
                        composer.S(1621475748)
                        title = f.a_2.y(S.status_disconnecting_title, composer)
                        composer.s(false)
                    }
                    3 -> {
                        val server = state.serverName
                        composer.S(1621487885)
                        if (showReason) {
                            composer.S(-1273458532)
                            title = f.a_2.y(R2.a_2.U0(reason), composer)
                            composer.s(false)
                        } else {
                            composer.S(-1273377405)
                            // A blank server name, for example an empty or whitespace-only
                            // state.serverName, is replaced by the same fallback string that ordinal 4
                            // uses.
                            title = if (server.isBlank()) f.a_2.y(S.status_connected, composer) else server
                            composer.s(false)
                        }
                        composer.s(false)
                    }
                    4 -> {
                        val server = state.serverName
                        composer.S(1621480549)
                        if (waiting) {
                            composer.S(-1273693636)
                            title = f.a_2.y(R2.a_2.U0(reason), composer)
                            composer.s(false)
                        } else {
                            composer.S(-1273612509)
                            title = if (server.isBlank()) f.a_2.y(S.status_connected, composer) else server
                            composer.s(false)
                        }
                        composer.s(false)
                    }
                    else -> {
                        composer.S(1621472267)
                        composer.s(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                val subtitle: String
                // Subtitle by ordinal: 0 shows the detail text from R2.a_2.T0, 1 shows state.detail or
                // a fallback, 2 shows a fixed string, 3 shows the reason detail or state.detail, and 4
                // shows a countdown.
                when (phase.ordinal) {
                    0 -> {
                        composer.S(1621496817)
                        subtitle = f.a_2.y(R2.a_2.T0(reason), composer)
                        composer.s(false)
                    }
                    1 -> {
                        composer.S(-1273019727)
                        // The fallback here reuses the ordinal 1 title string, so a blank state.detail
                        // makes the title and subtitle show the same text.
                        subtitle = if (state.detail.isBlank()) f.a_2.y(S.status_connecting, composer) else state.detail
                        composer.s(false)
                    }
                    2 -> {
                        composer.S(1621499533)
                        subtitle = f.a_2.y(S.status_disconnecting_text, composer)
                        composer.s(false)
                    }
                    3 -> {
                        composer.S(-1272462006)
                        subtitle = if (showReason) f.a_2.y(R2.a_2.T0(reason), composer) else state.detail
                        composer.s(false)
                    }
                    4 -> {
                        composer.S(1621505915)
                        // state.secondsLeft is shown as minutes and zero-padded seconds: 125 gives "2:05"
                        // and 59 gives "0:59". String.format uses the default locale.
                        val seconds = state.secondsLeft
                        if (waiting) {
                            composer.S(-1272910483)
                            val reasonText = f.a_2.y(R2.a_2.T0(reason), composer)
                            val retryLabel = f.a_2.y(S.retry_in, composer)
                            // While waiting, the reason detail, a line break, the retry label and
                            // the countdown are joined into one two-line subtitle.
                            subtitle = reasonText + "\n" + retryLabel + " " +
                                String.format("%d:%02d", seconds / 60, seconds % 60)
                            composer.s(false)
                        } else {
                            composer.S(-1272688740)
                            // Not waiting: a non-blank state.detail replaces the countdown completely.
                            subtitle = if (state.detail.isBlank()) {
                                val retryLabel = f.a_2.y(S.retry_in, composer)
                                retryLabel + " " + String.format("%d:%02d", seconds / 60, seconds % 60)
                            } else {
                                state.detail
                            }
                            composer.s(false)
                        }
                        composer.s(false)
                    }
                    else -> {
                        composer.S(1621496185)
                        composer.s(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                val modifier = l_2.b
                val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val centerHorizontally = R.b_2.p
                composer.S(-483455358)
                val columnPolicy = t_2.a(v.k_2.c, centerHorizontally, composer)
                composer.S(-1323940314)
                val columnHash = composer.P_3
                val columnLocals = composer.p()
                val constructor = m0.i.b
                val columnContent = S_2.h(fillWidth)
                if (composer.a_3 !is F.d_2) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, m0.i.e, columnPolicy)
                s_2.N(composer, m0.i.d, columnLocals)
                val setHash = m0.i.f
                if (composer.O || composer.I() != columnHash) {
                    A.m_2.p(columnHash, composer, columnHash, setHash)
                }
                d0_2.g(0, columnContent, H0_2(composer), composer, 2058660585)
                val typography = e2_2.a
                val titleStyle = (composer.m(typography) as d2_2).e
                val textAlign = F0.i(3)
                // The title uses style.titleColor with typography e, and the subtitle uses the scheme's s_3
                // color with typography k; both pass F0.i(3) for alignment.
                c2_2.b(
                    title, null, style.titleColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65018
                )
                q0_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
                val subtitleColor = (composer.m(colorScheme) as D.F_2).s_3
                val subtitleStyle = (composer.m(typography) as d2_2).k
                c2_2.b(
                    subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, F0.i(3), 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65018
                )
                q0_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 28f))
                // PowerButton takes onToggle as its onClick. The slot moves from bits 3-5 to 6-8
                // through (dirty shl 3) and 0x380, so 32 becomes 256. State keeps bits 0-2, and
                // style's slot is left at 0, so PowerButton asks the composer about it.
                PowerButton(state, style, onToggle, composer, stateBits or ((dirty shl 3) and 0x380))
                composer.S(659558243)
                // The cancel button exists only in COOLDOWN, and (dirty shr 6) and 0xe moves
                // onCancel's slot from bits 6-8 into the first slot of O_2.j.
                if (phase == ConnectionPhase.COOLDOWN) {
                    O_2.j(
                        onCancel, null, false, null, null, null, null, null, null,
                        H3.ComposableCache.btnStopRetry, composer,
                        ((dirty shr 6) and 0xe) or 0x30000000, 510
                    )
                }
                d0_2.i(composer, false, false, true, false)
                composer.s(false)
            }
            val endScope = composer.u()
            if (endScope != null) {
                // The trailing 2 tells H3.ThreeArgumentRestart to restart this function rather than PowerButton,
                // which uses the four-argument form.
                endScope.d = H3.ThreeArgumentRestart(state, onToggle, onCancel, changed, 2)
            }
        }

        /**
         * Adds a foreground color span unless color equals X.q_2.g, in which case nothing is
         * added. The packed color is converted to an int by A_2.v.
         */
        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            if (color != X.q_2.g) {
                spannable.setSpan(ForegroundColorSpan(A_2.v(color)), start, end, 33)
            }
        }

        /**
         * Email entry dialog with the same slot handling and D.q_2.a layout as ClientIdDialog;
         * only the group keys, H3.DialogButton selectors 2 and 3, H3.ComposableCache.titleEmail, DialogTextField selector 1 and the InputDialogRestart
         * selector 0 differ.
         */
        @JvmStatic
        fun EmailDialog(
            value: String,
            onValueChange: (String) -> Unit,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            composer: F.q_2,
            changed: Int
        ) {
            composer.T(1245506051)
            var dirty = if ((changed and 6) == 0) ((if (composer.g(value)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onConfirm)) 256 else 128)
            }
            val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.i(onDismiss)) 2048 else 1024) else dirty
            if ((dirty2 and 0x493) == 1170 && composer.z()) {
                composer.N()
            } else {
                // As in ClientIdDialog, (dirty2 shr 9) and 0xe moves onDismiss's slot into the
                // first argument's slot.
                D.q_2.a(
                    onDismiss, N.f_2.b(composer, 149508795, H3.DialogButton(onConfirm, 2)), null,
                    N.f_2.b(composer, -435262855, H3.DialogButton(onDismiss, 3)), null, H3.ComposableCache.titleEmail,
                    N.f_2.b(composer, -1312420330, DialogTextField(1, onValueChange, value)), null, 0L, 0L, 0L, 0L, 0.0f, null,
                    composer, ((dirty2 shr 9) and 0xe) or 0x1b0c30, 0, 16276
                )
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = InputDialogRestart(value, onValueChange, onConfirm, onDismiss, changed, 0)
            }
        }

        /**
         * Reads the size's unit type. Sp becomes an AbsoluteSizeSpan in pixels, because its second
         * argument is false; Em becomes a RelativeSizeSpan, so 1.5 em makes the range 1.5 times
         * larger. Any other unit adds no span.
         */
        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, size: Long, density: G0.b_2, start: Int, end: Int) {
            val type = G0.n_2.b(size)
            if (G0.o_2.a(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(R2.a_2.Q0(density.K(size)), false), start, end, 33)
            } else if (G0.o_2.a(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(G0.n_2.c(size)), start, end, 33)
            }
        }

        /**
         * One feature line: the f0.c_2.C() icon at 16 tinted with the scheme's a color, a spacer
         * of 8, then text with typography k.
         */
        @JvmStatic
        fun FeatureRow(text: String, composer: F.q_2, changed: Int) {
            composer.T(-2145695410)
            val dirty = if ((changed and 6) == 0) ((if (composer.g(text)) 4 else 2) or changed) else changed
            // With a single slot the test masks 3: bit 0 clear and the 2-valued bit set, so text's
            // slot reads 2.
            if ((dirty and 3) == 2 && composer.z()) {
                composer.N()
            } else {
                val centerVertically = R.b_2.m
                composer.S(693286680)
                val modifier = l_2.b
                val rowPolicy = v.S_2.a(v.k_2.a, centerVertically, composer)
                composer.S(-1323940314)
                val rowHash = composer.P_3
                val rowLocals = composer.p()
                val constructor = m0.i.b
                val rowContent = S_2.h(modifier)
                if (composer.a_3 !is F.d_2) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, m0.i.e, rowPolicy)
                s_2.N(composer, m0.i.d, rowLocals)
                val setHash = m0.i.f
                if (composer.O || composer.I() != rowHash) {
                    A.m_2.p(rowHash, composer, rowHash, setHash)
                }
                rowContent.g(H0_2(composer), composer, 0)
                composer.S(2058660585)
                val icon = f0.c_2.C()
                val colorScheme = H_2.a
                val iconTint = (composer.m(colorScheme) as D.F_2).a
                c0_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 16f), iconTint, composer, 432, 0)
                q0_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, 8f))
                // dirty and 0xe passes text's slot straight through, because text is also the
                // first argument of c2_2.b.
                c2_2.b(
                    text, null, (composer.m(colorScheme) as D.F_2).o, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.m(e2_2.a) as d2_2).k, composer, dirty and 0xe, 0, 65530
                )
                d0_2.i(composer, false, true, false, false)
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = H3.OneArgumentRestart(changed, 1, text)
            }
        }

        /**
         * Each parameter index may be pushed once: bit 1 shl parameter in operations.g records it,
         * and a second push throws with the name from f().b. Kotlin's shl uses only the low five
         * bits of the count, so index 32 would share bit 0.
         */
        @JvmStatic
        fun pushInt(operations: G.F_2, parameter: Int, value: Int) {
            val mask = 1 shl parameter
            val pushed = operations.g
            if ((pushed and mask) != 0) {
                val message = "Already pushed argument " + operations.f().b(parameter)
                throw IllegalStateException(message)
            }
            operations.g = mask or pushed
            // The write goes to index d - f().a + parameter; with d 10, f().a 3 and parameter 1 it
            // lands at index 8.
            operations.c[operations.d - operations.f().a + parameter] = value
        }

        /**
         * Top bar of the panel. The left row holds a logo loaded from resource panel_logo,
         * StageBadge and PanelIndicator; the right box holds the settings button and the menu,
         * which is shown according to menuExpanded.
         */
        @JvmStatic
        fun TopBar(
            indicator: IndicatorKind,
            menuExpanded: Boolean,
            onIndicatorClick: (String) -> Unit,
            onSettingsClick: () -> Unit,
            onDismissMenu: () -> Unit,
            menuContent: N.a_2,
            composer: F.q_2,
            changed: Int
        ) {
            composer.T(-531148240)
            var dirty = if ((changed and 6) == 0) ((if (composer.g(indicator)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(menuExpanded)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onIndicatorClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onSettingsClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onDismissMenu)) 16384 else 8192)
            }
            val dirty2 = if ((changed and 0x30000) == 0) dirty or (if (composer.i(menuContent)) 131072 else 65536) else dirty
            // Six slots: 0x12493 covers bit 0 and each slot's 2-valued bit, and 74898 = 2 + 16 +
            // 128 + 1024 + 8192 + 65536 requires all six to read 2.
            if ((0x12493 and dirty2) == 74898 && composer.z()) {
                composer.N()
            } else {
                val modifier = l_2.b
                // The whole bar fills the width with a height value of 72, and its children are
                // spread with v.k_2.e and centered vertically.
                val barModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 72f
                )
                val centerVertically = R.b_2.m
                val spaceBetween = v.k_2.e
                composer.S(693286680)
                val barPolicy = v.S_2.a(spaceBetween, centerVertically, composer)
                composer.S(-1323940314)
                val barHash = composer.P_3
                val barLocals = composer.p()
                val constructor = m0.i.b
                val barContent = S_2.h(barModifier)
                val validApplier = composer.a_3 is F.d_2
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = m0.i.e
                s_2.N(composer, setMeasurePolicy, barPolicy)
                val setLocals = m0.i.d
                s_2.N(composer, setLocals, barLocals)
                val setHash = m0.i.f
                if (composer.O || composer.I() != barHash) {
                    A.m_2.p(barHash, composer, barHash, setHash)
                }
                barContent.g(H0_2(composer), composer, 0)
                composer.S(2058660585)
                val brandModifier = T_2.a()
                composer.S(693286680)
                val brandPolicy = v.S_2.a(v.k_2.a, centerVertically, composer)
                composer.S(-1323940314)
                val brandHash = composer.P_3
                val brandLocals = composer.p()
                val brandContent = S_2.h(brandModifier)
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, setMeasurePolicy, brandPolicy)
                s_2.N(composer, setLocals, brandLocals)
                if (composer.O || composer.I() != brandHash) {
                    A.m_2.p(brandHash, composer, brandHash, setHash)
                }
                d0_2.g(0, brandContent, H0_2(composer), composer, 2058660585)
                composer.S(473971343)
                val context = composer.m(N_2.b) as Context
                val resources = r0_2.v(composer)
                composer.S(-492369756)
                // The TypedValue is created once and kept by the composer, so each run overwrites
                // the same object through getValue instead of allocating a new one.
                var cachedValue = composer.I()
                val empty = F.l_2.a
                if (cachedValue == empty) {
                    cachedValue = TypedValue()
                    composer.d0(cachedValue)
                }
                composer.s(false)
                val value = cachedValue as TypedValue
                // getValue with resolveRefs true fills value.string with the resource's file path,
                // which decides below whether it is parsed as a vector or loaded as a bitmap.
                resources.getValue(panel_logo, value, true)
                val resourcePath = value.string
                val painter: a0.b_2
                // Paths ending in ".xml" are parsed into an image vector here. Every other path,
                // or a null string, goes to the bitmap branch.
                if (resourcePath != null && resourcePath.endsWith(".xml")) {
                    composer.S(-738265327)
                    val theme = context.theme
                    val changingConfigurations = value.changingConfigurations
                    composer.S(21855625)
                    val imageCache = composer.m(N_2.c) as r0.c_2
                    val cacheKey = app.theme.ThemeKey(theme)
                    // The parsed vector is cached per theme in imageCache.a behind a
                    // WeakReference, so a cleared reference simply causes the resource to be
                    // parsed again.
                    val reference = imageCache.a.get(cacheKey) as WeakReference<*>?
                    var imageVector: r0.a_2? = if (reference != null) reference.get() as r0.a_2? else null
                    if (imageVector == null) {
                        // Skips events until the first START_TAG (2) or END_DOCUMENT (1); reaching
                        // the end first throws "No start tag found".
                        val xml = resources.getXml(panel_logo)
                        var next = xml.next()
                        while (next != 2 && next != 1) {
                            next = xml.next()
                        }
                        if (next != 2) {
                            throw XmlPullParserException("No start tag found")
                        }
                        // Only a root element named "vector" is accepted; any other root, such as
                        // a shape or a selector, throws IllegalArgumentException.
                        if (xml.name != "vector") {
                            throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                        }
                        val attrs = Xml.asAttributeSet(xml)
                        val parser = c0.a_2(xml)
                        // Attributes of the root tag are read through V0.b_2.f with the c0.b_2.a
                        // index set, and every read reports array.changingConfigurations to
                        // parser.b.
                        val array = V0.b_2.f(resources, theme, attrs, c0.b_2.a)
                        parser.b(array.changingConfigurations)
                        // autoMirrored is read only when the attribute is present in the XML;
                        // otherwise it stays false.
                        val autoMirrored = if (!V0.b_2.c(xml, "autoMirrored")) false else array.getBoolean(5, false)
                        parser.b(array.changingConfigurations)
                        val viewportWidth = parser.a(array, "viewportWidth", 7, 0.0f)
                        val viewportHeight = parser.a(array, "viewportHeight", 8, 0.0f)
                        // Both viewport dimensions must be above 0; a missing attribute falls back
                        // to 0.0 and therefore also throws.
                        if (viewportWidth <= 0.0f) {
                            throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                        }
                        if (viewportHeight <= 0.0f) {
                            throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                        }
                        // width and height are read as dimensions in pixels and divided by display
                        // density below, so 72 px at density 3.0 becomes 24.
                        val width = array.getDimension(3, 0.0f)
                        parser.b(array.changingConfigurations)
                        val height = array.getDimension(2, 0.0f)
                        parser.b(array.changingConfigurations)
                        val tint: Long
                        // Tint resolution: no attribute, or an unresolved theme attribute
                        // (TypedValue type 2), gives X.q_2.g. Otherwise the attribute is loaded as
                        // a ColorStateList and only its default color is kept.
                        if (array.hasValue(1)) {
                            val tintValue = TypedValue()
                            array.getValue(1, tintValue)
                            if (tintValue.type == 2) {
                                tint = X.q_2.g
                            } else {
                                val list: ColorStateList?
                                if (V0.b_2.c(xml, "tint")) {
                                    val resolved = TypedValue()
                                    array.getValue(1, resolved)
                                    val type = resolved.type
                                    if (type == 2) {
                                        throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                                    }
                                    // TypedValue types 28 through 31 are inline color ints and
                                    // become a single-color list; anything else is treated as a
                                    // resource and inflated from XML.
                                    if (type >= 28 && type <= 31) {
                                        list = ColorStateList.valueOf(resolved.data)
                                    } else {
                                        val arrayResources = array.resources
                                        val resourceId = array.getResourceId(1, 0)
                                        // An inflation failure is logged under "CSLCompat" and
                                        // yields null, which gives X.q_2.g as the tint instead of
                                        // stopping the parse.
                                        list = try {
                                            V0.c_2.a(arrayResources, arrayResources.getXml(resourceId), theme)
                                        } catch (ex: Exception) {
                                            Log.e("CSLCompat", "Failed to inflate ColorStateList.", ex)
                                            null
                                        }
                                    }
                                } else {
                                    list = null
                                }
                                parser.b(array.changingConfigurations)
                                tint = if (list != null) A_2.b(list.defaultColor) else X.q_2.g
                            }
                        } else {
                            tint = X.q_2.g
                        }
                        // Tint mode: absent (-1) and 5 give 5, 3 and 9 keep their value, 14, 15
                        // and 16 become 13, 14 and 12, and anything else gives 5.
                        val tintModeValue = array.getInt(6, -1)
                        parser.b(array.changingConfigurations)
                        val tintMode = when (tintModeValue) {
                            -1 -> 5
                            3 -> 3
                            5 -> 5
                            9 -> 9
                            14 -> 13
                            15 -> 14
                            16 -> 12
                            else -> 5
                        }
                        val defaultWidth = width / resources.displayMetrics.density
                        val defaultHeight = height / resources.displayMetrics.density
                        array.recycle()
                        // The builder receives a null name, the sizes converted by density, the
                        // viewport, tint, tint mode and autoMirrored.
                        val builder = b0.e_2(
                            null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, tintMode,
                            autoMirrored, 1
                        )
                        // Clip paths open an extra group that is closed together with the enclosing group.
                        var nestedClipGroups = 0
                        // Loops until END_DOCUMENT (1), or until an END_TAG (3) is seen with depth
                        // below 1; xml.next() at the bottom advances one event per pass.
                        while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                            val eventParser = parser.a
                            val eventType = eventParser.eventType
                            val groups = builder.i
                            if (eventType != 2) {
                                // A closing group tag pops the group itself plus every clip-path
                                // group opened inside it. Each popped group is added as a child of
                                // the new top group, so a group holding two clip-paths pops three
                                // times.
                                if (eventType == 3 && "group" == eventParser.name) {
                                    val pops = nestedClipGroups + 1
                                    for (pop in 0 until pops) {
                                        builder.c()
                                        val group = groups.removeAt(groups.size - 1) as b0.d_2
                                        (groups[groups.size - 1] as b0.d_2).j.add(
                                            b0.F_2(
                                                group.a, group.b, group.c, group.d, group.e, group.f, group.g,
                                                group.h, group.i, group.j
                                            )
                                        )
                                    }
                                    // Reset so that the clip-path count is tied to the group that
                                    // just closed; a closing clip-path tag never pops anything.
                                    nestedClipGroups = 0
                                }
                            } else {
                                val name = eventParser.name
                                if (name != null) {
                                    when (name) {
                                        "group" -> {
                                            // Group attributes: rotation, pivot, scale (default
                                            // 1.0) and translation (default 0.0), with a missing
                                            // name becoming "". A new group with no children is
                                            // pushed as the top group.
                                            val groupArray = V0.b_2.f(resources, theme, attrs, c0.b_2.b)
                                            parser.b(groupArray.changingConfigurations)
                                            val rotation = parser.a(groupArray, "rotation", 5, 0.0f)
                                            val pivotX = groupArray.getFloat(1, 0.0f)
                                            parser.b(groupArray.changingConfigurations)
                                            val pivotY = groupArray.getFloat(2, 0.0f)
                                            parser.b(groupArray.changingConfigurations)
                                            val scaleX = parser.a(groupArray, "scaleX", 3, 1.0f)
                                            val scaleY = parser.a(groupArray, "scaleY", 4, 1.0f)
                                            val translateX = parser.a(groupArray, "translateX", 6, 0.0f)
                                            val translateY = parser.a(groupArray, "translateY", 7, 0.0f)
                                            val groupName = groupArray.getString(0)
                                            parser.b(groupArray.changingConfigurations)
                                            val resolvedName = groupName ?: ""
                                            groupArray.recycle()
                                            builder.c()
                                            groups.add(
                                                b0.d_2(
                                                    resolvedName, rotation, pivotX, pivotY, scaleX, scaleY,
                                                    translateX, translateY, emptyList(), 512
                                                )
                                            )
                                        }
                                        "path" -> {
                                            val pathArray = V0.b_2.f(resources, theme, attrs, c0.b_2.c)
                                            parser.b(pathArray.changingConfigurations)
                                            // A path without pathData throws, so a path with no
                                            // outline stops the whole parse.
                                            if (!V0.b_2.c(eventParser, "pathData")) {
                                                throw IllegalArgumentException("No path data available")
                                            }
                                            val pathName = pathArray.getString(0)
                                            parser.b(pathArray.changingConfigurations)
                                            val resolvedName = pathName ?: ""
                                            val pathData = pathArray.getString(2)
                                            parser.b(pathArray.changingConfigurations)
                                            val nodes = G_2.a(pathData)
                                            val fill = V0.b_2.b(pathArray, eventParser, theme, "fillColor", 1)
                                            parser.b(pathArray.changingConfigurations)
                                            val fillAlpha = parser.a(pathArray, "fillAlpha", 12, 1.0f)
                                            // Line cap is read only when strokeLineCap is present;
                                            // 0, 1 and 2 pass through and anything else, including
                                            // absent, gives 0.
                                            val lineCapValue = if (!V0.b_2.c(eventParser, "strokeLineCap")) {
                                                -1
                                            } else {
                                                pathArray.getInt(8, -1)
                                            }
                                            parser.b(pathArray.changingConfigurations)
                                            val lineCap = when (lineCapValue) {
                                                0 -> 0
                                                1 -> 1
                                                2 -> 2
                                                else -> 0
                                            }
                                            // Line join, like line cap, passes 0, 1 and 2 through;
                                            // anything else, including absent, gives 0 (miter).
                                            val lineJoinValue = if (!V0.b_2.c(eventParser, "strokeLineJoin")) {
                                                -1
                                            } else {
                                                pathArray.getInt(9, -1)
                                            }
                                            parser.b(pathArray.changingConfigurations)
                                            val lineJoin = if (lineJoinValue != 1) (if (lineJoinValue != 2) 0 else 2) else 1
                                            val miterLimit = parser.a(pathArray, "strokeMiterLimit", 10, 1.0f)
                                            val stroke = V0.b_2.b(pathArray, eventParser, theme, "strokeColor", 3)
                                            parser.b(pathArray.changingConfigurations)
                                            val strokeAlpha = parser.a(pathArray, "strokeAlpha", 11, 1.0f)
                                            val strokeWidth = parser.a(pathArray, "strokeWidth", 4, 1.0f)
                                            val trimPathEnd = parser.a(pathArray, "trimPathEnd", 6, 1.0f)
                                            val trimPathOffset = parser.a(pathArray, "trimPathOffset", 7, 0.0f)
                                            val trimPathStart = parser.a(pathArray, "trimPathStart", 5, 0.0f)
                                            // fillType is read only when present; 0 stays 0 and
                                            // any other value gives 1.
                                            val fillTypeValue = if (!V0.b_2.c(eventParser, "fillType")) 0 else pathArray.getInt(13, 0)
                                            parser.b(pathArray.changingConfigurations)
                                            pathArray.recycle()
                                            // A shader wins over a color. A color of 0 with no
                                            // shader gives no brush at all, so a fully transparent
                                            // fill or stroke draws nothing.
                                            val fillShader = fill.k as Shader?
                                            val fillBrush: X.m_2? = if (fillShader != null || fill.j != 0) {
                                                if (fillShader != null) X.n_2(fillShader) else X.G_2(A_2.b(fill.j))
                                            } else {
                                                null
                                            }
                                            val strokeShader = stroke.k as Shader?
                                            val strokeBrush: X.m_2? = if (strokeShader != null || stroke.j != 0) {
                                                if (strokeShader != null) X.n_2(strokeShader) else X.G_2(A_2.b(stroke.j))
                                            } else {
                                                null
                                            }
                                            // The finished path is added to the children of the
                                            // current top group, which is whichever group or
                                            // clip-path was opened last.
                                            val fillType = if (fillTypeValue == 0) 0 else 1
                                            builder.c()
                                            (groups[groups.size - 1] as b0.d_2).j.add(
                                                J_2(
                                                    resolvedName, nodes, fillType, fillBrush, fillAlpha, strokeBrush,
                                                    strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit,
                                                    trimPathStart, trimPathEnd, trimPathOffset
                                                )
                                            )
                                        }
                                        "clip-path" -> {
                                            // A clip-path becomes a group with no rotation or
                                            // translation, scale 1.0 and its path data as clip
                                            // nodes. It is pushed like a group and counted in
                                            // nestedClipGroups, so the enclosing group's end tag
                                            // pops it.
                                            val clipArray = V0.b_2.f(resources, theme, attrs, c0.b_2.d)
                                            parser.b(clipArray.changingConfigurations)
                                            val clipName = clipArray.getString(0)
                                            parser.b(clipArray.changingConfigurations)
                                            val resolvedName = clipName ?: ""
                                            val clipData = clipArray.getString(1)
                                            parser.b(clipArray.changingConfigurations)
                                            val clipNodes = G_2.a(clipData)
                                            clipArray.recycle()
                                            builder.c()
                                            groups.add(
                                                b0.d_2(
                                                    resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f,
                                                    clipNodes, 512
                                                )
                                            )
                                            nestedClipGroups++
                                        }
                                    }
                                }
                            }
                            xml.next()
                        }
                        // The vector is stored together with the changing configurations from the
                        // resource lookup, then cached for the current theme.
                        imageVector = r0.a_2(builder.b(), changingConfigurations)
                        imageCache.a.put(cacheKey, WeakReference(imageVector))
                    }
                    composer.s(false)
                    val vectorPainter = b0.b_2.c(imageVector.a, composer)
                    composer.s(false)
                    painter = vectorPainter
                } else {
                    // Bitmap branch: the painter source is cached in the composer and rebuilt when
                    // the path, the resource id or the theme changes.
                    composer.S(-738265172)
                    val resourceId: Int = panel_logo
                    val theme = context.theme
                    composer.S(1618982084)
                    val pathChanged = composer.g(resourcePath)
                    val idChanged = composer.g(resourceId) or pathChanged
                    val themeChanged = composer.g(theme) or idChanged
                    var cachedBitmap = composer.I()
                    // The three g checks are combined with or, without short-circuiting, so all
                    // three are always evaluated.
                    if (themeChanged || cachedBitmap == empty) {
                        cachedBitmap = try {
                            val drawable = resources.getDrawable(panel_logo, null)
                            // Only a BitmapDrawable is accepted; any other drawable type fails the
                            // cast, and that failure is rethrown as ResourceResolutionException with the
                            // resource path in its message.
                            val bitmap = (drawable as BitmapDrawable).bitmap
                            d_2(bitmap)
                        } catch (ex: Exception) {
                            throw androidx.compose.ui.res.ResourceResolutionException("Error attempting to load resource: " + resourcePath, ex)
                        }
                        composer.d0(cachedBitmap)
                    }
                    composer.s(false)
                    val imageBitmap = cachedBitmap as d_2
                    val bitmapPainter = a0.a_2(imageBitmap)
                    composer.s(false)
                    painter = bitmapPainter
                }
                composer.s(false)
                // The logo is drawn with values 150 and 56, a content description from string
                // 2131755044 and k0.h_2.a.
                f.a_2.a(
                    painter, f.a_2.y(S.app_name, composer),
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.k(modifier, 150f), 56f),
                    null, k0.h_2.a, 0.0f, null, composer, 24576
                )
                composer.S(-230462510)
                q0_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, 6f))
                // StageBadge gets 0 as its changed value, so on each run composer.z() alone
                // decides whether it skips.
                StageBadge(0, composer)
                composer.s(false)
                q0_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, 8f))
                val shifted = dirty2 shr 3
                // indicator keeps bits 0-2, and (dirty2 shr 3) and 0x70 moves onIndicatorClick's
                // slot from bits 6-8 to 3-5; for example, 256 becomes 32.
                PanelIndicator(indicator, onIndicatorClick, composer, (dirty2 and 0xe) or (shifted and 0x70))
                d0_2.i(composer, false, true, false, false)
                composer.S(733328855)
                val actionsPolicy = p_2.c(R.b_2.i, false, composer)
                composer.S(-1323940314)
                val actionsHash = composer.P_3
                val actionsLocals = composer.p()
                val actionsConstructor = m0.i.b
                val actionsContent = S_2.h(modifier)
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(actionsConstructor)
                } else {
                    composer.g0()
                }
                val actionsSetMeasurePolicy = m0.i.e
                s_2.N(composer, actionsSetMeasurePolicy, actionsPolicy)
                val actionsSetLocals = m0.i.d
                s_2.N(composer, actionsSetLocals, actionsLocals)
                val actionsSetHash = m0.i.f
                if (composer.O || composer.I() != actionsHash) {
                    A.m_2.p(actionsHash, composer, actionsHash, actionsSetHash)
                }
                d0_2.g(0, actionsContent, H0_2(composer), composer, 2058660585)
                val settingsShape = R2.a_2.q(androidx.compose.foundation.layout.c_2.h(modifier, 44f), CircleShape)
                val colorScheme = H_2.a
                val settingsBackground = androidx.compose.foundation.a_2.a(
                    settingsShape, (composer.m(colorScheme) as D.F_2).c, A_2.a
                )
                composer.S(-230446649)
                // The settings click object is rebuilt when onSettingsClick's slot reads 4
                // ((dirty2 and 0x1c00) == 2048) or when nothing is stored yet.
                val settingsChanged = (dirty2 and 0x1c00) == 2048
                var cachedSettings = composer.I()
                if (settingsChanged || cachedSettings == empty) {
                    cachedSettings = H3.CallbackAction(onSettingsClick, 1)
                    composer.d0(cachedSettings)
                }
                val handleSettings = cachedSettings as () -> Unit
                composer.s(false)
                val settingsClickable = androidx.compose.foundation.a_2.d(settingsBackground, false, handleSettings, 7)
                val center = R.b_2.k
                composer.S(733328855)
                val settingsPolicy = p_2.c(center, false, composer)
                composer.S(-1323940314)
                val settingsHash = composer.P_3
                val settingsLocals = composer.p()
                val settingsContent = S_2.h(settingsClickable)
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(actionsConstructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, actionsSetMeasurePolicy, settingsPolicy)
                s_2.N(composer, actionsSetLocals, settingsLocals)
                if (composer.O || composer.I() != settingsHash) {
                    A.m_2.p(settingsHash, composer, settingsHash, actionsSetHash)
                }
                settingsContent.g(H0_2(composer), composer, 0)
                composer.S(2058660585)
                // The settings icon is built once into f0.c_2.c and shared with every later call.
                var settingsIcon = f0.c_2.c
                if (settingsIcon == null) {
                    val builder = b0.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = X.G_2(X.q_2.b)
                    val iconPath = Z0(1)
                    iconPath.i(19.14f, 12.94f)
                    iconPath.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    iconPath.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    iconPath.h(2.03f, -1.58f)
                    iconPath.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    iconPath.h(-1.92f, -3.32f)
                    iconPath.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    iconPath.h(-2.39f, 0.96f)
                    iconPath.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    iconPath.g(14.4f, 2.81f)
                    iconPath.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    iconPath.f(-3.84f)
                    iconPath.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    iconPath.g(9.25f, 5.35f)
                    iconPath.c(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    iconPath.g(5.24f, 5.33f)
                    iconPath.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                    iconPath.g(2.74f, 8.87f)
                    iconPath.c(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    iconPath.h(2.03f, 1.58f)
                    iconPath.c(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                    iconPath.j(0.02f, 0.64f, 0.07f, 0.94f)
                    iconPath.h(-2.03f, 1.58f)
                    iconPath.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    iconPath.h(1.92f, 3.32f)
                    iconPath.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    iconPath.h(2.39f, -0.96f)
                    iconPath.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    iconPath.h(0.36f, 2.54f)
                    iconPath.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    iconPath.f(3.84f)
                    iconPath.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    iconPath.h(0.36f, -2.54f)
                    iconPath.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    iconPath.h(2.39f, 0.96f)
                    iconPath.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                    iconPath.h(1.92f, -3.32f)
                    iconPath.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    iconPath.g(19.14f, 12.94f)
                    iconPath.b()
                    iconPath.i(12.0f, 15.6f)
                    iconPath.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    iconPath.j(1.62f, -3.6f, 3.6f, -3.6f)
                    iconPath.j(3.6f, 1.62f, 3.6f, 3.6f)
                    val pathNodes = iconPath.i_2
                    pathNodes.add(b0.p_2(13.98f, 15.6f, 12.0f, 15.6f))
                    iconPath.b()
                    b0.e_2.a(builder, pathNodes, fill)
                    settingsIcon = builder.b()
                    f0.c_2.c = settingsIcon
                }
                val settingsDescription = f.a_2.y(S.settings, composer)
                val settingsTint = (composer.m(colorScheme) as D.F_2).d
                c0_2.a(
                    settingsIcon, settingsDescription, androidx.compose.foundation.layout.c_2.h(modifier, 22f),
                    settingsTint, composer, 384, 0
                )
                d0_2.i(composer, false, true, false, false)
                // Slot remapping for O_2.b: menuExpanded moves from bits 3-5 to 0-2, onDismissMenu
                // from 12-14 to 3-5, and menuContent from 15-17 to 18-20 (shl 3 under 0x380000),
                // matching the positions of its first, second and seventh arguments.
                O_2.b(
                    menuExpanded, onDismissMenu, null, 0L, null, null, menuContent, composer,
                    (shifted and 0xe) or ((dirty2 shr 9) and 0x70) or ((dirty2 shl 3) and 0x380000)
                )
                d0_2.i(composer, false, true, false, false)
                d0_2.i(composer, false, true, false, false)
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = H3.TopBarRestart(indicator, menuExpanded, onIndicatorClick, onSettingsClick, onDismissMenu, menuContent, changed)
            }
        }

        /**
         * Same single-push rule as pushInt, but it tracks pushed objects in operations.h and
         * stores into e at f - f().b + parameter.
         */
        @JvmStatic
        fun pushObject(operations: G.F_2, parameter: Int, value: Any?) {
            val mask = 1 shl parameter
            val pushed = operations.h
            if ((pushed and mask) != 0) {
                val message = "Already pushed argument " + operations.f().c(parameter)
                throw IllegalStateException(message)
            }
            operations.h = mask or pushed
            operations.e[operations.f - operations.f().b + parameter] = value
        }

        /**
         * Full-width clickable text from string footer_help in the scheme's a color, using
         * typography o and alignment F0.i(3).
         */
        @JvmStatic
        fun FooterLink(onClick: () -> Unit, composer: F.q_2, changed: Int) {
            composer.T(101286578)
            val dirty = if ((changed and 6) == 0) ((if (composer.i(onClick)) 4 else 2) or changed) else changed
            if ((dirty and 3) == 2 && composer.z()) {
                composer.N()
            } else {
                val label = f.a_2.y(S.footer_help, composer)
                val linkColor = (composer.m(H_2.a) as D.F_2).a
                val textStyle = (composer.m(e2_2.a) as d2_2).o
                val fillWidth = androidx.compose.foundation.layout.c_2.c(l_2.b, 1.0f)
                composer.S(1451323028)
                // onClick's slot reading 4 ((dirty and 0xe) == 4) forces a new H3.CallbackAction; otherwise
                // the stored click object is reused.
                val onClickChanged = (dirty and 0xe) == 4
                var cachedClick = composer.I()
                if (onClickChanged || cachedClick == F.l_2.a) {
                    cachedClick = H3.CallbackAction(onClick, 0)
                    composer.d0(cachedClick)
                }
                val handleClick = cachedClick as () -> Unit
                composer.s(false)
                c2_2.b(
                    label, androidx.compose.foundation.a_2.d(fillWidth, false, handleClick, 7), linkColor, 0L, null,
                    null, null, 0L, null, F0.i(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65016
                )
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = H3.OneArgumentRestart(changed, 0, onClick)
            }
        }

        /**
         * Works only when drawable.i.b exists and its a_3 is true. It sums ViewCompat.getElevation
         * over every ancestor that is a View and stores the total in drawable.i.m, calling drawable.n() only when that
         * total changed.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: Y1.g_2) {
            val elevationOverlay = drawable.i.b
            if (elevationOverlay != null && elevationOverlay.a_3) {
                var parent = view.parent
                var elevation = 0.0f
                // The loop stops at the first parent that is not a View, so the sum covers just
                // the view hierarchy. Parents giving 2, 4 and 0 produce 6.
                while (parent is View) {
                    val parentView = parent as View
                    elevation += ViewCompat.getElevation(parentView)
                    parent = parentView.parent
                }
                val drawableState = drawable.i
                // An unchanged total skips both the write and drawable.n(), so repeated calls on a
                // stable hierarchy do no extra work.
                if (drawableState.m != elevation) {
                    drawableState.m = elevation
                    drawable.n()
                }
            }
        }

        /**
         * x goes into the high 32 bits and y into the low 32. Masking y keeps a negative y from
         * filling the high half: x 1 and y -1 give 0x00000001FFFFFFFF.
         */
        @JvmStatic
        fun packIntOffset(x: Int, y: Int): Long = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)

        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            // decimals is always 1, so factor is 10 and the result always has one decimal.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Adds one when the dropped fraction is at least 0.5. 2.36 scales to 23.6 and becomes
            // 2.4, but -2.36 truncates to -23 with a fraction of -0.6 and gives -2.3.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Menu entry: text is shown through two N.f_2.b wrappers (H3.MenuText selectors 0 and 1), and
         * onClick goes straight to O_2.c.
         */
        @JvmStatic
        fun MenuActionItem(text: String, onClick: () -> Unit, composer: F.q_2, changed: Int) {
            composer.T(732565971)
            var dirty = if ((changed and 6) == 0) ((if (composer.g(text)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            // 0x13 checks bit 0 and the 2-valued bits of the two slots; 18 = 2 + 16.
            if ((dirty and 0x13) == 18 && composer.z()) {
                composer.N()
            } else {
                // dirty and 0x70 passes onClick's slot unchanged because onClick is also O_2.c's
                // second argument.
                O_2.c(
                    N.f_2.b(composer, 2112907267, H3.MenuText(text, 0)), onClick, null, null,
                    N.f_2.b(composer, -72363137, H3.MenuText(text, 1)), false, null, null, null, composer,
                    (dirty and 0x70) or 0x6006, 492
                )
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = TwoArgumentRestart(text, onClick, changed, 0)
            }
        }

        /**
         * Moves the range given by w_2.e(range) and w_2.d(range) to account for the deleted span,
         * then packs the new bounds with f.a_2.b. A range entirely before the deletion is returned
         * with its bounds unchanged.
         */
        @JvmStatic
        fun updateRangeAfterDelete(range: Long, deleted: Long): Long {
            var start = w_2.e(range)
            var end = w_2.d(range)
            // This branch handles a deletion that overlaps the range, meaning each one starts
            // before the other ends; spans that only touch do not overlap.
            if (w_2.e(deleted) < w_2.d(range) && w_2.e(range) < w_2.d(deleted)) {
                // A deletion that covers the whole range collapses it to the deletion's start:
                // range 5..10 with deletion 3..12 gives 3..3.
                if (w_2.e(deleted) <= w_2.e(range) && w_2.d(range) <= w_2.d(deleted)) {
                    start = w_2.e(deleted)
                    end = start
                } else if (w_2.e(range) <= w_2.e(deleted) && w_2.d(deleted) <= w_2.d(range)) {
                    end -= w_2.c(deleted)
                } else {
                    val deletedStart = w_2.e(deleted)
                    // Partial overlap from the right cuts the end at the deletion start, so 5..10
                    // with deletion 8..12 gives 5..8. Overlap from the left moves the start to the
                    // deletion start and reduces the end by w_2.c(deleted).
                    if (start >= w_2.d(deleted) || deletedStart > start) {
                        end = w_2.e(deleted)
                    } else {
                        start = w_2.e(deleted)
                        end -= w_2.c(deleted)
                    }
                }
            } else if (end > w_2.e(deleted)) {
                start -= w_2.c(deleted)
                end -= w_2.c(deleted)
            }
            return f.a_2.b(start, end)
        }

        /**
         * Card with a clipped full-width background in the scheme's p color and padding 16. It
         * holds a column with spacing 6 and three FeatureRow lines with fixed string ids.
         */
        @JvmStatic
        fun FeatureCard(changed: Int, composer: F.q_2) {
            composer.T(-1863858666)
            // Skips only when the caller passed 0 and composer.z() is true; there is no parameter
            // to compare.
            if (changed == 0 && composer.z()) {
                composer.N()
            } else {
                val cardModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.a_2.a(
                        R2.a_2.q(
                            androidx.compose.foundation.layout.c_2.c(l_2.b, 1.0f),
                            (composer.m(D.Z0.a) as Y0).c
                        ),
                        (composer.m(H_2.a) as D.F_2).p, A_2.a
                    ), 16f
                )
                val spacedBy = v.g_2(6f)
                composer.S(-483455358)
                val columnPolicy = t_2.a(spacedBy, R.b_2.o, composer)
                composer.S(-1323940314)
                val columnHash = composer.P_3
                val columnLocals = composer.p()
                val constructor = m0.i.b
                val columnContent = S_2.h(cardModifier)
                if (composer.a_3 !is F.d_2) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, m0.i.e, columnPolicy)
                s_2.N(composer, m0.i.d, columnLocals)
                val setHash = m0.i.f
                if (composer.O || composer.I() != columnHash) {
                    A.m_2.p(columnHash, composer, columnHash, setHash)
                }
                d0_2.g(0, columnContent, H0_2(composer), composer, 2058660585)
                // Each row gets 0 as changed, so FeatureRow asks the composer about its text every
                // time.
                FeatureRow(f.a_2.y(S.feature_encryption, composer), composer, 0)
                FeatureRow(f.a_2.y(S.feature_no_logs, composer), composer, 0)
                FeatureRow(f.a_2.y(S.feature_split, composer), composer, 0)
                composer.s(false)
                composer.s(true)
                composer.s(false)
                composer.s(false)
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = H3.NoArgumentRestart(changed, 1)
            }
        }

        /**
         * Maps the two corners of the bounds from S_2.e through coordinates.i and builds a W.d_2
         * from the mapped top-left and bottom-right. The other two corners are not mapped.
         */
        @JvmStatic
        fun transformedBounds(coordinates: k0.o_2): W.d_2 {
            val bounds = S_2.e(coordinates)
            val topLeft = coordinates.i(f0.c_2.d(bounds.a_3, bounds.b))
            val bottomRight = coordinates.i(f0.c_2.d(bounds.c, bounds.d))
            return W.d_2(W.c_2.d(topLeft), W.c_2.e(topLeft), W.c_2.d(bottomRight), W.c_2.e(bottomRight))
        }

        /**
         * The whole panel screen. It keeps remembered dialog state, runs effects for registration
         * and snackbar messages, lays out the main scaffold through V0_2.b, and then shows
         * whichever dialogs the flags and state fields call for.
         */
        @JvmStatic
        fun PanelScreen(
            state: C3.PanelUiState,
            onDismissSnackbar: () -> Unit,
            onDismissAbout: () -> Unit,
            onToggleVpn: () -> Unit,
            onStopRetry: () -> Unit,
            onOverflowAbout: () -> Unit,
            onOverflowSignOut: () -> Unit,
            onRequestEmail: (String) -> Unit,
            onRegisterClientId: (String) -> Unit,
            onSelectEmailClient: (String) -> Unit,
            onDismissEmailClients: () -> Unit,
            onUpdateNow: () -> Unit,
            onDismissUpdate: () -> Unit,
            onManualUpdate: () -> Unit,
            onSetLanguage: (String) -> Unit,
            onSetTheme: (String) -> Unit,
            composer: F.q_2,
            changed: Int,
            changed1: Int
        ) {
            composer.T(2113569827)
            // Ten slots fill changed, up to onSelectEmailClient in bits 27-29; the remaining six
            // callbacks go into changed1 starting again at bit 0.
            var dirty = if ((changed and 6) == 0) changed or (if (composer.i(state)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onDismissSnackbar)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onDismissAbout)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onToggleVpn)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onStopRetry)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.i(onOverflowAbout)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.i(onOverflowSignOut)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.i(onRequestEmail)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.i(onRegisterClientId)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.i(onSelectEmailClient)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.i(onDismissEmailClients)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.i(onUpdateNow)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.i(onDismissUpdate)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.i(onManualUpdate)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.i(onSetLanguage)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.i(onSetTheme)) 131072 else 65536)
            }
            // Both words must show every slot at 2: 306783378 is ten slots of 2 under mask
            // 0x12492493, and 74898 is six slots under 0x12493.
            if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirty1) == 74898 && composer.z()) {
                composer.N()
            } else {
                composer.S(-255542991)
                // The snackbar host state is created once, when nothing is stored yet, and reused
                // for the lifetime of this position in the composition.
                var cachedSnackbarHost = composer.I()
                val empty = F.l_2.a
                if (cachedSnackbarHost == empty) {
                    cachedSnackbarHost = j1_2()
                    composer.d0(cachedSnackbarHost)
                }
                val snackbarHostState = cachedSnackbarHost as j1_2
                composer.s(false)
                composer.S(773894976)
                composer.S(-492369756)
                // The object built from s_2.x(composer) is stored once; its i field is taken as
                // the coroutine scope for the snackbar effect and for the content.
                var cachedScope = composer.I()
                if (cachedScope == empty) {
                    val scopeContext = s_2.x(composer)
                    val canceller = F.B(scopeContext)
                    composer.d0(canceller)
                    cachedScope = canceller
                }
                composer.s(false)
                val coroutineScope = (cachedScope as F.B).i
                composer.s(false)
                composer.S(-255539949)
                // Six Boolean flags and two String inputs are each created once with false or ""
                // and stored, so their values survive later runs of this function.
                var cachedMenuExpanded = composer.I()
                if (cachedMenuExpanded == empty) {
                    cachedMenuExpanded = s_2.G(false)
                    composer.d0(cachedMenuExpanded)
                }
                val menuExpanded = cachedMenuExpanded as F.d0_2<Boolean>
                composer.s(false)
                composer.S(-255538093)
                var cachedShowSignOut = composer.I()
                if (cachedShowSignOut == empty) {
                    cachedShowSignOut = s_2.G(false)
                    composer.d0(cachedShowSignOut)
                }
                val showSignOut = cachedShowSignOut as F.d0_2<Boolean>
                composer.s(false)
                composer.S(-255536269)
                var cachedShowRegistration = composer.I()
                if (cachedShowRegistration == empty) {
                    cachedShowRegistration = s_2.G(false)
                    composer.d0(cachedShowRegistration)
                }
                val showRegistrationChoice = cachedShowRegistration as F.d0_2<Boolean>
                composer.s(false)
                composer.S(-255534509)
                var cachedShowEmail = composer.I()
                if (cachedShowEmail == empty) {
                    cachedShowEmail = s_2.G(false)
                    composer.d0(cachedShowEmail)
                }
                val showEmailDialog = cachedShowEmail as F.d0_2<Boolean>
                composer.s(false)
                composer.S(-255532653)
                var cachedShowClientId = composer.I()
                if (cachedShowClientId == empty) {
                    cachedShowClientId = s_2.G(false)
                    composer.d0(cachedShowClientId)
                }
                val showClientIdDialog = cachedShowClientId as F.d0_2<Boolean>
                composer.s(false)
                composer.S(-255530893)
                var cachedShowHelp = composer.I()
                if (cachedShowHelp == empty) {
                    cachedShowHelp = s_2.G(false)
                    composer.d0(cachedShowHelp)
                }
                val showHelpDialog = cachedShowHelp as F.d0_2<Boolean>
                composer.s(false)
                composer.S(-255529040)
                var cachedEmailInput = composer.I()
                if (cachedEmailInput == empty) {
                    cachedEmailInput = s_2.G("")
                    composer.d0(cachedEmailInput)
                }
                val emailInput = cachedEmailInput as F.d0_2<String>
                composer.s(false)
                composer.S(-255527216)
                var cachedClientIdInput = composer.I()
                if (cachedClientIdInput == empty) {
                    cachedClientIdInput = s_2.G("")
                    composer.d0(cachedClientIdInput)
                }
                val clientIdInput = cachedClientIdInput as F.d0_2<String>
                composer.s(false)
                val registrationRequest = state.registrationRequest
                composer.S(-255520849)
                // The registration effect is keyed on state.registrationRequest through s_2.d, and the lambda is
                // rebuilt whenever composer.i(state) reports a new state object.
                val stateChanged = composer.i(state)
                var cachedRegistrationEffect = composer.I()
                if (stateChanged || cachedRegistrationEffect == empty) {
                    cachedRegistrationEffect = H3.RegistrationRequestEffect(state, showRegistrationChoice, null)
                    composer.d0(cachedRegistrationEffect)
                }
                val registrationEffect = cachedRegistrationEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                composer.s(false)
                s_2.d(composer, registrationEffect, registrationRequest)
                composer.S(-255516613)
                // The snackbar effect is rebuilt when the state object, the scope or
                // onDismissSnackbar's slot (reading 4 is (dirty and 0x70) == 32) changes, and it
                // is keyed on state.snackbarMessage.
                val snackbarChanged = composer.i(state) or composer.i(coroutineScope) or ((dirty and 0x70) == 32)
                var cachedSnackbarEffect = composer.I()
                if (snackbarChanged || cachedSnackbarEffect == empty) {
                    val effect = SnackbarMessageEffect(state, coroutineScope, onDismissSnackbar, snackbarHostState, null)
                    composer.d0(effect)
                    cachedSnackbarEffect = effect
                }
                val snackbarEffect = cachedSnackbarEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                composer.s(false)
                s_2.d(composer, snackbarEffect, state.snackbarMessage)
                composer.S(-255504500)
                // The toggle handler captures state, onToggleVpn and showRegistrationChoice, so it
                // can raise the registration choice instead of calling onToggleVpn directly.
                val toggleChanged = composer.i(state) or ((dirty and 0x1c00) == 2048)
                var cachedToggle = composer.I()
                if (toggleChanged || cachedToggle == empty) {
                    cachedToggle = H3.PowerToggleAction(state, onToggleVpn, showRegistrationChoice, 0)
                    composer.d0(cachedToggle)
                }
                val handleToggle = cachedToggle as () -> Unit
                composer.s(false)
                val background = (composer.m(H_2.a) as D.F_2).n
                // The content lambda receives the same showSignOut and showHelpDialog objects that
                // are read below, so any change made through them inside ScaffoldContent shows up in the
                // dialog checks that follow.
                V0_2.b(
                    null, null, null, N.f_2.b(composer, 1659799273, app.ui.content.ScreenLambda(1, snackbarHostState)), null, 0, background,
                    0L, null,
                    N.f_2.b(
                        composer, -1091779406,
                        ScaffoldContent(
                            state, coroutineScope, handleToggle, onStopRetry, menuExpanded,
                            snackbarHostState, onOverflowAbout, onSetLanguage, onSetTheme, onOverflowSignOut,
                            showSignOut, showHelpDialog
                        )
                    ), composer, 805309440
                )
                composer.S(-255416477)
                val aboutText = state.aboutText
                // The about dialog exists only while state.aboutText is not null, and (dirty shr 6) and
                // 0xe moves onDismissAbout's slot from bits 6-8 into the first argument's slot.
                if (aboutText != null) {
                    D.q_2.a(
                        onDismissAbout, N.f_2.b(composer, 1357725037, H3.DialogButton(onDismissAbout, 5)), null, null, null,
                        H3.ComposableCache.titleAbout, N.f_2.b(composer, -724394126, H3.MenuText(aboutText, 2)), null,
                        0L, 0L, 0L, 0L, 0.0f,
                        null, composer, ((dirty shr 6) and 0xe) or 0x1b0030, 0, 16284
                    )
                }
                composer.s(false)
                composer.S(-255405585)
                if (showSignOut.value) {
                    composer.S(-255402552)
                    var cachedDismissSignOut = composer.I()
                    // These dismissal objects capture only remembered state objects, so they are
                    // created once, when nothing is stored, and never rebuilt.
                    if (cachedDismissSignOut == empty) {
                        cachedDismissSignOut = H3.StateResetAction(showSignOut, 4)
                        composer.d0(cachedDismissSignOut)
                    }
                    val dismissSignOut = cachedDismissSignOut as () -> Unit
                    composer.s(false)
                    composer.S(-255400611)
                    // Confirming sign-out is rebuilt when onOverflowSignOut's slot reads 4, which
                    // is (dirty and 0x380000) == 1048576.
                    val signOutChanged = (dirty and 0x380000) == 1048576
                    var cachedConfirmSignOut = composer.I()
                    if (signOutChanged || cachedConfirmSignOut == empty) {
                        cachedConfirmSignOut = v_2(onOverflowSignOut, showSignOut, 0)
                        composer.d0(cachedConfirmSignOut)
                    }
                    val confirmSignOut = cachedConfirmSignOut as () -> Unit
                    composer.s(false)
                    // The 48 puts a non-zero value in SessionDialog's onDismiss slot, so that slot
                    // is not queried there, while snapshot and onSignOut still are.
                    SessionDialog(state.session, dismissSignOut, confirmSignOut, composer, 48)
                }
                composer.s(false)
                composer.S(-255398119)
                if (showRegistrationChoice.value) {
                    composer.S(-255396221)
                    var cachedChooseEmail = composer.I()
                    if (cachedChooseEmail == empty) {
                        cachedChooseEmail = H3.OpenInputDialogAction(showRegistrationChoice, emailInput, showEmailDialog, 1)
                        composer.d0(cachedChooseEmail)
                    }
                    val chooseEmail = cachedChooseEmail as () -> Unit
                    composer.s(false)
                    composer.S(-255391703)
                    var cachedChooseClientId = composer.I()
                    if (cachedChooseClientId == empty) {
                        cachedChooseClientId = H3.OpenInputDialogAction(showRegistrationChoice, clientIdInput, showClientIdDialog, 0)
                        composer.d0(cachedChooseClientId)
                    }
                    val chooseClientId = cachedChooseClientId as () -> Unit
                    composer.s(false)
                    composer.S(-255387193)
                    var cachedDismissChoice = composer.I()
                    if (cachedDismissChoice == empty) {
                        cachedDismissChoice = H3.StateResetAction(showRegistrationChoice, 0)
                        composer.d0(cachedDismissChoice)
                    }
                    val dismissChoice = cachedDismissChoice as () -> Unit
                    composer.s(false)
                    // 438 gives each of the three slots the value 6, so RegistrationChoiceDialog
                    // asks the composer nothing, and (438 and 0x93) = 146 leaves skipping to
                    // composer.z().
                    RegistrationChoiceDialog(chooseEmail, chooseClientId, dismissChoice, composer, 438)
                }
                composer.s(false)
                composer.S(-255385522)
                // The email dialog reads emailInput.value here, so every edit made through
                // onEmailChange leads to a new run with the new text.
                if (showEmailDialog.value) {
                    val email = emailInput.value
                    composer.S(-255382652)
                    var cachedEmailChange = composer.I()
                    if (cachedEmailChange == empty) {
                        cachedEmailChange = H3.InputChangeAction(emailInput, 0)
                        composer.d0(cachedEmailChange)
                    }
                    val onEmailChange = cachedEmailChange as (String) -> Unit
                    composer.s(false)
                    composer.S(-255381183)
                    // Submitting is rebuilt when onRequestEmail's slot reads 4, which is (dirty
                    // and 0x1c00000) == 8388608.
                    val requestChanged = (dirty and 0x1c00000) == 8388608
                    var cachedSubmitEmail = composer.I()
                    if (requestChanged || cachedSubmitEmail == empty) {
                        cachedSubmitEmail = H3.SubmitInputAction(onRequestEmail, emailInput, showEmailDialog, 0)
                        composer.d0(cachedSubmitEmail)
                    }
                    val submitEmail = cachedSubmitEmail as () -> Unit
                    composer.s(false)
                    composer.S(-255378843)
                    var cachedDismissEmail = composer.I()
                    if (cachedDismissEmail == empty) {
                        cachedDismissEmail = H3.StateResetAction(showEmailDialog, 1)
                        composer.d0(cachedDismissEmail)
                    }
                    val dismissEmail = cachedDismissEmail as () -> Unit
                    composer.s(false)
                    // 3120 sets the onValueChange and onDismiss slots to 6, so EmailDialog queries
                    // only value and onConfirm.
                    EmailDialog(email, onEmailChange, submitEmail, dismissEmail, composer, 3120)
                }
                composer.s(false)
                composer.S(-255377209)
                if (showClientIdDialog.value) {
                    val clientId = clientIdInput.value
                    composer.S(-255374073)
                    var cachedClientIdChange = composer.I()
                    if (cachedClientIdChange == empty) {
                        cachedClientIdChange = H3.InputChangeAction(clientIdInput, 1)
                        composer.d0(cachedClientIdChange)
                    }
                    val onClientIdChange = cachedClientIdChange as (String) -> Unit
                    composer.s(false)
                    composer.S(-255372501)
                    // Submitting a client id is rebuilt when onRegisterClientId's slot reads 4,
                    // which is (dirty and 0xe000000) == 67108864.
                    val registerChanged = (dirty and 0xe000000) == 67108864
                    var cachedSubmitClientId = composer.I()
                    if (registerChanged || cachedSubmitClientId == empty) {
                        cachedSubmitClientId = H3.SubmitInputAction(onRegisterClientId, clientIdInput, showClientIdDialog, 1)
                        composer.d0(cachedSubmitClientId)
                    }
                    val submitClientId = cachedSubmitClientId as () -> Unit
                    composer.s(false)
                    composer.S(-255369848)
                    var cachedDismissClientId = composer.I()
                    if (cachedDismissClientId == empty) {
                        cachedDismissClientId = H3.StateResetAction(showClientIdDialog, 2)
                        composer.d0(cachedDismissClientId)
                    }
                    val dismissClientId = cachedDismissClientId as () -> Unit
                    composer.s(false)
                    // Same 3120 slot values as for EmailDialog, so only clientId and the submit
                    // callback are queried.
                    ClientIdDialog(clientId, onClientIdChange, submitClientId, dismissClientId, composer, 3120)
                }
                composer.s(false)
                composer.S(-255368045)
                if (showHelpDialog.value) {
                    composer.S(-255366203)
                    var cachedDismissHelp = composer.I()
                    if (cachedDismissHelp == empty) {
                        cachedDismissHelp = H3.StateResetAction(showHelpDialog, 3)
                        composer.d0(cachedDismissHelp)
                    }
                    val dismissHelp = cachedDismissHelp as () -> Unit
                    composer.s(false)
                    D.q_2.a(
                        dismissHelp, N.f_2.b(composer, 2048205296, app.ui.content.ScreenLambda(0, showHelpDialog)), null, null, null,
                        H3.ComposableCache.titleHelp, H3.ComposableCache.helpText, null, 0L, 0L, 0L, 0L, 0.0f, null,
                        composer, 1769526, 0, 16284
                    )
                }
                composer.s(false)
                composer.S(-255355989)
                // The email client picker appears whenever state.emailClients is not null. Its dismiss object
                // is rebuilt when onDismissEmailClients' slot in dirty1 reads 4.
                if (state.emailClients != null) {
                    composer.S(-255353876)
                    val dismissClientsChanged = (dirty1 and 0xe) == 4
                    var cachedDismissClients = composer.I()
                    if (dismissClientsChanged || cachedDismissClients == empty) {
                        cachedDismissClients = H3.CallbackAction(onDismissEmailClients, 3)
                        composer.d0(cachedDismissClients)
                    }
                    val dismissClients = cachedDismissClients as () -> Unit
                    composer.s(false)
                    D.q_2.a(
                        dismissClients, H3.ComposableCache.emptySlot, null,
                        N.f_2.b(composer, 954307183, H3.DialogButton(onDismissEmailClients, 4)), null,
                        H3.ComposableCache.titleEmailClients,
                        N.f_2.b(composer, -1997047540, H3.DialogPart(state, onSelectEmailClient, 0)), null, 0L, 0L, 0L,
                        0L, 0.0f, null, composer, 1772592, 0, 16276
                    )
                }
                composer.s(false)
                // The update dialog appears while state.updateVersion is not null. Its dismiss object captures
                // state, so it is rebuilt with every new state object or when onDismissUpdate's
                // slot reads 4.
                val update = state.updateVersion
                if (update != null) {
                    composer.S(-1464665034)
                    val dismissUpdateChanged = composer.i(state) or ((dirty1 and 0x380) == 256)
                    var cachedDismissUpdate = composer.I()
                    if (dismissUpdateChanged || cachedDismissUpdate == empty) {
                        cachedDismissUpdate = H3.DismissUpdateAction(state, 0, onDismissUpdate)
                        composer.d0(cachedDismissUpdate)
                    }
                    val dismissUpdate = cachedDismissUpdate as () -> Unit
                    composer.s(false)
                    D.q_2.a(
                        dismissUpdate, N.f_2.b(composer, -2064117089, H3.DialogPart(onUpdateNow, state, 1)), null,
                        N.f_2.b(composer, -5510819, H3.UpdateDialogButtons(onManualUpdate, state, onDismissUpdate)), null,
                        H3.ComposableCache.titleUpdate,
                        N.f_2.b(composer, 934914938, H3.DialogPart(update, state, 2)), null, 0L, 0L, 0L, 0L, 0.0f, null,
                        composer, 1772592, 0, 16276
                    )
                }
            }
            val endScope = composer.u()
            if (endScope != null) {
                // The restart object takes all sixteen callbacks, state and both original change
                // words, so a later run rebuilds both dirty masks from scratch.
                endScope.d = PanelScreenRestart(
                    state, onDismissSnackbar, onDismissAbout, onToggleVpn, onStopRetry, onOverflowAbout,
                    onOverflowSignOut, onRequestEmail, onRegisterClientId, onSelectEmailClient, onDismissEmailClients,
                    onUpdateNow, onDismissUpdate, onManualUpdate, onSetLanguage, onSetTheme, changed, changed1
                )
            }
        }

        /**
         * Round indicator button. Its tint, icon, label and spoken description all come from the
         * indicator's ordinal 0 to 3, and tapping calls onClick with the label.
         */
        @JvmStatic
        fun PanelIndicator(indicator: IndicatorKind, onClick: (String) -> Unit, composer: F.q_2, changed: Int) {
            composer.T(-926583678)
            var dirty = if ((changed and 6) == 0) ((if (composer.g(indicator)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.z()) {
                composer.N()
            } else {
                val colors = composer.m(H_2.a) as D.F_2
                // Ordinals 0 to 3 pick the scheme's A color, I3.AppColors.AMBER, the scheme's f color and
                // its w color; any other ordinal throws NoWhenBranchMatchedException.
                val tint: Long = when (indicator.ordinal) {
                    0 -> colors.A
                    1 -> I3.AppColors.AMBER
                    2 -> colors.f
                    3 -> colors.w
                    else -> throw NoWhenBranchMatchedException()
                }
                val icon: f_2 = when (indicator.ordinal) {
                    0 -> {
                        // Each icon is built once and kept in a static slot: infoIcon for 0,
                        // R2.a_2.b for 1 and u3.g_2.c for 3, while 2 reuses the f0.c_2.C() icon
                        // also shown by FeatureRow.
                        var info = infoIcon
                        if (info == null) {
                            val builder = b0.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = X.G_2(X.q_2.b)
                            val iconPath = Z0(1)
                            iconPath.i(12.0f, 2.0f)
                            iconPath.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            iconPath.j(4.48f, 10.0f, 10.0f, 10.0f)
                            iconPath.j(10.0f, -4.48f, 10.0f, -10.0f)
                            val pathNodes = iconPath.i_2
                            pathNodes.add(b0.p_2(17.52f, 2.0f, 12.0f, 2.0f))
                            iconPath.b()
                            iconPath.i(13.0f, 17.0f)
                            iconPath.f(-2.0f)
                            iconPath.l(-6.0f)
                            iconPath.f(2.0f)
                            iconPath.l(6.0f)
                            iconPath.b()
                            iconPath.i(13.0f, 9.0f)
                            iconPath.f(-2.0f)
                            iconPath.g(11.0f, 7.0f)
                            iconPath.f(2.0f)
                            iconPath.l(2.0f)
                            iconPath.b()
                            b0.e_2.a(builder, pathNodes, fill)
                            info = builder.b()
                            infoIcon = info
                        }
                        info
                    }
                    1 -> {
                        var refresh = R2.a_2.b
                        if (refresh == null) {
                            val builder = b0.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = X.G_2(X.q_2.b)
                            val iconPath = Z0(1)
                            iconPath.i(17.65f, 6.35f)
                            iconPath.c(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                            iconPath.d(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                            iconPath.j(3.57f, 8.0f, 7.99f, 8.0f)
                            iconPath.d(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                            iconPath.f(-2.08f)
                            iconPath.d(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                            iconPath.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                            iconPath.j(2.69f, -6.0f, 6.0f, -6.0f)
                            iconPath.d(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                            iconPath.g(13.0f, 11.0f)
                            iconPath.f(7.0f)
                            val pathNodes = iconPath.i_2
                            pathNodes.add(b0.A_2(4.0f))
                            iconPath.h(-2.35f, 2.35f)
                            iconPath.b()
                            b0.e_2.a(builder, pathNodes, fill)
                            refresh = builder.b()
                            R2.a_2.b = refresh
                        }
                        refresh
                    }
                    2 -> f0.c_2.C()
                    3 -> {
                        var warning = u3.g_2.c
                        if (warning == null) {
                            val builder = b0.e_2("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = X.G_2(X.q_2.b)
                            val iconPath = Z0(1)
                            iconPath.i(1.0f, 21.0f)
                            iconPath.f(22.0f)
                            iconPath.g(12.0f, 2.0f)
                            iconPath.g(1.0f, 21.0f)
                            iconPath.b()
                            iconPath.i(13.0f, 18.0f)
                            iconPath.f(-2.0f)
                            iconPath.l(-2.0f)
                            iconPath.f(2.0f)
                            iconPath.l(2.0f)
                            iconPath.b()
                            iconPath.i(13.0f, 14.0f)
                            iconPath.f(-2.0f)
                            iconPath.l(-4.0f)
                            iconPath.f(2.0f)
                            iconPath.l(4.0f)
                            iconPath.b()
                            b0.e_2.a(builder, iconPath.i_2, fill)
                            warning = builder.b()
                            u3.g_2.c = warning
                        }
                        warning
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val label: String
                when (indicator.ordinal) {
                    0 -> {
                        composer.S(-1027603250)
                        label = f.a_2.y(S.indicator_info, composer)
                        composer.s(false)
                    }
                    1 -> {
                        composer.S(-1027600274)
                        label = f.a_2.y(S.indicator_retry, composer)
                        composer.s(false)
                    }
                    2 -> {
                        composer.S(-1027597595)
                        label = f.a_2.y(S.indicator_protected, composer)
                        composer.s(false)
                    }
                    3 -> {
                        composer.S(-1027595195)
                        label = f.a_2.y(S.indicator_warning, composer)
                        composer.s(false)
                    }
                    else -> {
                        composer.S(-1027604613)
                        composer.s(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                val description: String
                when (indicator.ordinal) {
                    0 -> {
                        composer.S(-1027591125)
                        description = f.a_2.y(S.indicator_info_desc, composer)
                        composer.s(false)
                    }
                    1 -> {
                        composer.S(-1027588245)
                        description = f.a_2.y(S.indicator_retry_desc, composer)
                        composer.s(false)
                    }
                    2 -> {
                        composer.S(-1027585662)
                        description = f.a_2.y(S.indicator_protected_desc, composer)
                        composer.s(false)
                    }
                    3 -> {
                        composer.S(-1027583358)
                        description = f.a_2.y(S.indicator_warning_desc, composer)
                        composer.s(false)
                    }
                    else -> {
                        composer.S(-1027592497)
                        composer.s(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The same hint string is appended to every description, so the spoken text reads
                // "description. hint".
                val hint = f.a_2.y(S.indicator_hint, composer)
                val modifier = l_2.b
                val sized = androidx.compose.foundation.layout.c_2.h(modifier, 44f)
                val circle = CircleShape
                val clipped = R2.a_2.q(sized, circle)
                composer.S(-1027576111)
                // The click object is rebuilt when onClick's slot reads 4 or the label text
                // changes, because it captures the label it passes to onClick.
                val clickChanged = ((dirty and 0x70) == 32) or composer.g(label)
                var cachedClick = composer.I()
                if (clickChanged || cachedClick == F.l_2.a) {
                    cachedClick = H3.FixedValueAction(0, onClick, label)
                    composer.d0(cachedClick)
                }
                val handleClick = cachedClick as () -> Unit
                composer.s(false)
                // The clickable circle is tagged with D.n_2("panelIndicator", 3) through s0.j_2.a.
                val tagged = s0.j_2.a(
                    androidx.compose.foundation.a_2.d(clipped, false, handleClick, 7), false,
                    D.n_2("panelIndicator", 3)
                )
                val center = R.b_2.k
                composer.S(733328855)
                val outerPolicy = p_2.c(center, false, composer)
                composer.S(-1323940314)
                val outerHash = composer.P_3
                val outerLocals = composer.p()
                val constructor = m0.i.b
                val outerContent = S_2.h(tagged)
                val validApplier = composer.a_3 is F.d_2
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = m0.i.e
                s_2.N(composer, setMeasurePolicy, outerPolicy)
                val setLocals = m0.i.d
                s_2.N(composer, setLocals, outerLocals)
                val setHash = m0.i.f
                if (composer.O || composer.I() != outerHash) {
                    A.m_2.p(outerHash, composer, outerHash, setHash)
                }
                d0_2.g(0, outerContent, H0_2(composer), composer, 2058660585)
                // Sizes: a 44 outer box, a 32 badge filled with the tint through X.q_2.b and 0.14,
                // and an 18 icon drawn in the tint itself.
                val badge = androidx.compose.foundation.a_2.a(
                    R2.a_2.q(androidx.compose.foundation.layout.c_2.h(modifier, 32f), circle),
                    X.q_2.b(0.14f, tint), A_2.a
                )
                composer.S(733328855)
                val badgePolicy = p_2.c(center, false, composer)
                composer.S(-1323940314)
                val badgeHash = composer.P_3
                val badgeLocals = composer.p()
                val badgeContent = S_2.h(badge)
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, setMeasurePolicy, badgePolicy)
                s_2.N(composer, setLocals, badgeLocals)
                if (composer.O || composer.I() != badgeHash) {
                    A.m_2.p(badgeHash, composer, badgeHash, setHash)
                }
                badgeContent.g(H0_2(composer), composer, 0)
                composer.S(2058660585)
                c0_2.a(
                    icon, description + ". " + hint, androidx.compose.foundation.layout.c_2.h(modifier, 18f), tint,
                    composer, 384, 0
                )
                d0_2.i(composer, false, true, false, false)
                d0_2.i(composer, false, true, false, false)
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = TwoArgumentRestart(indicator, onClick, changed, 2)
            }
        }

        /**
         * Sign-out dialog showing snapshot. H3.DialogButton selectors 6 and 7 wrap onDismiss and onSignOut,
         * and app.ui.content.ScreenLambda(2, snapshot) supplies the body.
         */
        @JvmStatic
        fun SessionDialog(
            snapshot: SessionSnapshot?,
            onDismiss: () -> Unit,
            onSignOut: () -> Unit,
            composer: F.q_2,
            changed: Int
        ) {
            composer.T(-1855251362)
            var dirty = if ((changed and 6) == 0) ((if (composer.g(snapshot)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.i(onSignOut)) 256 else 128) else dirty
            if ((dirty2 and 0x93) == 146 && composer.z()) {
                composer.N()
            } else {
                // (dirty2 shr 3) and 0xe moves onDismiss's slot from bits 3-5 into the first
                // argument's slot.
                D.q_2.a(
                    onDismiss, N.f_2.b(composer, -1471427930, H3.DialogButton(onDismiss, 6)), null,
                    N.f_2.b(composer, 1875487400, H3.DialogButton(onSignOut, 7)), null, H3.ComposableCache.titleSession,
                    N.f_2.b(composer, 453409451, app.ui.content.ScreenLambda(2, snapshot)), null, 0L, 0L, 0L, 0L, 0.0f, null,
                    composer, ((dirty2 shr 3) and 0xe) or 0x1b0c30, 0, 16276
                )
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = H3.ThreeArgumentRestart(snapshot, onDismiss, onSignOut, changed, 0)
            }
        }

        /**
         * Column with the label above the value: the label uses the scheme's s_3 color with
         * typography n, and the value uses its o color with typography j, separated by a spacer of
         * 2.
         */
        @JvmStatic
        fun showKeyValueRow(label: String, value: String, emphasized: Boolean, composer: F.q_2, changed: Int) {
            var emphasizedValue = emphasized
            composer.T(2060286252)
            val dirty = if ((changed and 6) == 0) ((if (composer.g(label)) 4 else 2) or changed) else changed
            // The emphasized slot is filled with 0x180 directly, so the composer is never asked
            // about it, and 0x93 == 146 then depends only on label and value.
            val dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.g(value)) 32 else 16) else dirty) or 0x180
            if ((dirty2 and 0x93) == 146 && composer.z()) {
                composer.N()
            } else {
                val modifier = l_2.b
                val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                composer.S(-483455358)
                val columnPolicy = t_2.a(v.k_2.c, R.b_2.o, composer)
                composer.S(-1323940314)
                val columnHash = composer.P_3
                val columnLocals = composer.p()
                val constructor = m0.i.b
                val columnContent = S_2.h(fillWidth)
                if (composer.a_3 !is F.d_2) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, m0.i.e, columnPolicy)
                s_2.N(composer, m0.i.d, columnLocals)
                val setHash = m0.i.f
                if (composer.O || composer.I() != columnHash) {
                    A.m_2.p(columnHash, composer, columnHash, setHash)
                }
                d0_2.g(0, columnContent, H0_2(composer), composer, 2058660585)
                val colorScheme = H_2.a
                val labelColor = (composer.m(colorScheme) as D.F_2).s_3
                val typography = e2_2.a
                c2_2.b(
                    label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.m(typography) as d2_2).n, composer, dirty2 and 0xe, 0, 65530
                )
                q0_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 2f))
                composer.S(1874054664)
                val valueColor = (composer.m(colorScheme) as D.F_2).o
                composer.s(false)
                // (dirty2 shr 3) and 0xe passes value's slot as the text slot of c2_2.b.
                c2_2.b(
                    value, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.m(typography) as d2_2).j, composer, (dirty2 shr 3) and 0xe, 0, 65530
                )
                emphasizedValue = false
                d0_2.i(composer, false, true, false, false)
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = H3.KeyValueRowRestart(changed, label, value, emphasizedValue)
            }
        }

        /**
         * Card in the scheme's h color with padding 16: a top-aligned row with the security icon
         * at 22, a spacer of 12, then a title and a description.
         */
        @JvmStatic
        fun SecurityCard(changed: Int, composer: F.q_2) {
            composer.T(814863444)
            if (changed == 0 && composer.z()) {
                composer.N()
            } else {
                val modifier = l_2.b
                val clipped = R2.a_2.q(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), (composer.m(D.Z0.a) as Y0).c
                )
                val colorScheme = H_2.a
                val cardModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.a_2.a(clipped, (composer.m(colorScheme) as D.F_2).h, A_2.a), 16f
                )
                val top = R.b_2.l
                composer.S(693286680)
                val rowPolicy = v.S_2.a(v.k_2.a, top, composer)
                composer.S(-1323940314)
                val rowHash = composer.P_3
                val rowLocals = composer.p()
                val constructor = m0.i.b
                val rowContent = S_2.h(cardModifier)
                val validApplier = composer.a_3 is F.d_2
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = m0.i.e
                s_2.N(composer, setMeasurePolicy, rowPolicy)
                val setLocals = m0.i.d
                s_2.N(composer, setLocals, rowLocals)
                val setHash = m0.i.f
                if (composer.O || composer.I() != rowHash) {
                    A.m_2.p(rowHash, composer, rowHash, setHash)
                }
                d0_2.g(0, rowContent, H0_2(composer), composer, 2058660585)
                // The shield icon is built once into securityIcon and reused by every later call.
                var shieldIcon = securityIcon
                if (shieldIcon == null) {
                    val builder = b0.e_2("Filled.Security", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = X.G_2(X.q_2.b)
                    val iconPath = Z0(1)
                    iconPath.i(12.0f, 1.0f)
                    iconPath.g(3.0f, 5.0f)
                    iconPath.l(6.0f)
                    iconPath.d(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                    iconPath.d(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                    iconPath.g(21.0f, 5.0f)
                    iconPath.h(-9.0f, -4.0f)
                    iconPath.b()
                    iconPath.i(12.0f, 11.99f)
                    iconPath.f(7.0f)
                    iconPath.d(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f)
                    iconPath.g(12.0f, 12.0f)
                    iconPath.g(5.0f, 12.0f)
                    iconPath.g(5.0f, 6.3f)
                    iconPath.h(7.0f, -3.11f)
                    iconPath.l(8.8f)
                    iconPath.b()
                    b0.e_2.a(builder, iconPath.i_2, fill)
                    shieldIcon = builder.b()
                    securityIcon = shieldIcon
                }
                val iconTint = (composer.m(colorScheme) as D.F_2).i
                c0_2.a(shieldIcon, null, androidx.compose.foundation.layout.c_2.h(modifier, 22f), iconTint, composer, 432, 0)
                q0_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, 12f))
                composer.S(-483455358)
                val columnPolicy = t_2.a(v.k_2.c, R.b_2.o, composer)
                composer.S(-1323940314)
                val columnHash = composer.P_3
                val columnLocals = composer.p()
                val columnContent = S_2.h(modifier)
                if (!validApplier) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, setMeasurePolicy, columnPolicy)
                s_2.N(composer, setLocals, columnLocals)
                if (composer.O || composer.I() != columnHash) {
                    A.m_2.p(columnHash, composer, columnHash, setHash)
                }
                d0_2.g(0, columnContent, H0_2(composer), composer, 2058660585)
                val title = f.a_2.y(S.shield_title, composer)
                val titleColor = (composer.m(colorScheme) as D.F_2).i
                val typography = e2_2.a
                c2_2.b(
                    title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.m(typography) as d2_2).h, composer, 0, 0, 65530
                )
                q0_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
                c2_2.b(
                    f.a_2.y(S.shield_text, composer), null, (composer.m(colorScheme) as D.F_2).s_3, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, (composer.m(typography) as d2_2).l, composer, 0, 0, 65530
                )
                d0_2.i(composer, false, true, false, false)
                d0_2.i(composer, false, true, false, false)
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = H3.NoArgumentRestart(changed, 0)
            }
        }

        /**
         * Dialog offering the two registration routes. Both choices go into H3.DialogPart selector 3 for
         * the body, and onDismiss closes it.
         */
        @JvmStatic
        fun RegistrationChoiceDialog(
            onChooseEmail: () -> Unit,
            onChooseClientId: () -> Unit,
            onDismiss: () -> Unit,
            composer: F.q_2,
            changed: Int
        ) {
            composer.T(1412449364)
            var dirty = if ((changed and 6) == 0) ((if (composer.i(onChooseEmail)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onChooseClientId)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.i(onDismiss)) 256 else 128) else dirty
            if ((dirty2 and 0x93) == 146 && composer.z()) {
                composer.N()
            } else {
                // (dirty2 shr 6) and 0xe moves onDismiss's slot from bits 6-8 into the first
                // argument's slot.
                D.q_2.a(
                    onDismiss, N.f_2.b(composer, 316452108, H3.DialogButton(onDismiss, 8)), null, null, null,
                    H3.ComposableCache.titleRegistration,
                    N.f_2.b(composer, -1145477017, H3.DialogPart(onChooseEmail, onChooseClientId, 3)), null, 0L, 0L, 0L,
                    0L, 0.0f, null, composer, ((dirty2 shr 6) and 0xe) or 0x1b0030, 0, 16284
                )
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = H3.ThreeArgumentRestart(onChooseEmail, onChooseClientId, onDismiss, changed)
            }
        }

        /**
         * Packs the raw IEEE bits of x into the high half and y into the low half; x 1.0f and y
         * 0.0f give 0x3F80000000000000.
         */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        /**
         * Small badge clipped to shape a from D.Z0.a, filled with I3.AppColors.AMBER, padded with 6 and 2,
         * and tagged "stageBadge". It shows string stage_badge at size 10 in X.q_2.c with weight
         * z0.y_2.p.
         */
        @JvmStatic
        fun StageBadge(changed: Int, composer: F.q_2) {
            composer.T(-730985354)
            // There are no parameters, so a changed value of 0 together with composer.z() is the
            // whole skip test.
            if (changed == 0 && composer.z()) {
                composer.N()
            } else {
                val badgeModifier = s0.j_2.a(
                    androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.a_2.a(
                            R2.a_2.q(l_2.b, (composer.m(D.Z0.a) as Y0).a), I3.AppColors.AMBER, A_2.a
                        ), 6f, 2f
                    ), false, D.n_2("stageBadge", 3)
                )
                val center = R.b_2.k
                composer.S(733328855)
                val boxPolicy = p_2.c(center, false, composer)
                composer.S(-1323940314)
                val boxHash = composer.P_3
                val boxLocals = composer.p()
                val constructor = m0.i.b
                val boxContent = S_2.h(badgeModifier)
                if (composer.a_3 !is F.d_2) {
                    s_2.D()
                }
                composer.U()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.g0()
                }
                s_2.N(composer, m0.i.e, boxPolicy)
                s_2.N(composer, m0.i.d, boxLocals)
                val setHash = m0.i.f
                if (composer.O || composer.I() != boxHash) {
                    A.m_2.p(boxHash, composer, boxHash, setHash)
                }
                d0_2.g(0, boxContent, H0_2(composer), composer, 2058660585)
                c2_2.b(
                    f.a_2.y(S.stage_badge, composer), null, X.q_2.c, u3.g_2.H(10), null, z0.y_2.p, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                )
                d0_2.i(composer, false, true, false, false)
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = H3.NoArgumentRestart(changed, 2)
            }
        }

        /**
         * Same structure as MenuActionItem, but with H3.MenuText selectors 3 and 4 and TwoArgumentRestart selector 1.
         */
        @JvmStatic
        fun MenuOptionItem(text: String, onClick: () -> Unit, composer: F.q_2, changed: Int) {
            composer.T(-112669400)
            var dirty = if ((changed and 6) == 0) ((if (composer.g(text)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.z()) {
                composer.N()
            } else {
                O_2.c(
                    N.f_2.b(composer, -660757256, H3.MenuText(text, 3)), onClick, null, null,
                    N.f_2.b(composer, 190204668, H3.MenuText(text, 4)), false, null, null, null, composer,
                    (dirty and 0x70) or 0x6006, 492
                )
            }
            val endScope = composer.u()
            if (endScope != null) {
                endScope.d = TwoArgumentRestart(text, onClick, changed, 1)
            }
        }

        /**
         * Writes through the value property, so whatever reads state.value sees the new Boolean.
         */
        @JvmStatic
        fun setBooleanState(state: F.d0_2<Boolean>, value: Boolean) {
            state.value = value
        }

        /**
         * Does nothing when both arguments are the same object, since Throwable.addSuppressed
         * rejects self-suppression. When K2.a_2.a is non-null and below 19 it uses J2.a_2.a if
         * that exists; otherwise it calls addSuppressed directly.
         */
        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                val sdkVersion = K2.a_2.a
                if (sdkVersion != null && sdkVersion < 19) {
                    val addSuppressedMethod = J2.a_2.a
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(throwable, exception)
                    }
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun compareValues(first: Comparable<*>?, second: Comparable<*>?): Int {
            // Identity comes first, so two nulls, or the same object, compare as 0 without calling
            // compareTo.
            if (first === second) {
                return 0
            }
            // Null sorts before any non-null value: (null, "a") gives -1 and ("a", null) gives 1.
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // The unchecked cast is not verified here; comparing values of unrelated types, such
            // as a String and an Int, throws ClassCastException from compareTo.
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

        /**
         * toIndex equal to size passes because the end is exclusive; toIndex 6 with size 5 throws
         * "toIndex (6) is greater than size (5)."
         */
        @JvmStatic
        fun checkRangeEnd(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }
    }

    /**
     * Abstract with no body: every concrete subclass must implement it, taking two K0.f_2 values
     * that may be null.
     */
    abstract fun putNext(waiter: K0.f_2?, next: K0.f_2?)

    /**
     * Abstract: subclasses implement it for a K0.f_2 and a Thread, and both may be null.
     */
    abstract fun putThread(waiter: K0.f_2?, thread: Thread?)

    /**
     * Abstract Boolean operation on a K0.g_2 and a K0.c_2; the result's meaning is set by each
     * subclass.
     */
    abstract fun casListener(future: K0.g_2?, listener: K0.c_2?): Boolean

    /**
     * Abstract Boolean operation taking a K0.g_2 with an expected value and an update value, all
     * of which may be null.
     */
    abstract fun casValue(future: K0.g_2?, expect: Any?, update: Any?): Boolean

    /**
     * Abstract Boolean operation taking a K0.g_2 and two K0.f_2 values, the expected one and its
     * replacement.
     */
    abstract fun casWaiters(future: K0.g_2?, expect: K0.f_2?, update: K0.f_2?): Boolean
}
