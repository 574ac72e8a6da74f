// Stand-in for the support library (ARouter 1.5.2 calls it; Gradle's Jetifier would rewrite that, Maven has none).
package android.support.v4.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

object ActivityCompat {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) =
        androidx.core.content.ContextCompat.startActivity(context, intent, options)

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int, options: Bundle?) =
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options)
}

/**
 * The support Fragment as Jetifier maps it: AndroidX's Fragment. ARouter hands a routed fragment its
 * arguments only when it is one of these, so the app's fragments derive from it (BaseFragment).
 */
open class Fragment : androidx.fragment.app.Fragment()
