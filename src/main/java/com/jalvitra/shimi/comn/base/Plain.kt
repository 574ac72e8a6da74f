package com.jalvitra.shimi.comn.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalvitra.shimi.R
import org.greenrobot.eventbus.EventBus

// Screens in their plainest form: the shared plain layout, with the screen's title and what it was given.

fun View.showPlain(title: String, given: Bundle?) {
    requireViewById<TextView>(R.id.tv_title).text = title
    requireViewById<TextView>(R.id.tv_info).text = given?.keySet()?.sorted()?.joinToString("\n") { "$it: ${given.get(it)}" }
}

/** An activity that shows the plain layout and is registered with EventBus while it exists, if it has handlers. */
open class PlainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_plain)
        requireViewById<View>(R.id.plain_root).showPlain(javaClass.simpleName, intent.extras)
        if (hasSubscribers()) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        leaveEventBus()
        super.onDestroy()
    }
}

open class PlainFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.layout_plain

    override fun initViews(rootView: View, savedInstanceState: Bundle?) = rootView.showPlain(javaClass.simpleName, arguments)
}

/** A dialog that shows the plain layout and is registered with EventBus while it is shown, if it has handlers. */
open class PlainDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_plain, container, false).apply { showPlain(this@PlainDialogFragment.javaClass.simpleName, arguments) }

    override fun onStart() {
        super.onStart()
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        leaveEventBus()
        super.onStop()
    }

    fun showDialog(fm: FragmentManager, tag: String) = show(fm, tag)
}
