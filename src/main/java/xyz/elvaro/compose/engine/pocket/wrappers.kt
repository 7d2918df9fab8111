package xyz.elvaro.compose.engine.pocket

import androidx.compose.foundation.TooltipArea
import androidx.compose.foundation.TooltipPlacement
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Wraps the function so that a space of [height] follows below it and one of [width] beside it.
 *
 * @param height The height of the space, or null for none.
 * @param width The width of the space, or null for none.
 * @return The function with the space after it.
 */
fun space(function: @Composable () -> Unit, height: Dp?, width: Dp?): @Composable () -> Unit = {
    Column {
        Row { function(); Spacer(Modifier.width(width ?: 0.dp)) }
        Spacer(Modifier.height(height ?: 0.dp))
    }
}

/**
 * Wraps the function so that a line follows it.
 *
 * @param vertical Whether the line stands beside the function, as tall as it, or lies under it, as wide as it.
 * @return The function with the line after it.
 */
fun divide(function: @Composable () -> Unit, thickness: Dp, color: Color, vertical: Boolean): @Composable () -> Unit = {
    if (vertical) Row(Modifier.height(IntrinsicSize.Min)) {
        function()
        Box(Modifier.fillMaxHeight().width(thickness).background(color))
    } else Column(Modifier.width(IntrinsicSize.Max)) {
        function()
        Box(Modifier.fillMaxWidth().height(thickness).background(color))
    }
}

/**
 * Wraps the function in a box that fills its parent and centers it both ways.
 *
 * @param mod The modifier of the box.
 * @return The centered function.
 */
fun center(function: @Composable () -> Unit, mod: Modifier): @Composable () -> Unit = {
    Box(mod.fillMaxSize(), contentAlignment = Alignment.Center) { function() }
}

/**
 * Wraps the function in a [TooltipArea] that shows [tooltip] while the function is hovered.
 *
 * @return The function with the tooltip.
 */
fun tooltip(
    function: @Composable () -> Unit,
    modifier: Modifier,
    delayMillis: Int,
    tooltipPlacement: TooltipPlacement,
    tooltip: @Composable () -> Unit
): @Composable () -> Unit = {
    TooltipArea(tooltip, modifier, delayMillis, tooltipPlacement, content = function)
}

/**
 * Wraps the function in a box filled with [color], [mod] applied first.
 *
 * @return The function with the background.
 */
fun background(function: @Composable () -> Unit, color: Color, mod: Modifier): @Composable () -> Unit = {
    Box(mod.background(color)) { function() }
}

/**
 * Wraps the function in a border of [width] and [color], [mod] applied first.
 *
 * @return The outlined function.
 */
fun outline(function: @Composable () -> Unit, color: Color, width: Dp, mod: Modifier): @Composable () -> Unit = {
    Box(mod.border(width, color)) { function() }
}

/**
 * Wraps the function in [all] padding on every side, [mod] applied first.
 *
 * @return The padded function.
 */
fun padding(function: @Composable () -> Unit, all: Dp, mod: Modifier): @Composable () -> Unit = {
    Box(mod.padding(all)) { function() }
}

/**
 * Wraps the function in [horizontal] padding on left and right and [vertical] on top and bottom, [mod] applied first.
 *
 * @return The padded function.
 */
fun padding(function: @Composable () -> Unit, horizontal: Dp, vertical: Dp, mod: Modifier): @Composable () -> Unit = {
    Box(mod.padding(horizontal, vertical)) { function() }
}
