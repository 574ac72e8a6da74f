package com.jalvitra.shimi.ui.main

import androidx.core.os.bundleOf
import com.jalvitra.shimi.comn.base.PlainDialogFragment

/** Asks the user to complete a default nickname or head ("True" marks the one still default). */
class UpdateInfoFragment : PlainDialogFragment() {
    companion object {
        fun newInstance(nicknameStatus: String, headStatus: String) = UpdateInfoFragment().apply {
            arguments = bundleOf("DefaultNickname" to nicknameStatus, "DefaultHeader" to headStatus)
        }
    }
}
