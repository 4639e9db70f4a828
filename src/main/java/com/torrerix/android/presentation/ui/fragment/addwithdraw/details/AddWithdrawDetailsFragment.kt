package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.R
import com.torrerix.android.data.mapper.chat.getNotifications
import com.torrerix.android.databinding.FragmentAddWithdrawDetailsBinding
import com.torrerix.android.presentation.ui.adapter.DetailsPagerAdapter
import com.torrerix.android.presentation.ui.custom.span.CustomTypefaceSpan
import com.torrerix.android.presentation.ui.fragment.listener.OperationDetailsListener
import com.torrerix.android.presentation.ui.fragment.sendrequest.request.ChatFragment
import com.torrerix.android.presentation.viewmodel.UniversalViewModel
import com.torrerix.android.util.Localization
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.extensions.setupToolbar
import com.torrerix.android.util.extensions.showMessage
import com.torrerix.android.util.handle
import com.torrerix.type.OperationStatus
import com.torrerix.type.OperationType
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddWithdrawDetailsFragment : BaseBindingFragment<FragmentAddWithdrawDetailsBinding>(
    R.layout.fragment_add_withdraw_details, true), OperationDetailsListener {

    private val args: AddWithdrawDetailsFragmentArgs by navArgs()

    private val detailsViewModel: UniversalViewModel by activityViewModels()

    private val operationAdapter: DetailsPagerAdapter by
        lazy { DetailsPagerAdapter(childFragmentManager, lifecycle) }

    override val hasCustomToolbar: Boolean
        get() = args.hasCustomToolbar

    override val titleArgument: String
        get() = args.title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return createContentView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isStateRestored()) {
            with(binding) {
                // Configurar toolbar
                setupToolbar(toolbar, getHeaderTitle(operationDetails), true)

                toolbar.setNavigationOnClickListener { navigateBackTo(args.hasCustomToolbar) }

                // Configurar ViewPager (siempre inicializar el adapter)
                viewPager.adapter = operationAdapter

                // Configurar tabs y datos
                onOperationDetailsUpdated(operationDetails)
                setupTabs()
                observeChatNotifications()
            }
        }
    }

    override fun onOperationDetailsUpdated(operationDetails: OperationDetails) {
        operationViewModel.setOperationDetails(operationDetails)

        // Actualizar toolbar
        binding.toolbar.apply { title = getHeaderTitle(operationDetails) }

        // Crear fragments
        val detailsFragment = createDetailsFragment() ?: return showErrorAndNavigateBack()
        val chatFragment = ChatFragment.newInstance(operationDetails)

        // Actualizar adapter
        operationAdapter.setFragments(listOf(detailsFragment, chatFragment))
    }

    private fun createDetailsFragment(): Fragment? {
        val status = operationDetails.operation?.status
        val type = operationDetails.operation?.operationType
        val jsonArgument = Gson().toJson(operationDetails)

        return when {
            (status == OperationStatus.ACCEPTED || status == OperationStatus.CONFIRMED) &&
                type == OperationType.BUY -> {
                if (operationDetails.operation?.isMine == true)
                    AddAcceptedMakerFragment.newInstance(jsonArgument, hasCustomToolbar,
                        args.forwardedArgument,
                        args.forwardedExtraArgument)
                else
                    AddAcceptedTakerFragment.newInstance(jsonArgument, hasCustomToolbar,
                        args.forwardedArgument,
                        args.forwardedExtraArgument)
            }

            (status == OperationStatus.ACCEPTED || status == OperationStatus.CONFIRMED) &&
                type == OperationType.SELL -> {
                if (operationDetails.operation?.isMine == true)
                    WithdrawAcceptedMakerFragment.newInstance(jsonArgument,
                        hasCustomToolbar,
                        args.forwardedArgument,
                        args.forwardedExtraArgument)
                else
                    WithdrawAcceptedTakerFragment.newInstance(jsonArgument,
                        hasCustomToolbar,
                        args.forwardedArgument,
                        args.forwardedExtraArgument)
            }

            status == OperationStatus.CANCEL_REQUESTED &&
                (type == OperationType.SELL || type == OperationType.BUY) ->
                AddWithdrawCancelRequestedFragment.newInstance(jsonArgument,
                    hasCustomToolbar,
                    args.forwardedArgument,
                    args.forwardedExtraArgument)

            status == OperationStatus.COMPLETED &&
                (type == OperationType.SELL || type == OperationType.BUY) ->
                AddWithdrawCompletedFragment.newInstance(jsonArgument)

            status == OperationStatus.CANCELED &&
                (type == OperationType.BUY || type == OperationType.SELL) ->
                AddWithdrawAcceptedCancelledFragment.newInstance(jsonArgument,
                    hasCustomToolbar,
                    args.forwardedArgument,
                    args.forwardedExtraArgument)

            else -> {
                // Para estados no manejados, avisar y no crear fragment
                Toast.makeText(requireContext(),
                    "This is not a crash. This part is in progress.",
                    Toast.LENGTH_LONG).show()
                null
            }
        }
    }

    private fun getHeaderTitle(operationDetails: OperationDetails): String {

        val status = operationDetails.operation?.status
        val type = operationDetails.operation?.operationType
        val isMine = operationDetails.operation?.isMine

        return Localization.LocalizedStrings.localize(
            when {
                status == OperationStatus.ACCEPTED && type == OperationType.BUY && isMine != false ->
                    "OPERATION_DETAILS:BUY_MAKER_ACCEPTED_HEADER"

                status == OperationStatus.ACCEPTED && type == OperationType.BUY && isMine == false ->
                    "OPERATION_DETAILS:BUY_TAKER_ACCEPTED_HEADER"

                status == OperationStatus.ACCEPTED && type == OperationType.SELL && isMine != false ->
                    "OPERATION_DETAILS:SELL_MAKER_ACCEPTED_HEADER"

                status == OperationStatus.ACCEPTED && type == OperationType.SELL && isMine == false ->
                    "OPERATION_DETAILS:SELL_TAKER_ACCEPTED_HEADER"

                status == OperationStatus.CANCEL_REQUESTED && type == OperationType.BUY && isMine != false ->
                    "OPERATION_DETAILS:BUY_MAKER_CANCEL_REQUESTED_HEADER"

                status == OperationStatus.CANCEL_REQUESTED && type == OperationType.BUY && isMine == false ->
                    "OPERATION_DETAILS:BUY_TAKER_CANCEL_REQUESTED_HEADER"

                status == OperationStatus.CANCEL_REQUESTED && type == OperationType.SELL && isMine != false ->
                    "OPERATION_DETAILS:SELL_MAKER_CANCEL_REQUESTED_HEADER"

                status == OperationStatus.CANCEL_REQUESTED && type == OperationType.SELL && isMine == false ->
                    "OPERATION_DETAILS:SELL_TAKER_CANCEL_REQUESTED_HEADER"

                status == OperationStatus.CONFIRMED && type == OperationType.BUY ->
                    "OPERATION_DETAILS:BUY_MAKER_CONFIRMED_HEADER"

                status == OperationStatus.CONFIRMED && type == OperationType.SELL ->
                    "OPERATION_DETAILS:BUY_TAKER_CONFIRMED_HEADER"

                status == OperationStatus.COMPLETED && type == OperationType.BUY && isMine != false ->
                    "OPERATION_DETAILS:BUY_MAKER_COMPLETED_HEADER"

                status == OperationStatus.COMPLETED && type == OperationType.BUY && isMine == false ->
                    "OPERATION_DETAILS:BUY_TAKER_COMPLETED_HEADER"

                status == OperationStatus.COMPLETED && type == OperationType.SELL && isMine != false ->
                    "OPERATION_DETAILS:SELL_MAKER_COMPLETED_HEADER"

                status == OperationStatus.COMPLETED && type == OperationType.SELL && isMine == false ->
                    "OPERATION_DETAILS:SELL_TAKER_COMPLETED_HEADER"

                status == OperationStatus.CANCELED && type == OperationType.BUY ->
                    "OPERATION_DETAILS:BUY_MAKER_CANCELED_HEADER"

                status == OperationStatus.CANCELED && type == OperationType.SELL ->
                    "OPERATION_DETAILS:BUY_TAKER_CANCELED_HEADER"

                status == OperationStatus.MEDIATION && type == OperationType.BUY ->
                    "OPERATION_DETAILS:BUY_MAKER_MEDIATION_HEADER"

                status == OperationStatus.MEDIATION && type == OperationType.SELL ->
                    "OPERATION_DETAILS:BUY_TAKER_MEDIATION_HEADER"

                else -> ""
            })
    }

    private fun showErrorAndNavigateBack() {
        binding.root.showMessage(getString(com.torrerix.android.R.string.error_unexpected_message))
        findNavController().popBackStack()
    }

    private fun setupTabs() {
        with(binding) {
            // Limpia los tabs existentes
            tabLayout.removeAllTabs()

            val pepiBold = ResourcesCompat.getFont(requireContext(), R.font.pepi_bold)
            val pepiLight = ResourcesCompat.getFont(requireContext(), R.font.pepi_light)

            // Configura los tabs con textos localizados
            tabLayout.addTab(tabLayout.newTab().setText(applyTypefaceTo(
                Localization.LocalizedStrings.localize("OPERATION_DETAILS:COMMON_DETAILS"),
                pepiBold)))

            tabLayout.addTab(tabLayout.newTab().setText(applyTypefaceTo(
                Localization.LocalizedStrings.localize("OPERATION_DETAILS:COMMON_CHAT_TAB"),
                pepiLight)))

            // Listener para TabLayout -> ViewPager
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.setText(applyTypefaceTo(tab.text, pepiBold))
                    viewPager.currentItem = tab.position
                    if (tab.position == 1) {
                        binding.tabLayout.getTabAt(1)?.badge?.apply { isVisible = false }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.setText(applyTypefaceTo(tab.text, pepiLight))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    /* No necesario */
                }
            })

            // Listener para ViewPager -> TabLayout
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabLayout.selectTab(tabLayout.getTabAt(position))
                }
            })
        }
    }

    private fun observeChatNotifications() {
        if (binding.tabLayout.selectedTabPosition == 0) {
            detailsViewModel.chatNotifications.observe(viewLifecycleOwner) {
                it?.handle(binding.root, null) { chatNotifications ->
                    NavigationUtils.log("Chat", chatNotifications.toString())
                    val notifications =
                        chatNotifications.getNotifications(operationDetails.operation?.id)
                    if (notifications > 0) {
                        binding.tabLayout.getTabAt(1)?.apply {
                            orCreateBadge?.apply {
                                isVisible = true
                                number = notifications
                            }
                        }
                    }
                }
            }
        }
    }

    private fun applyTypefaceTo(text: CharSequence?, typeface: Typeface?): CharSequence? =
        typeface?.let {
            SpannableString(text.toString()).apply {
                setSpan(CustomTypefaceSpan(it), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } ?: text

    companion object {
        const val OPERATION_DETAILS = OPERATION_DETAILS_ARGUMENT
    }
}
