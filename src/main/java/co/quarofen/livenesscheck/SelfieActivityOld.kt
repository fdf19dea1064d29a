/*
 * Runs a selfie capture screen on the legacy camera API. It applies a saved locale, asks for
 * camera permission, then builds a CameraSource that reports detected faces back to this activity.
 * Each face callback is handed to a background handler thread, mapped into overlay coordinates and
 * checked against three ring rectangles from the overlay's selfie graphic; the UI thread then
 * updates the hint text, the face outline and whether capture is enabled. Pressing capture saves a
 * photo and forwards its path, with the auth extras received at launch, to the preview activity.
 * The handler thread exists only between onStart and onStop.
 */
package co.quarofen.livenesscheck

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.LocaleList
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import co.quarofen.livenesscheck.camera.AutoFitTextureView
import co.quarofen.livenesscheck.camera.CameraSource
import co.quarofen.livenesscheck.camera.FaceMaskGraphic
import co.quarofen.livenesscheck.camera.FaceOutlineGraphic
import co.quarofen.livenesscheck.camera.GraphicOverlay

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.seldenor.R

import java.util.Locale

/**
 * Serves as both camera error listeners, so the CameraSource built in startCamera reports open
 * failures, missing face detection support and face positions straight to this activity.
 */
class SelfieActivityOld : base.AppCompatBaseActivity(), CameraSource.CameraErrorListener, CameraSource.CameraErrorListener2 {

lateinit var textureView: AutoFitTextureView
lateinit var graphicOverlay: GraphicOverlay
lateinit var constraintLayout: ConstraintLayout
lateinit var captureButton: FloatingActionButton
/**
 * Stays null until startCamera runs, which only happens once camera permission is granted; the
 * capture click checks it before use.
 */
var cameraSource: CameraSource? = null
lateinit var bottomSheetBehavior: com.google.android.material.bottomsheet.BottomSheetBehavior<View>
/**
 * Auth values read from the launch intent and passed through unchanged to the preview activity, so
 * they survive the hop between screens.
 */
var authKey: String? = null
var authParcelable: Parcelable? = null
var recapturePhoto = false
/**
 * Created fresh in every onStart and quit in onStop, so frameHandler is only usable while the
 * activity is started.
 */
lateinit var frameHandlerThread: HandlerThread
lateinit var frameHandler: Handler
/**
 * The three ring rectangles are copied from the overlay's selfie graphic on the first face
 * callback and then reused for every later frame.
 */
var circleBounds: RectF? = null
var perfectBounds: RectF? = null
var closeBounds: RectF? = null
/**
 * Read as a gate when a face callback arrives and set back to false at the end of each posted
 * task.
 */
var isFaceProcessing = false

    public override fun onCameraOpenError(message: String) {
        // Any failure to open the camera ends the screen after a long toast, since nothing here
        // works without a preview.
        Toast.makeText(this, this.getString(R.string.invoid_error_opening_camera), Toast.LENGTH_LONG).show()
        this.finish()
    }

    public override fun onFaceDetectionUnsupported() {
        Log.e("CameraInvoid", "old camera error: face detection not supported")
    }

