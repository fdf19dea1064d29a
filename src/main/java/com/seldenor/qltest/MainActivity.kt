package com.seldenor.qltest

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.seldenor.R
import k.g_2
import o2.b_2
import p2.f_2
import p2.k_2
import p2.s_2

class MainActivity : g_2(), ApiRequestListener {
    private lateinit var textView: TextView
    private var apolloClient: b_2? = null
    private val mListener: ApiRequestListener = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        textView = findViewById(R.id.tv_txt)
        // Hidden until a result or an error arrives, because both callbacks make it visible.
        textView.visibility = View.GONE
        apolloClient = GraphqlApiConnect.apolloClient()
    }

    override fun <D: s_2.a_2> onReceiveResult(requestCode: Int, response: f_2<D>) {
        // Show the response in text view
        textView.visibility = View.VISIBLE
        // requestCode is ignored, so every response overwrites the same view with its c field.
        textView.text = response.c.toString()
    }

    override fun onReceiveError(requestCode: Int, error: k_2) {
        textView.visibility = View.VISIBLE
        textView.text = error.toString()
    }
}
