/*
 * Shows a single page in a web view, taking its URL from the launching intent's .webViewUrl extra.
 * NewLearningWebViewClient keeps every link inside the view after a connectivity check. When
 * offline, or on a load error, it blanks the page and shows a Retry dialog.
 */
package com.ralratro.ngtyapp

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.bootycall.fling.R
import listeners.RetryClickListener

class NewLearning : AppCompatActivity() {

  companion object {
    const val DEFAULT_FLAG = 0
  }

  var webView : WebView? = null
  var url : String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_web)

    webView = findViewById(R.id.webview)
    with (webView!!.settings){
      javaScriptEnabled = true
      setAllowFileAccess(true)
      setAllowContentAccess(true)
      builtInZoomControls = false
      setGeolocationEnabled(true)
    }

    webView!!.webViewClient = NewLearningWebViewClient(this)

    val bundle = intent
    url = bundle.getStringExtra(".webViewUrl")
    // A missing or empty extra leaves the web view blank.
    if(url != null && url != ""){
      webView!!.loadUrl(url!!)
    }
  }

  class NewLearningWebViewClient : WebViewClient {

    companion object {
      const val DEFAULT_FLAG = 0
    }

    /**
     * The host activity supplies both the connectivity service and the context for the dialog.
     */
    private var _host : NewLearning

    constructor(host: NewLearning) {
      _host = host
    }

    /**
     * For whatever webpages are opened by WebView client, we want to make sure they are all within WebView.
     * Before this can happen, we need to verify a network connection.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      // Starts as false, so an exception from the connectivity service counts as offline.
      var isConnected : Boolean = false
      val cm = _host.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      try {
        if(cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected) isConnected = true
      }
      catch(e: Exception){
        // Do nothing
      }

      if(!isConnected) {
        showOfflineDialog(view, url)
      }
      else{
        view.loadUrl(url)
      }
      // Always true, so the web view never hands a link to another app.
      return true
    }

    /**
     * Show the dialog prompt on connectivity issues and let user try again.
     */
    fun showOfflineDialog(view : WebView, url : String?){
      // Blanking the page first hides the error page behind the dialog.
      view.loadUrl("about:blank")
      val builder: AlertDialog.Builder = AlertDialog.Builder(_host)
      builder.setTitle("Error")
      builder.setMessage("Sorry, no connection")
      // Unlike the dialog in MainActivity, this one appears whether or not the web view is
      // visible, and it passes 1 to RetryClickListener.
      builder.setPositiveButton( "Retry", RetryClickListener(view, url, 1))
      builder.setCancelable(false)
      builder.show()
    }

    /**
     * On WebView client error, prompt the user for the network connectivity issue.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
      showOfflineDialog(view, failingUrl)
    }
  }
}