    /**
     * Builds a Runnable for the current face state on the frame thread and hands it to
     * runOnUiThread, because the overlay and capture button must only be touched on the UI thread.
     */
    override fun onFaceDetected(face: Camera.Face?, rotation: Int) {
        if(!isFaceProcessing){
            if (circleBounds == null) circleBounds = this.graphicOverlay.selfieGraphic.outerRingBounds
            if (perfectBounds == null) perfectBounds = this.graphicOverlay.selfieGraphic.ringBounds75
            if (closeBounds == null) closeBounds = this.graphicOverlay.selfieGraphic.ringBounds50
            frameHandler.post(object : Runnable {
                override fun run() {
                    // The if/else chain is an expression that picks one Runnable; the whole result
                    // is what runOnUiThread runs.
                    this@SelfieActivityOld.runOnUiThread(if(face != null){
                        val rect = face.rect
                        // Map the camera face rectangle (-1000..1000) onto the overlay, mirrored horizontally
                        val matrix = Matrix()
                        // Mirrors first, then rotates, then scales and centres. With rotation 0
                        // and an overlay 1000 px wide, a camera x of -500 becomes 500, then 250,
                        // then 750 px.
                        matrix.setScale(-1F, 1F)
                        matrix.postRotate(rotation.toFloat())
                        matrix.postScale(graphicOverlay.width.toFloat() / 2000f, graphicOverlay.height.toFloat() / 2000f)
                        matrix.postTranslate(graphicOverlay.width.toFloat() / 2f, graphicOverlay.height.toFloat() / 2f)
                        val faceRect = RectF(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
                        matrix.mapRect(faceRect)
                        // A face outside the outer ring is reported as not in the circle, whatever
                        // its size.
                        if(circleBounds!!.contains(faceRect)){
                            // Inside the outer ring, a face that also fits within the closeBounds
                            // ring gets the come-closer hint and capture stays disabled.
                            if(closeBounds!!.contains(faceRect)){
                                object : Runnable {
                                    override fun run() {
                                        graphicOverlay.clearFaceOutline()
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_come_closer))
                                        captureButton.setEnabled(false)
                                    }
                                }
                            }else
                            if(!perfectBounds!!.contains(faceRect)){
                                object : Runnable {
                                    override fun run() {
                                        captureButton.setEnabled(false)
                                        graphicOverlay.clearFaceOutline()
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_move_away))
                                    }
                                }
                            }else
                            if(perfectBounds!!.contains(faceRect)){
                                object : Runnable {
                                    override fun run() {
                                        // Only this case enables capture, and the outline graphic
                                        // is added just once while it stays present.
                                        captureButton.setEnabled(true)
                                        if(!graphicOverlay.hasFaceOutline()){
                                            graphicOverlay.addGraphic(FaceOutlineGraphic(graphicOverlay,graphicOverlay.selfieGraphic.centered))
                                        }
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_perfect))
                                    }
                                }
                            }else{
                                object : Runnable {
                                    override fun run() {
                                        captureButton.setEnabled(false)
                                        graphicOverlay.clearFaceOutline()
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_align_face_in_circle))
                                    }
                                }
                            }
                        }else{
                            object : Runnable{
                                override fun run() {
                                    captureButton.setEnabled(false)
                                    graphicOverlay.clearFaceOutline()
                                    graphicOverlay.updateFaceText(getString(R.string.invoid_face_not_in_circle))
                                }
                            }
                        }
                    }else{
                        // With no face in the frame, the outline is cleared and the first
                        // alignment hint is shown again.
                        object: java.lang.Runnable{
                            override fun run() {
                                graphicOverlay.clearFaceOutline()
                                graphicOverlay.updateFaceText(getString(R.string.invoid_align_face_in_circle))
                                captureButton.setEnabled(false)
                            }
                        }
                    })
                    isFaceProcessing = false
                }
            })
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Applies a saved locale before any resources load. API 24 and up sets a LocaleList; older
        // versions set the single locale field.
        val locale: Locale? = LocaleHelper.getSavedLocale(newBase)
        var context: Context = newBase
        if (locale != null) {
            val configuration: Configuration = newBase.resources.configuration
            if (Build.VERSION.SDK_INT >= 24) {
                val localeList = android.os.LocaleList(locale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = locale
            }
            context =
                if (Build.VERSION.SDK_INT >= 25) newBase.createConfigurationContext(configuration) else {
                    newBase.resources.updateConfiguration(
                        configuration,
                        newBase.resources.displayMetrics
                    );
                    newBase
                }
        }
        super.attachBaseContext(WrappedContext(context))
    }

    override fun onBackPressed() {
        // Back first collapses an expanded bottom sheet; only from the collapsed state does it ask
        // to confirm leaving.
        if (bottomSheetBehavior.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
        } else {
            ExitConfirmDialog(this, object : ExitConfirmDialog.ExitCallback {
                override fun onExit() {
                    // Calls the superclass back handling only after the dialog confirms exit, so
                    // dismissing the dialog keeps the user on this screen.
                    super@SelfieActivityOld.onBackPressed()
                }
            }).showExitDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfie_old)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val intent = intent
        // Launch extras are stored in fields so they can be copied onto the preview intent after a
        // picture is saved.
        recapturePhoto = intent.getBooleanExtra("recapture_photo", false)
        authParcelable = getIntent().getParcelableExtra("abcdddd")
        authKey = getIntent().getStringExtra("auth_key")

        textureView = findViewById<AutoFitTextureView>(R.id.texture_view1)
        graphicOverlay = findViewById<GraphicOverlay>(R.id.graphic_overlay)

        val view = findViewById<View>(R.id.selfie_bottom_sheet)
        val imageButton = findViewById<ImageButton>(R.id.cancel_image_button)
        captureButton = findViewById<FloatingActionButton>(R.id.capture_fab)
        val textView = findViewById<TextView>(R.id.instruction_text_view)
        constraintLayout =
            findViewById<ConstraintLayout>(R.id.constraint_layout)
        bottomSheetBehavior = BottomSheetBehavior.from(view)
        val displayMetrics = DisplayMetrics()
        // Screen width in pixels is read once here and used by the bottom sheet callback to centre
        // the instruction text.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        captureButton.setScaleType(ImageView.ScaleType.CENTER)
        // 0 is PackageManager.PERMISSION_GRANTED. Without it, the request uses code 11, which
        // onRequestPermissionsResult matches before starting the camera.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == 0
        ) {
            this.startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CAMERA
                ), 11
            )
        }
        captureButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (cameraSource != null) {
                    view.performHapticFeedback(1)
                    // Saves the picture under the given name; on success the preview screen is
                    // opened and this one finishes.
                    cameraSource!!.takePicture(
                        "selfie_photo",
                        object : CameraSource.PictureCallback {
                            override fun onPictureSaved(path: String) {
                                val intent = Intent(
                                    this@SelfieActivityOld,
                                    ViewCapturedSelfieImageActivity::class.java
                                )
                                intent.putExtra("image_path_key", path)
                                intent.putExtra("recapture_photo", recapturePhoto)
                                intent.putExtra("abcdddd", authParcelable)
                                intent.putExtra("auth_key", authKey)
                                intent.putExtra("old_c", true)
                                // 33554432 is Intent.FLAG_ACTIVITY_FORWARD_RESULT, so a result
                                // from the preview screen goes back to whoever launched this
                                // activity.
                                intent.setFlags(33554432)
                                startActivity(intent)
                                finish()
                            }

                            override fun onPictureError(message: String?) {
                                Toast.makeText(
                                    this@SelfieActivityOld,
                                    getString(R.string.invoid_error_taking_picture),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    )
                }
            }
        })
        imageButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // 4 is BottomSheetBehavior.STATE_COLLAPSED; the cancel button only closes the
                // sheet.
                bottomSheetBehavior.state = 4
            }
        })
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Tapping the sheet toggles it between expanded (3) and collapsed (4); any other
                // state, such as dragging, is ignored.
                if (bottomSheetBehavior.state == 3) {
                    bottomSheetBehavior.state = 4
                } else if (bottomSheetBehavior.state == 4) {
                    bottomSheetBehavior.state = 3
                }
            }
        })
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                var animate: ViewPropertyAnimator
                var scale: Float
                // When expanded, the text slides toward the screen centre, less the cancel button
                // width. For example, a 1080 px screen, a 144 px button and 400 px text give 540 -
                // 144 - 200 = 196 px.
                if (3 == newState) {
                    textView.animate()
                        .translationX(displayMetrics.widthPixels / 2.0f - imageButton.width - textView.width / 2.0f)
                    imageButton.visibility = View.VISIBLE
                    animate = imageButton.animate()
                    scale = 1.0f
                } else if (4 != newState) {
                    return
                } else {
                    textView.animate().translationX(0.0f)
                    animate = imageButton.animate()
                    scale = 0.0f
                }
                animate.scaleX(scale).scaleY(scale).start()
            }

            override fun onSlide(view: View, slideOffset: Float) {
                val animate = captureButton.animate()
                // Shrinks the capture button as the sheet opens: offset 0 (collapsed) keeps scale
                // 1, offset 1 (expanded) gives scale 0. A zero duration makes it follow the drag
                // without lag.
                val scale = 1.0f - slideOffset
                animate.scaleX(scale).scaleY(scale).setDuration(0).start()
            }
        })
        // Only continue when started with the expected authenticator
        val parcelable = authParcelable
        // The check runs after the camera and listeners are set up. It compares the runtime class
        // name, so a subclass or any other Parcelable also ends the activity.
        if (parcelable == null || parcelable.javaClass.name != "co.quarofen.livenesscheck.Authenticator") {
            Log.e("SelfieActivity", "onCreate: not allowed!")
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        frameHandlerThread = HandlerThread("MyFrameHandler")
        frameHandlerThread.start()
        frameHandler = Handler(frameHandlerThread.looper)
    }

    override fun onStop() {
        super.onStop()
        // Pending frame tasks are dropped before the looper quits, so no queued UI update runs
        // after the activity stops.
        frameHandler.removeCallbacksAndMessages(null)
        frameHandlerThread.quit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == 11) {
            // An empty result array, as when the request is cancelled, is treated the same as a
            // denial: the activity finishes.
            if (grantResults.size <= 0 || grantResults[0] != 0) {
                Toast.makeText(this, "Camera permission denied!", Toast.LENGTH_SHORT).show()
                finish()
                return
            }
            this.startCamera()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun startCamera() {
        // The overlay is drawn with a software layer before any graphics are added to it.
        graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        graphicOverlay.addGraphic(FaceMaskGraphic(graphicOverlay, true))
        graphicOverlay.addGraphic(
            co.quarofen.livenesscheck.camera.InstructionGraphic(
                graphicOverlay,
                true,
                getString(R.string.invoid_align_face_in_circle)
            )
        )
        // The camera is built only after the mask and instruction graphics are on the overlay, and
        // this activity is passed as context and as both listeners.
        cameraSource = CameraSource(
            this, this, false,
            textureView, graphicOverlay, constraintLayout,this,this)
    }
}
