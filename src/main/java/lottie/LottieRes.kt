package lottie

import com.torrerix.android.R

/**
 * The raw Lottie animations of the add/withdraw pending screen's instruction steps. The files in res/raw are
 * placeholders: one solid shape each.
 */
object LottieRes {
    val ADD_STEP_1 = R.raw.p2p_add_step_1
    val ADD_STEP_2 = R.raw.p2p_add_step_2
    val ADD_STEP_3 = R.raw.p2p_add_step_3
    val ADD_STEP_4 = R.raw.p2p_add_step_4
    val ADD_STEP_5 = R.raw.p2p_add_step_5
    val ADD_STEP_6 = R.raw.p2p_add_step_6
    val WITHDRAW_STEP_1 = R.raw.p2p_withdraw_step_1
    val WITHDRAW_STEP_2 = R.raw.p2p_withdraw_step_2
    val WITHDRAW_STEP_3 = R.raw.p2p_withdraw_step_3
    val WITHDRAW_STEP_4 = R.raw.p2p_withdraw_step_4
    val WITHDRAW_STEP_5 = R.raw.p2p_withdraw_step_5
    val WITHDRAW_STEP_6 = R.raw.p2p_withdraw_step_6
}
