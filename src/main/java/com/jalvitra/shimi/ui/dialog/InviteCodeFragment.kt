/*
 * A dialog that trims the typed code, hands it to InviteCodeViewModel and toasts any business
 * message the model reports. The success result goes through that same view model to the page that
 * opened the dialog.
 */
package com.jalvitra.shimi.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.ext.onClick
import com.jalvitra.shimi.comn.utils.ToastUtils
import com.jalvitra.shimi.viewmodel.InviteCodeViewModel

/** Enter an invite code and bind it; the mine page closes this dialog on success. */
class InviteCodeFragment : DialogFragment() {
    /**
     * activityViewModels scopes the model to the host activity, so the mine page in that activity
     * observes the same result this dialog triggers.
     */
    private val viewModel by activityViewModels<InviteCodeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_invite_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.btn_bind).onClick {
            viewModel.bindCode(view.requireViewById<EditText>(R.id.et_code).text.toString().trim())
        }
        // Tied to the view's lifecycle, so errors stop being toasted once the dialog's view is
        // destroyed.
        viewModel.getErrorData().observe(viewLifecycleOwner) { ToastUtils.show(it.error?.busiMessage) }
    }
}
