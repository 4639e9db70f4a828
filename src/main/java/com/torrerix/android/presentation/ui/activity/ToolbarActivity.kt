package com.torrerix.android.presentation.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.torrerix.android.R

/**
 * An activity whose layout holds a toolbar (`R.id.toolbar`): once the content is set, that toolbar
 * is the action bar, so a subclass sets its up button through `supportActionBar`.
 */
abstract class ToolbarActivity : AppCompatActivity() {

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }
}
