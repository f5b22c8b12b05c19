package com.syvitia.android.weather.ad

import androidx.fragment.app.DialogFragment

/**
 * The dialog the open-ad flow may hold while it waits; DismissAdDialogAction closes it once the
 * countdown ends.
 */
class AdDialogFragment : DialogFragment() {

    /** Closes the dialog if it is still attached; state loss is allowed since the screen moves on. */
    fun dismissDialog() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
