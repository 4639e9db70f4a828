/*
 * Builds the UI step's screen in the binding's content container. Each showRendering clears the
 * container, adds a message label, error labels and one view per visible component, and wires the
 * inputs to write back to their components' controllers. Two scopes split the lifetimes: bindings
 * backs bindList and is never replaced, while shownViews holds the collectors for the current
 * views and is swapped on every rendering. collectValues reads the input controllers back as a
 * name-to-text map.
 */
package com.jalrador.sdk2.inquiry.ui

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.inquiry.ui.DisabledAware
import app.inquiry.ui.HiddenAware
import app.inquiry.ui.UiComponentHelper
import app.inquiry.ui.createTitleView
import app.inquiry.ui.createVerifyButton
import app.resources2.ViewProvider
import com.jalrador.sdk2.inquiry.network.dto.UiComponentError
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputAddressComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputInternationalDbComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputCheckboxComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputCheckboxGroupComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputConfirmationCodeComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputCurrencyComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.PrivacyPolicyComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SpacerComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SubmitButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.TextComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.TitleComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponentGroup
import com.jalrador.sdk2.inquiry.steps.ui.components.VerifyPersonaButtonComponent
import com.squareup.workflow1.ui.ViewEnvironment
import databinding.InquiryBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shows the UI step's [UiWorkflow.Screen.EntryScreen] in its [binding]: the provider's message and field errors, then
 * each component's view (texts, inputs bound to their controllers, buttons that report a tap with the form's values);
 * the bar's back button cancels. One renderer serves every rendering bound to the same views (the first,
 * [initialRendering], is shown as the views are bound).
 */
