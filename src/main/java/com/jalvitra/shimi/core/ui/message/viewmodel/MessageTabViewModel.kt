package com.jalvitra.shimi.core.ui.message.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.jalvitra.shimi.ShimiApp
import com.jalvitra.shimi.core.ui.message.activity.VisitorActivity

class MessageTabViewModel : ViewModel() {
    /** Opens the screen of the users who visited the signed-in user. */
    fun openVisitor() = ShimiApp.instance.startActivity(
        Intent(ShimiApp.instance, VisitorActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
