/*
 * Hosts either the navigation graph screens or a full-screen web view in one data-bound layout,
 * and routes back presses to whichever one is visible. The web view is set up in onCreate when a
 * stored flag is set, or later through showWebView, and it loads the URL kept in default shared
 * preferences. Page file inputs run through a chain: ChooserChromeClient checks the network and
 * the camera permission, openFileChooser builds a chooser with a camera capture option, and
 * onActivityResult hands the chosen file or photo back to the page. filePathCallback is the state
 * these steps share; each callback is answered once and then cleared.
 */
package com.ralratro.ngtyapp

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.WebViewBindingBase
import com.bootycall.fling.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import listeners.RemoteConfigListener
import listeners.RetryClickListener

class MainActivity : AppCompatActivity() {

  // Fields
  var binding : WebViewBindingBase? = null
  /**
   * Set only after a non-blank URL has loaded, so showWebView retries setup for as long as no URL
   * is stored.
   */
  var webViewLoaded = false

  // Variables to handle file chooser from camera
  var photoFile : File? = null
  /**
   * Holds the camera photo's location as a file: URI string. It is written when the capture intent
   * is built and read when the result comes back without data.
   */
  var photoPath : String? = null
  /**
   * The page's callback for the chooser that is open now; openFileChooser answers any older one
   * with null before replacing it, and onActivityResult clears it after answering.
   */
  var filePathCallback : ValueCallback<Array<Uri>>? = null
  /**
   * Parks the callback while the camera permission dialog is up; onRequestPermissionsResult then
   * either opens the chooser with it or answers it with null.
   */
  var pendingFilePathCallback : ValueCallback<Array<Uri>>? = null
  /**
   * onActivityResult matches this code to tell the chooser's result apart from other results.
   */
  val requestCode = 1

