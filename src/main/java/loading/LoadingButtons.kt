package loading

import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.CreatePersonaSheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.replaceComponent

/** A sheet whose button waits on a call: the button is shown busy (checked) while the call runs. */
internal object LoadingButtons {
    /** The [sheet] again, its page's [trigger] replaced by [loading], which is shown busy. */
    fun withLoadingButton(sheet: CreatePersonaSheetComponent, trigger: UiComponent, loading: UiComponent): UiComponent {
        (loading as? ButtonComponent)?.setChecked(true)
        val screen = sheet.screen
        return sheet.copy(screen = screen.copy(components = screen.components?.replaceComponent(trigger, loading)))
    }
}
