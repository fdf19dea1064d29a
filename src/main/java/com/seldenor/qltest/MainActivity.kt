/*
 * Screen that implements the request callbacks by showing whichever one arrives, a response's data
 * or an error, in a single text view that stays hidden until then.
 */
package com.seldenor.qltest

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.seldenor.R
import androidx.appcompat.app.AppCompatActivity
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation

class MainActivity : AppCompatActivity(), ApiRequestListener {
    private lateinit var textView: TextView
    private var apolloClient: ApolloClient? = null
    private val mListener: ApiRequestListener = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        textView = findViewById(R.id.tv_txt)
        // Stays hidden until a callback fills it, so an empty label never shows.
        textView.visibility = View.GONE
        apolloClient = GraphqlApiConnect.apolloClient()
    }

    override fun <D: Operation.Data> onReceiveResult(requestCode: Int, response: ApolloResponse<D>) {
        // Show the response in text view
        textView.visibility = View.VISIBLE
        // The request code is ignored, and a null data payload renders as the text "null".
        textView.text = response.data.toString()
    }

    override fun onReceiveError(requestCode: Int, error: Error) {
        textView.visibility = View.VISIBLE
        textView.text = error.toString()
    }
}
