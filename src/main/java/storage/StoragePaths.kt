package storage

import app.component.AppComponent
import app.util2.FileUtils
import java.io.File

/**
 * Where the downloaded widget skin lives: the iOS-style pack unzipped under appwidget/res/1/.
 */
object StoragePaths {
    val basePath: String
        get() = FileUtils.getBaseDir(AppComponent.appContext) + "/appwidget/res" + File.separator + "1" + File.separator
}
