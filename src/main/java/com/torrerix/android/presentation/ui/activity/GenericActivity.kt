/*
 * Hosts one of two PIN fragments chosen by the "fragment" extra and applies slide animations when
 * finishing or navigating up. onCreate parses the extras into args, picks the fragment, and adds
 * it only on first creation, so a restored fragment is not replaced. onActivityResult passes a
 * cancelled result tagged with request code 12678 on to its own caller, and onResume notifies
 * MyApplication unless the "foregrounded" extra is true.
 */
package com.torrerix.android.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import com.torrerix.android.MyApplication
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.fragment.auth.pin.EnterNewPinNavFragment
import com.torrerix.android.presentation.ui.fragment.auth.pin.ValidatePinFragment

class GenericActivity : GenericBaseActivity() {

    private lateinit var args: GenericActivityArgs

    /**
     * Up navigation behaves like back, followed by the same slide transition used in finish.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        return true
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code may come directly or be carried in the result extras.
        if (requestCode == 12678 || data?.extras?.getInt("requestCode") == 12678) {
            if (resultCode == RESULT_CANCELED) {
                // The request code is re-attached as an extra so the caller can recognise the
                // cancellation the same way this check does.
                val extras = Intent().apply { putExtra("requestCode", 12678) }
                setResult(RESULT_CANCELED, extras)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_toolbar)

        intent?.extras?.let {
            args = GenericActivityArgs.fromBundle(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Any other fragment name yields null, so nothing is added and the container stays
            // empty.
            when (args.fragment) {
                "fragment_new_mobile_pin"       -> EnterNewPinNavFragment.newInstance()
                "fragment_enter_mobile_pin"     -> ValidatePinFragment.newInstance(it)
                else -> null
            }?.takeIf { savedInstanceState == null }?.also {
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.container, it)
                    commit()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        intent?.extras?.let {
            if (!it.getBoolean("foregrounded")) {
                MyApplication.onActivityResumed(this)
            }
        }
    }

    companion object
}
