/*
 * Wraps each screen's view binding under a shared toolbar layout. onCreate colors the status bar,
 * sets the toolbar binding's rootView as content, inflates the subclass binding, and adds that
 * binding's root into the same container. It then wires the back button and calls init and
 * loadContent in that order, so both bindings are ready before either hook runs.
 */
package com.libs.permissions.base

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.libs.permissions.autostart.R
import com.libs.permissions.autostart.databinding.PermsLayoutBaseToolbarBinding

abstract class BaseBindingActivity<T : ViewBinding> : AppCompatActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: T

    lateinit var mToolbarBinding: PermsLayoutBaseToolbarBinding

    /**
     * mToolbarBinding is lateinit, so calling this before onCreate throws.
     */
    fun setToolbarTitle(title: String) {
        mToolbarBinding.title.run {
            text = title
            isVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusColor = ContextCompat.getColor(this, R.color.prems_c1)

        window.apply {
            // The status bar color takes effect only when the window draws system bar backgrounds
            // and is not translucent.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = statusColor
        }

        mToolbarBinding = PermsLayoutBaseToolbarBinding.inflate(layoutInflater).also {
            setContentView(it.rootView)
        }

        // inflateBinding must not attach its root to the parent, because addView throws if the
        // view already has a parent.
        binding = inflateBinding(mToolbarBinding.rootView).also {
            mToolbarBinding.rootView.addView(it.root)
        }

        mToolbarBinding.actionBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        init()
        loadContent()
    }


    abstract fun inflateBinding(parent: ViewGroup?): T

    abstract fun init()

    abstract fun loadContent()

}
