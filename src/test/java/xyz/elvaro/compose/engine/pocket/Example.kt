/*
 * Opens a desktop window showing one fuel chain, centered in the window, that holds a column of
 * smaller chains; each chain wraps a text and is rendered by a trailing call.
 */
package xyz.elvaro.compose.engine.pocket

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

/** Opens a window showing a few [fuel] chains that between them use every wrapper. */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "fuel") {
        fuel {
            Column {
                Row {
                    // Padding comes before outline, so the blue border surrounds the 8 dp gap
                    // rather than touching the text.
                    fuel { Text("padded, outlined") }.padding(all = 8.dp).outline(Color.Blue, 2.dp)()
                    fuel { Text("hover me") }.tooltip { Text("a tooltip") }.background(Color.Yellow)()
                }
                fuel { Text("divided beside") }.divide(color = Color.Red)()
                fuel { Text("spaced below") }.space(height = 16.dp)()
                fuel { Text("divided under") }.divide(vertical = false)()
                // The times form takes a block of chain calls instead of a trailing call; FuelTest
                // checks that it renders the result.
                fuel { Text("on cyan") } * { padding(horizontal = 12.dp, vertical = 4.dp).background(Color.Cyan) }
            }
        }.center()()
    }
}
