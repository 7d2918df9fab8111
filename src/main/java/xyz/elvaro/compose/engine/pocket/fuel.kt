package xyz.elvaro.compose.engine.pocket

import androidx.compose.foundation.TooltipPlacement
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * A class which represents a composable function. It allows for easy modification and composition of the function.
 * It also supports invoking the function directly.
 *
 * @property function A composable function with an empty parameter list.
 * */
class fuel(var function: @Composable () -> Unit) {

    /**
     * Calls [space] with the current function and the given dimensions.
     *
     * @param height The height of the space (default = null).
     * @param width The width of the space (default = null).
     *
     * @return This [fuel] instance.
     */
    @Composable
    fun space(height: Dp?=null, width: Dp?=null): fuel {
        function = space(function, height, width)
        return this
    }

    /**
     * Composable function for dividing a function with a line.
     *
     * @param thickness The thickness of the line. Default is 1dp.
     * @param color The color of the line. Default is [MaterialTheme.colors.onBackground].
     * @param vertical Whether the line should be vertical or horizontal. Default is true (vertical).
     * @return The [fuel] object with divide functionality applied.
     */
    @Composable
    fun divide(thickness: Dp = 1.dp, color: Color = MaterialTheme.colors.onBackground, vertical: Boolean = true): fuel {
        // Each wrapper takes the already wrapped `function` as input, so a later call in a chain
        // encloses everything applied before it.
        function = divide(function, thickness, color, vertical)
        // Returning the same mutated instance lets calls chain, and every call adds another layer
        // to this one object.
        return this
    }

    /**
     * Centers the current function both vertically and horizontally within its parent container.
     *
     * @param mod The modifier to be applied to the current function. Defaults to `Modifier`.
     * @return The modified [fuel] instance after centering the function.
     */
    @Composable
    fun center(mod: Modifier = Modifier): fuel {
        // `mod` goes to the centering wrapper, not to the wrapped content.
        function = center(function, mod)
        return this
    }

    /**
     * Wraps the current function with a tooltip.
     *
     * @param modifier The modifier to be applied. Defaults to `Modifier`.
     * @param delayMillis The delay before the tooltip is shown. Default is 500.
     * @param tooltipPlacement Where the tooltip is placed. Defaults to the cursor position offset by 16.dp.
     * @param tooltip The content of the tooltip.
     * @return The modified [fuel] instance with the tooltip applied.
     */
    @Composable
    fun tooltip(
        modifier: Modifier = Modifier,
        delayMillis: Int = 500,
        tooltipPlacement: TooltipPlacement = TooltipPlacement.CursorPoint(
            offset = DpOffset(0.dp, 16.dp)
        ),
        tooltip: @Composable () -> Unit
    ): fuel {
        // Only the current `function` becomes the tooltip's anchor; wrappers added afterwards sit
        // outside it.
        function = tooltip(function, modifier, delayMillis, tooltipPlacement, tooltip)
        return this
    }

    /**
     * Set the background color of the function.
     *
     * This function applies the background color to the given function.
     *
     * @param color The background color to be applied. Default is [MaterialTheme.colors.background].
     * @param mod The Modifier to be applied to the function. Default is [Modifier].
     * @return The modified function with the background applied.
     */
    @Composable
    fun background(color: Color = MaterialTheme.colors.background, mod: Modifier = Modifier): fuel {
        // Defaults such as `MaterialTheme.colors.background` are read at the call site, which is
        // why these builders must be `@Composable`.
        function = background(function, color, mod)
        return this
    }

    /**
     * Composable function for adding an outline to a modified function.
     *
     * @param color The color of the outline. Default is `MaterialTheme.colors.onBackground`.
     * @param width The width of the outline. Default is `1.dp`.
     * @param mod The [Modifier] to be applied to the function before outlining. Default is `Modifier`.
     *
     * @return The modified function with the outline applied.
     */
    @Composable
    fun outline(
        color: Color = MaterialTheme.colors.onBackground,
        width: Dp = 1.dp,
        mod: Modifier = Modifier
    ): fuel {
        // Outlining after `padding` or `background` draws the outline around those layers, not
        // just the bare content.
        function = outline(function, color, width, mod)
        return this
    }

    /**
     * Composable function that adds padding to a function.
     *
     * @param all The padding to be applied to all sides (default is 0.dp).
     * @param mod The modifier for applying modifications to the final composable (default is Modifier).
     *
     * @return The [fuel] instance with padding applied.
     */
    @Composable
    fun padding(all: Dp = 0.dp, mod: Modifier = Modifier): fuel {
        function = padding(function, all, mod)
        return this
    }

    /**
     * Applies padding to the function with specified horizontal and vertical padding values.
     *
     * @param horizontal The padding value in the horizontal direction.
     * @param vertical The padding value in the vertical direction.
     * @param mod The modifier for applying padding to the function. Defaults to Modifier.
     *
     * @return A modified [fuel] instance with padding applied.
     */
    @Composable
    fun padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp, mod: Modifier = Modifier): fuel {
        // Passing `horizontal` or `vertical` by name selects this overload instead of the
        // single-value one.
        function = padding(function, horizontal, vertical, mod)
        return this
    }

    /**
     * Invokes the function.
     *
     * This method calls the function inside the [fuel] class and executes it.
     * It is a composable function that can be called directly.
     */
    @Composable
    operator fun invoke() {
        // This renders every wrapper applied so far; calling it before chaining shows only the
        // bare content.
        function()
    }

    /**
     * Operator function that allows for scoped usage of the [fuel] objects.
     *
     * @param block The block of code to be executed within the [fuel] object.
     *              It takes a single parameter of type [fuel] and applies it within the block.
     */
    @Composable
    operator fun times(block: @Composable fuel.() -> Unit) {
        // The block runs first, so changes it makes through `this` are in place before `invoke`
        // renders the result. Anything the block emits itself comes before that content.
        block(this); invoke()
    }

}
