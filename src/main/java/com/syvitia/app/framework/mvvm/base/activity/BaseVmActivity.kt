package com.syvitia.app.framework.mvvm.base.activity

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.syvitia.app.framework.mvvm.base.typeArgument
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel

/**
 * Base of the view-model screens. onCreate sets the content from [createViewBinding], gets the
 * view model named by the first type argument, ties the model's load state to the loading dialog,
 * then runs [initView], [observeData] and [initData] in that order.
 */
abstract class BaseVmActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mViewBind: VB

    val viewModel: VM
        get() = mViewModel

    val binding: VB
        get() = mViewBind

    private var loadingDialog: Dialog? = null
    private var loadingText: TextView? = null

    abstract fun createViewBinding(): VB

    /** Sets up the views; the binding and the view model exist by now. */
    abstract fun initView()

    /** Starts observing the view model. */
    abstract fun observeData()

    /** Optional last step, for the first loads that need the views and observers in place. */
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = createViewBinding()
        setContentView(mViewBind.root)
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, BaseViewModel::class.java)) as VM
        mViewModel.loadState.showLoading.observe(this) { showMessage(it) }
        mViewModel.loadState.dismissLoading.observe(this) { onStateChanged() }
        initView()
        observeData()
        initData()
    }

    /** Shows the loading dialog with [message], or updates the text of the one showing. */
    open fun showMessage(message: String) {
        val dialog = loadingDialog ?: Dialog(this).also { dialog ->
            val text = TextView(this)
            val content = LinearLayout(this).apply {
                gravity = Gravity.CENTER_VERTICAL
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                addView(ProgressBar(this@BaseVmActivity))
                addView(text)
            }
            dialog.setContentView(content)
            dialog.setCancelable(false)
            loadingDialog = dialog
            loadingText = text
        }
        loadingText?.text = message
        if (!dialog.isShowing && !isFinishing) {
            dialog.show()
        }
    }

    /** Hides the loading dialog. */
    open fun onStateChanged() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        onStateChanged()
        super.onDestroy()
    }
}
