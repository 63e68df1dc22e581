package app.viewmodels.tasks

import android.content.Context
import android.content.Intent
import com.peltevel.devplayer.activities.ImportActivity
import com.peltevel.devplayer.activities.ImportM3uActivity
import com.peltevel.devplayer.viewmodels.StreamCatViewModel
import utils.AppUtils

/**
 * "Refresh Data": imports the lists again through the import screen of the login type, in a
 * fresh task. [type] names what is refreshed ("all" from the settings menu).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun StreamCatViewModel.PreloadLoader(context: Context, type: String) {
    val screen = if (AppUtils.isM3uLogin()) ImportM3uActivity::class.java else ImportActivity::class.java
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, as the login flow starts the import.
    context.startActivity(Intent(context, screen).setFlags(268468224))
}
