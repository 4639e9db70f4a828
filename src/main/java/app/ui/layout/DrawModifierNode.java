package app.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * A modifier element that can draw into a ContentDrawScope.
 */
public interface DrawModifierNode extends Modifier.Element {
    void draw(ContentDrawScope contentDrawScope);
}
