/*
 * Checks each wrapper by building fuel chains on a 10 by 20 dp tagged box, then asserting the
 * box's position in the root or sampling colors from a captured image of the root. Earlier calls
 * in a chain wrap inner layers, as the two padding and background tests show by reversing the
 * order.
 */
package xyz.elvaro.compose.engine.pocket

import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test

class FuelTest {
    @get:Rule
    val rule = createComposeRule()

    private fun box() = fuel { Box(Modifier.size(10.dp, 20.dp).testTag("c")) }
    /**
     * Captures the whole root on each call, so a sample reflects the current frame.
     */
    private fun pixel(x: Int, y: Int) = rule.onRoot().captureToImage().toPixelMap()[x, y]
    private fun at(left: Int, top: Int) =
        rule.onNodeWithTag("c").assertLeftPositionInRootIsEqualTo(left.dp).assertTopPositionInRootIsEqualTo(top.dp)

    @Test
    fun paddingThenBackgroundFillsThePadding() {
        rule.setContent { box().padding(all = 4.dp).background(Color.Red)() }
        at(4, 4)
        // Background wraps the padded box, so the padding corner is red too.
        assertEquals(Color.Red, pixel(1, 1))
    }

    @Test
    fun backgroundThenPaddingLeavesThePaddingBare() {
        rule.setContent { box().background(Color.Red).padding(all = 4.dp)() }
        at(4, 4)
        // Red covers only the box, so the padding corner stays bare while (5, 5) inside the box is
        // red.
        assertNotEquals(Color.Red, pixel(1, 1))
        assertEquals(Color.Red, pixel(5, 5))
    }

    @Test
    fun timesRunsTheBlockThenRenders() {
        rule.setContent { box() * { padding(horizontal = 6.dp, vertical = 3.dp) } }
        // Horizontal padding of 6 sets the left edge and vertical padding of 3 sets the top edge.
        at(6, 3)
    }

    @Test
    fun spaceJoinsTheChainBelowOrBesideTheContent() {
        rule.setContent {
            Column(Modifier.testTag("col")) { box().space(height = 7.dp).background(Color.Red)(); box().space(width = 3.dp)() }
        }
        // Height 47 is 20 for the first box, plus 7 of space, plus 20 for the second box; width 13
        // is 10 plus that box's 3 of space.
        rule.onNodeWithTag("col").assertHeightIsEqualTo(47.dp).assertWidthIsEqualTo(13.dp)
        // (5, 25) lies in the 7 dp space under the first box, which is red because background
        // wraps the space.
        assertEquals(Color.Red, pixel(5, 25))
    }

    @Test
    fun divideDrawsALineBesideOrUnderTheContent() {
        var vertical by mutableStateOf(true)
        rule.setContent { Box(Modifier.size(30.dp)) { box().divide(thickness = 2.dp, color = Color.Red, vertical = vertical)() } }
        // The line stands at x 10 to 12 and is as tall as the box, so it is red at y 19 but not at
        // y 21.
        assertEquals(Color.Red, pixel(11, 19))
        assertNotEquals(Color.Red, pixel(11, 21))
        vertical = false
        // The line now lies at y 20 to 22 and is only 10 wide, so x 9 is red and x 11 is not.
        assertEquals(Color.Red, pixel(9, 21))
        assertNotEquals(Color.Red, pixel(11, 21))
    }

    @Test
    fun centerCentersInTheParent() {
        rule.setContent { Box(Modifier.size(100.dp)) { box().center()() } }
        // (100 − 10) / 2 = 45 and (100 − 20) / 2 = 40.
        at(45, 40)
    }

    @Test
    fun outlineDrawsABorderAroundTheContent() {
        rule.setContent { box().padding(all = 4.dp).outline(Color.Blue, 2.dp)() }
        assertEquals(Color.Blue, pixel(1, 1))
        // The 2 dp border covers (1, 1) but not (3, 3), which lies inside the padding.
        assertNotEquals(Color.Blue, pixel(3, 3))
    }

    @Test
    fun tooltipShowsOnHoverAfterItsDelay() {
        // Manual clock control lets the 500 ms delay be checked exactly: at 300 ms there is no
        // tip, and at 700 ms there is.
        rule.mainClock.autoAdvance = false
        rule.setContent { box().tooltip(delayMillis = 500) { Text("tip") }() }
        rule.onNodeWithTag("c").performMouseInput { moveTo(center) }
        rule.mainClock.advanceTimeBy(300)
        rule.onNodeWithText("tip").assertDoesNotExist()
        rule.mainClock.advanceTimeBy(400)
        rule.onNodeWithText("tip").assertExists()
    }
}
