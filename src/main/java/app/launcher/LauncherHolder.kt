/*
 * Holds one activity-result launcher whose input type is Unit.
 */
package app.launcher

import androidx.activity.result.ActivityResultLauncher

class LauncherHolder(val launcher: ActivityResultLauncher<Unit>)