  /** Companion object containing constants and static methods */
  companion object {
    const val DEFAULT_FLAG = 0

    /**
     * Checks whether there is Internet connection. Used by nested classes.
     */
    @JvmStatic
    fun isNetworkAvailable(activity : MainActivity, context : Context?) : Boolean{
      // A null context, or any exception from the connectivity service, counts as no connection,
      // so callers treat doubt as offline.
      if(context != null){
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
          // Needs an active network that reports both available and connected; a network that is
          // available but still connecting returns false.
          if(cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected){
            return true
          }
        }
        catch(e: Exception){
          // Do nothing
        }
      }
      return false
    }
  }
  /****************************************************************************/
  /**
   * Shows web view, setting it up first if it was not loaded yet, and hides the action bar.
   */
  fun showWebView(){
    // Setup is skipped once a URL has loaded, so a second call only shows the view and does not
    // reload the page.
    if(!webViewLoaded) setupWebView()
    supportActionBar?.hide()
    val webView = binding?.webView
    webView?.visibility = View.VISIBLE
  }
  /****************************************************************************/
  // Register custom back behavior
  override fun onBackPressed() {
    // True when the web view is showing, so the back press goes to its page history instead of to
    // the navigation graph.
    var flag = false

    binding?.let {
      val webView = it.webView
      if (webView != null && webView.visibility == View.VISIBLE) {
        flag = true
      }
    }

    if (flag) {
      val canGoBack = binding?.webView?.canGoBack()
      // Navigate back in WebView
      if(canGoBack!!){
        binding?.webView?.goBack()
      }
    } else {
      val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
      val currentDestination = navHostFragment.navController.currentDestination
      // If we are not on home fragment, nav graph back behavior is applied.
      // Else, back press is ignored.
      if (currentDestination!!.id != R.id.swipegameFragment){
        super.onBackPressed()
      }
    }
  }
  /****************************************************************************/

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The binding must exist before setupWebView runs, because setupWebView reaches the web view
    // through it.
    binding = DataBindingUtil.setContentView<WebViewBindingBase>(this, R.layout.activity_main)

    // Setup web view
    val prefs = PreferenceManager.getDefaultSharedPreferences(application)
    // The page is only loaded here; the web view is made visible later by showWebView.
    if(prefs.getBoolean("WEBVIEW_FLAG_KEY", false)) setupWebView()

    // Set up remote config dependencies
    val firebaseRemoteConfig = Firebase.remoteConfig
    val builder : FirebaseRemoteConfigSettings.Builder = FirebaseRemoteConfigSettings.Builder()
    // Remote values are fetched at most once per 3600 seconds, one hour; RemoteConfigListener
    // receives the config instance and the application once the settings task completes.
    builder.setMinimumFetchIntervalInSeconds(3600L)
    val firebaseRemoteConfigSettings = builder.build()
    val firebaseRemoteConfigMain = firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
    firebaseRemoteConfigMain.addOnCompleteListener(RemoteConfigListener(firebaseRemoteConfig, application))
  }

  /**
   * Delivers the chosen file or the camera photo to the pending file chooser callback.
   */
  override fun onActivityResult(reqCode : Int, resultCode : Int, data : Intent?) {
    super.onActivityResult(reqCode, resultCode, data)
    // Other request codes are left to the superclass call above, and the version check limits the
    // Uri array callback to Lollipop and later.
    if (reqCode == requestCode) {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        var results : Array<Uri>? = null
        if (reqCode == requestCode) {
          if (filePathCallback != null) {
            // Here results stays null, and that null is still delivered below so the page's file
            // input is released.
            if (resultCode != RESULT_OK) {
              // A cancelled chooser gives the page no file
            } else if (data != null) {
              val dataString = data.dataString
              // A picker returns its choice in dataString; when the data intent carries none, the
              // URI of the camera photo file is sent instead.
              if (dataString != null) {
                results = arrayOf<Uri>(Uri.parse(dataString))
              } else {
                results = arrayOf<Uri>(Uri.parse(photoFile?.toURI().toString()))
              }
            } else {
              // A missing data intent is treated as a camera capture written to EXTRA_OUTPUT, so
              // the stored photoPath is sent when one exists.
              if (photoPath != null) {
                results = arrayOf<Uri>(Uri.parse(photoPath))
              }
            }
          } else {
            // With no callback waiting, there is no one to answer, so the result is dropped.
            return
          }
        }
        filePathCallback!!.onReceiveValue(results)
        // Cleared so that openFileChooser does not answer this callback a second time with null.
        filePathCallback = null
      }
    }
  }

  /**
   * Permission handler for file chooser from WebView
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    if(requestCode == 0){
      // True only if every entry is PERMISSION_GRANTED; an empty permissions array folds to true,
      // and a single denial makes the result false.
      val isPermissionGranted = permissions.indices.fold(true) { granted, index -> (grantResults[index] == PackageManager.PERMISSION_GRANTED) && granted }
      if(isPermissionGranted){
        // Uses the callback parked before the permission request, not filePathCallback.
        openFileChooser(pendingFilePathCallback)
      } else {
        // Refused: the page's file input gets no file, so it can ask again
        pendingFilePathCallback?.onReceiveValue(null)
      }
    } else{
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
  }

  /**
   * Method to create a file handle for images taken with built-in android phone camera.
   */
  @Throws(IOException::class)
  fun createImageFile() : File{
    // A timestamp to the second keeps file names apart, and createTempFile adds its own unique
    // part between the prefix and the .jpg suffix.
    val format = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val imageFileName = "img_${format}_"
    return File.createTempFile(imageFileName, ".jpg", externalCacheDir)
  }

  /**
   * Method to open file chooser.
   * Called by onShowFileChooser in ChooserChromeClient and after the camera permission result.
   */
  fun openFileChooser(uploadMsgs : ValueCallback<Array<Uri>>?){
    // An earlier callback that is still open is answered with null first, so that file input is
    // released before this one takes its place.
    if(filePathCallback != null){
      filePathCallback!!.onReceiveValue(null)
    }
    filePathCallback = uploadMsgs
    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    var intent : Intent? = null
    // When some activity can take pictures, the capture intent is offered only if the photo file
    // was created; when none can, the capture intent is set without an output file.
    if(captureIntent.resolveActivity(packageManager) != null){
      try{
        // Create image to put in camera capture intent
        photoFile = createImageFile()
        captureIntent.putExtra("PhotoPath", photoPath)
      }catch(e: IOException){
        // Error occurred while creating the File
        Log.e("Webview", "Image file creation failed", e)
      }
      // Continue only if the file has been successfully created
      photoFile?.let {
        // The file: prefix lets onActivityResult parse photoPath directly as a URI.
        photoPath = "file:${it.absolutePath}"
        val fileUri = Uri.fromFile(it)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        intent = captureIntent
      }
    } else {
      intent = captureIntent
    }
    // Create intent to pick any file
    val filesIntent = Intent(Intent.ACTION_GET_CONTENT)
    filesIntent.addCategory(Intent.CATEGORY_OPENABLE)
    filesIntent.type = "*/*" // Type is wildcard (all media types)
    // Create array to hold intents
    val intentArray: Array<Intent?> = arrayOf(intent)
    val chooserIntent = Intent(Intent.ACTION_CHOOSER)
    // The files picker is the chooser's main target, and the camera intent is listed beside it as
    // an extra initial option.
    chooserIntent.putExtra(Intent.EXTRA_INTENT, filesIntent)
    // Set title of chooser intent
    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
    // Add array of intents to the chooser intent
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,intentArray)
    // Start phone's default file chooser activity
    startActivityForResult(chooserIntent, requestCode)
  }

  /**
   * Configure app to use WebView with given URL (from preferences).
   */
  fun setupWebView(){
    val webView = binding!!.webView
    // JavaScript, file and content access, geolocation and DOM storage are all turned on for the
    // pages this view loads.
    webView.settings.javaScriptEnabled = true                                           // JavaScript support
    webView.settings.setAllowFileAccess(true)                                           // File access support
    webView.settings.setAllowContentAccess(true)
    webView.settings.builtInZoomControls = false
    webView.settings.setGeolocationEnabled(true)                                        // Location support
    webView.settings.domStorageEnabled = true                                           // DOM storage support
    webView.webViewClient = OfflineWebViewClient()                                      // Inner class handling error cases
    webView.webChromeClient = ChooserChromeClient()                                     // Inner class handling file chooser

    val prefs = PreferenceManager.getDefaultSharedPreferences(application)
    // The empty default means an unset key loads nothing and leaves webViewLoaded false.
    val appUrl = prefs.getString("WEBVIEW_URL_KEY", "")
    if(!appUrl.isNullOrBlank()){
      binding?.webView?.loadUrl(appUrl)
      webViewLoaded = true
    }
  }

  /**
   * Inner class handling default or error cases.
   */
  inner class OfflineWebViewClient : WebViewClient(){
    /**
     * For whatever webpages are opened by WebView client, we want to make sure they are all within WebView.
     * Before this can happen, we need to verify a network connection.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      // Every link is handled here and true is returned, so navigation never leaves the web view;
      // when offline, the URL goes to the dialog instead of being loaded.
      if(!isNetworkAvailable(this@MainActivity, this@MainActivity)) {
        showOfflineDialog(view, url)
      }
      else{
        view.loadUrl(url)
      }
      return true
    }
    /**
     * Nothing to do when a page finishes loading.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
      // Do nothing
    }
    /**
     * On WebView client error, prompt the user for the network connectivity issue.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
      // Every load error is treated as a connection problem, whatever the errorCode.
      showOfflineDialog(view, failingUrl)
    }

    /**
     * Show the dialog prompt on connectivity issues and let user try again.
     */
    fun showOfflineDialog(view : WebView, url : String?){
      // The dialog appears only while the web view is visible, so errors from a page loaded while
      // the view is hidden show no dialog.
      if(binding?.webView == null || binding!!.webView?.visibility != View.VISIBLE) return
      // Loading a blank page clears the error page before the dialog appears.
      view.loadUrl("about:blank")
      val builder: AlertDialog.Builder = AlertDialog.Builder(this@MainActivity, R.style.AlertDialogTheme)
      builder.setTitle("Error")
      builder.setMessage("Sorry, no connection")
      builder.setPositiveButton( "Retry", RetryClickListener(view, url, 0))
      // Not cancelable, so the dialog closes only through its Retry button.
      builder.setCancelable(false)
      builder.show()
    }
  }

  /**
   * Inner class implementing file chooser and permission requests
   */
  inner class ChooserChromeClient : WebChromeClient(){
    override fun onShowFileChooser(webView: WebView, filePathCb: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {

      // When offline, the callback is answered with null at once so the page's file input is
      // released, and true tells WebView that the request was handled.
      if(!isNetworkAvailable(this@MainActivity, this@MainActivity)){
        Toast.makeText(applicationContext, "No Internet!", Toast.LENGTH_SHORT).show()
        filePathCb.onReceiveValue(null)
        return true
      }

      // Request camera permission
      if(ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
        // Request code 0 is the one onRequestPermissionsResult matches, and the callback waits in
        // pendingFilePathCallback until the answer arrives.
        ActivityCompat.requestPermissions(this@MainActivity, Array(1){Manifest.permission.CAMERA}, 0)
        pendingFilePathCallback = filePathCb
      }else{
        openFileChooser(filePathCb)
      }
      return true
    }

    /**
     * Grant the resources the page requests only once the user allows it.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
      // The dialog names the requesting origin and its resources; Allow grants exactly the
      // resources asked for, and the dialog can't be dismissed without a choice.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@MainActivity, R.style.AlertDialogTheme)
        builder.setMessage("Allow ${request.origin} to use ${request.resources.joinToString()}?")
        builder.setPositiveButton("Allow") { _, _ -> request.grant(request.resources) }
        builder.setNegativeButton("Deny") { _, _ -> request.deny() }
        builder.setCancelable(false)
        builder.show()
      }
    }
  }
}