internal class InquiryUiRenderer(
    val binding: InquiryBinding,
    initialRendering: UiWorkflow.Screen.EntryScreen,
) {
    /** Told when a submit button's view is shown or hidden. */
    val toggleHandler: (UiComponent, Boolean) -> Unit = ComponentToggleHandler

    /** The scrolling view that hosts this screen, if any (it then takes the bottom inset). */
    private val scrollParent = ViewProvider {
        // Walks up from the root's parent and takes the first ScrollView or NestedScrollView
        // ancestor; the result is null when there is none.
        generateSequence(binding.root.parent) { it.parent }.firstOrNull { it is ScrollView || it is NestedScrollView } as? View
    }

    /** The components' value bindings (made once per component, for the renderer's life). */
    private val bindings = MainScope()
    /**
     * Fields objects whose binders already ran. add returns false for one already present, so each
     * is bound once however many renderings show it.
     */
    private val bound = mutableSetOf<Any>()

    /** The shown views' observers of their components' values, ended when another rendering is shown. */
    private var shownViews = MainScope()

    /** The shown views' helper: the styles it applies once the views are added. */
    private var componentHelper = UiComponentHelper(binding.root.context)

    init {
        val insetsListener = InsetsPaddingListener(scrollParent, this)
        // Every insets dispatch goes to the listener along with the scroll parent. The insets are
        // returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insetsListener(insets); insets }
    }

    /**
     * Order matters. The back button is rebound to this rendering, then the old views and their
     * collectors go, then the message, errors and component views are added. Only after that do
     * the helper's pending callbacks run.
     */
    fun showRendering(rendering: UiWorkflow.Screen.EntryScreen, environment: ViewEnvironment) {
        val components = rendering.components()
        val content = binding.contentContainer
        binding.navigationBar.backButton.setOnClickListener { rendering.onCancel() }
        content.removeAllViews()
        // Cancelling ends the collectors that still feed the removed views; a fresh scope then
        // takes this rendering's collectors.
        shownViews.cancel()
        shownViews = MainScope()
        // A new helper for each rendering, so runPendingCallbacks below only sees what these views
        // queued.
        componentHelper = UiComponentHelper(binding.root.context)
        rendering.message?.let { content.addView(label(it)) }
        // An input error adds one label and an NFC scan error adds one label per sub-error
        // message; any other error type adds nothing.
        rendering.errors.forEach { error ->
            when (error) {
                is UiComponentError.UiInputComponentError -> content.addView(label(error.message))
                is UiComponentError.UiGovernmentIdNfcScanComponentError -> error.subErrors.values.forEach { content.addView(label(it)) }
            }
        }
        // Group children are flattened in and the groups themselves are skipped. A component is
        // left out only when its hidden flag is exactly true, so a null flag still shows it.
        components.flatMap(ComponentFlattener).filterNot { it is UiComponentGroup || (it as? HiddenAware)?.hidden?.value == true }
            .forEach { component -> viewOf(component, rendering, components)?.let(content::addView) }
        // Runs after all the views are in the container, which is when the helper applies its
        // queued styles.
        componentHelper.runPendingCallbacks()
    }

    /** Hands each list that [values] gives to [listener], for the renderer's life. */
    fun bindList(values: Flow<List<Any>>, listener: (List<Any>) -> Unit) {
        // Collected in the renderer-wide scope rather than shownViews, so a new rendering doesn't
        // stop it. MainScope runs the listener on the main thread.
        bindings.launch { values.collect { listener(it) } }
    }

    /** The values of the inputs among [components] (and their groups' children) by the component's name. */
    fun collectValues(components: List<UiComponent>): Map<String, String> =
        components.flatMap(ComponentFlattener).mapNotNull { component ->
            when (component) {
                is InputCheckboxComponent -> component.twoStateViewController.value.value.toString()
                is InputCheckboxGroupComponent -> component.stringSetController.value.value.joinToString(",")
                is InputCurrencyComponent -> component.numberController.value.value?.toString()
                is InputConfirmationCodeComponent -> component.textController.value.value
                else -> null
            }?.let { component.name to it }
        }.toMap()

    /**
     * Builds one component's view, or returns null for a kind it doesn't show or a verify button
     * the helper can't make; the caller skips nulls.
     */
    private fun viewOf(component: UiComponent, rendering: UiWorkflow.Screen.EntryScreen, components: List<UiComponent>): View? {
        val context = binding.root.context
        val view: View = when (component) {
            is TitleComponent -> component.createTitleView(componentHelper)
            is VerifyPersonaButtonComponent -> component.createVerifyButton(componentHelper)?.apply {
                button.setOnClickListener { VerifyButtonClickHandler(component) }
            } ?: return null
            is TextComponent -> label(component.config.attributes?.text.orEmpty())
            is PrivacyPolicyComponent -> label(component.config.attributes?.text.orEmpty(), 12f)
            is SpacerComponent -> Space(context).apply {
                // The height arrives as text in dp; when it is absent or not a number it falls
                // back to 16. For example, "24" gives 24dp, which dp() turns into pixels.
                minimumHeight = dp(component.config.attributes?.height?.toFloatOrNull() ?: 16f)
            }
            is ButtonComponent -> Button(context).apply {
                text = component.config.attributes?.text ?: component.name
                // The tap handler gets the component and whether the button is enabled at tap
                // time, along with the rendering, this renderer and the full component list.
                setOnClickListener { ComponentTapHandler(rendering, this@InquiryUiRenderer, components).invoke(component, isEnabled) }
                if (component is SubmitButtonComponent) {
                    // Runs on every layout change of a submit button, so the notifier is called
                    // whenever the button's bounds change.
                    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> SubmitVisibilityNotifier(view, rendering, this@InquiryUiRenderer)() }
                }
            }
            is InputCheckboxComponent -> CheckBox(context).apply {
                text = component.config.attributes?.label
                // The box starts from the controller and each toggle writes back, so the value
                // survives the view being rebuilt on the next rendering.
                isChecked = component.twoStateViewController.value.value
                setOnCheckedChangeListener { _, checked -> component.twoStateViewController.value.value = checked }
            }
            is InputCurrencyComponent -> input(component.numberController.value.value?.toString().orEmpty(), component.config.attributes?.label) {
                // Text that isn't a number, such as empty text or "abc", stores null, which
                // collectValues then leaves out.
                component.numberController.value.value = it.toBigDecimalOrNull()
            }.apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
            is InputConfirmationCodeComponent -> input(component.textController.value.value, null) {
                component.textController.value.value = it
            }.apply { inputType = InputType.TYPE_CLASS_NUMBER }
            is InputAddressComponent -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                component.config.attributes?.label?.let { addView(label(it)) }
                // Six text fields with fixed hints, each seeded from and writing to its matching
                // controller; the address label, if there is one, comes first.
                listOf(
                    "Address line 1" to component.line1(), "Address line 2" to component.line2(), "City" to component.city(),
                    "State / region" to component.region(), "Postal code" to component.postalCode(), "Country" to component.country(),
                ).forEach { (hint, field) -> addView(input(field.value.value, hint) { field.value.value = it }) }
            }
            is InputInternationalDbComponent -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                component.config.attributes?.label?.let { addView(label(it)) }
                val primary = Spinner(context).also(::addView)
                val secondary = Spinner(context).also(::addView)
                val number = input(component.inputText().value.value, null) { component.inputText().value.value = it }.also(::addView)
                // The value binders run only the first time these Fields are seen. The collectors
                // below belong to shownViews and are set up again for each rendering's new
                // spinners and field.
                if (bound.add(component.fields)) {
                    InternationalDbValuesBinder(component, this@InquiryUiRenderer)()
                    InternationalDbSecondaryBinder(component, this@InquiryUiRenderer)()
                }
                shownViews.launch { component.primaryOptions().value.collect { primary.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, it) } }
                shownViews.launch { component.secondaryOptions().value.collect { secondary.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, it) } }
                // setText fires the text watcher, which writes the controller again. The equality
                // check skips that when the field already shows the value, as it does after the
                // user's own typing.
                shownViews.launch { component.inputText().value.collect { if (number.text.toString() != it) number.setText(it) } }
                primary.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    // Choosing a primary item records it with selectPrimary, and the component
                    // derives its secondary options from that choice.
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) =
                        component.selectPrimary(parent.getItemAtPosition(position).toString())
                    override fun onNothingSelected(parent: AdapterView<*>) = Unit
                }
            }
            else -> return null
        }
        // The view is disabled only when the flag is exactly true; a null flag, or a component
        // without one, leaves it enabled.
        view.isEnabled = (component as? DisabledAware)?.disabled?.value != true
        return view
    }

    private fun label(text: String, size: Float = 16f) = TextView(binding.root.context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    private fun input(value: String, hint: String?, onChange: (String) -> Unit) = EditText(binding.root.context).apply {
        // The initial text is set before the watcher is added, so seeding the field doesn't call
        // onChange.
        setText(value)
        this.hint = hint
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = onChange(s?.toString().orEmpty())
        })
    }

    /**
     * Converts dp to pixels for this display, truncating the result. For example, 16dp at density
     * 2.625 gives 42.
     */
    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, binding.root.resources.displayMetrics).toInt()
}
