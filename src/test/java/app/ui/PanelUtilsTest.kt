/*
 * Calls PanelUtils' helpers with hand-worked inputs: version parsing and comparison, dash and
 * one-decimal text, colour fallback and blending, and text slices around a selection. It also
 * covers focus search, packed offsets, pushing changelist ints, and the comparison, suppression,
 * range and bundle helpers.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One call of each group of PanelUtils' plain helpers. */
@RunWith(RobolectricTestRunner::class)
class PanelUtilsTest {
    /**
     * Start goes in the high 32 bits and end in the low 32, the layout used for selections and
     * ranges below; range(6, 9) selects "wor" in "hello world".
     */
    private fun range(start: Int, end: Int): Long = (start.toLong() shl 32) or end.toLong()

    @Test
    fun versionsCompareByMajorMinorPatchWithoutSuffixes() {
        // Blanks at both ends and the -rc.1 and +b suffixes are dropped, leaving 1, 2, 3.
        assertArrayEquals(intArrayOf(1, 2, 3), PanelUtils.parseVersion(" 1.2.3-rc.1+b "))
        // Parts compare as numbers, so 10 beats 9; "2.0" meets "2.0.0-beta" once the suffix is
        // ignored, while "1.2" falls short of "1.2.1".
        assertTrue(PanelUtils.isVersionAtLeast("1.10.0", "1.9.3"))
        assertTrue(PanelUtils.isVersionAtLeast("2.0", "2.0.0-beta"))
        assertFalse(PanelUtils.isVersionAtLeast("1.2", "1.2.1"))
    }

    @Test
    fun displayTextDashesBlanksAndRoundsToOneDecimal() {
        assertEquals("—", PanelUtils.orDash(" "))
        assertEquals("x", PanelUtils.orDash("x"))
        // 2.36 rounds to 2.4 at one decimal; a blank string becomes a dash.
        assertEquals("2.4", PanelUtils.formatOneDecimal(2.36f))
    }

    @Test
    fun materialColoursFallBackAndLayer() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(7, PanelUtils.resolveColor(context, androidx.core.R.attr.alpha, 7))
        // Half white over black: each channel 255 × 0.5 = 127.5 comes out as 0x7F, and alpha stays
        // 0xFF.
        assertEquals(0xFF7F7F7F.toInt(), PanelUtils.layerColor(0.5f, Color.WHITE, Color.BLACK))
    }

    @Test
    fun textFieldSlicesAndRangeAfterDelete() {
        val value = A0.y_2(u0.e_2(AnnotatedString("hello world")), range(6, 9))
        assertEquals("wor", PanelUtils.getSelectedText(value).i_2)
        // The selection is 6 to 9; the 3 characters before it are indices 3 to 5, "lo ", and only
        // "ld" follows it, because the text ends at 11.
        assertEquals("lo ", PanelUtils.getTextBeforeSelection(value, 3).i_2)
        assertEquals("ld", PanelUtils.getTextAfterSelection(value, 5).i_2)
        // A range 5 to 10 inside the deleted 3 to 12 collapses to 3; against a deletion of 8 to 12
        // it is cut to end at 8.
        assertEquals(range(3, 3), PanelUtils.updateRangeAfterDelete(range(5, 10), range(3, 12)))
        assertEquals(range(5, 8), PanelUtils.updateRangeAfterDelete(range(5, 10), range(8, 12)))
    }

    @Test
    fun focusSearchFindsTheActiveChild() {
        // root is an ActiveParent whose n points at an Active child; the search must return that
        // child, and a fresh node finds no active child.
        val root = V.n_2().apply { state = V.n_2.State.ActiveParent; u = true; l = 0x400 }
        val child = V.n_2().apply { state = V.n_2.State.Active; k = 0x400; l = 0x400 }
        root.n = child
        assertSame(child, PanelUtils.findActiveFocusNode(root))
        assertNull(PanelUtils.findActiveChild(V.n_2()))
    }

    @Test
    fun offsetsPackXHighAndYLow() {
        // x = 3 lands in the high word and y = 4 in the low; for floats the high word holds 1.5f's
        // raw bits.
        assertEquals((3L shl 32) or 4L, PanelUtils.packIntOffset(3, 4))
        assertEquals(1.5f, Float.fromBits((PanelUtils.packOffset(1.5f, 2f) shr 32).toInt()))
    }

    @Test
    fun changelistArgumentsArePushedOnceEach() {
        val operations = G.F_2()
        // With d at 1, the pushed 42 must land at index 1 of c, and a second push for argument 0
        // must throw IllegalStateException.
        operations.d = 1
        PanelUtils.pushInt(operations, 0, 42)
        assertEquals(42, operations.c[1])
        assertThrows(IllegalStateException::class.java) { PanelUtils.pushInt(operations, 0, 1) }
        assertEquals(3, PanelUtils.indexSegment(0x60, 5))
    }

    @Test
    fun comparisonsSuppressionAndRangeChecks() {
        // null sorts before any value, and "b" after "a".
        assertEquals(-1, PanelUtils.compareValues(null, "a"))
        assertEquals(1, PanelUtils.compareValues("b", "a"))
        val error = IllegalStateException("a")
        PanelUtils.addSuppressed(error, RuntimeException("b"))
        assertEquals("b", error.suppressed.single().message)
        assertThrows(IndexOutOfBoundsException::class.java) { PanelUtils.checkRangeEnd(5, 4) }
        // A key missing from an empty Bundle gives null.
        assertNull(PanelUtils.getResultParcelable("missing", Bundle()))
    }
}
