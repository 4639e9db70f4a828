package components

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponentGroup
import kotlin.reflect.KClass

/** The first component of [kind] among these and their groups' children (depth first), or null. */
internal fun <T : UiComponent> List<UiComponent>.find(kind: KClass<T>): T? {
    for (component in this) {
        if (kind.isInstance(component)) return kind.java.cast(component)
        if (component is UiComponentGroup) component.children.find(kind)?.let { return it }
    }
    return null
}
