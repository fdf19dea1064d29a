/*
 * Runs the selfie screen: onCreate picks the front-camera API, draws a face mask and instruction
 * prompt on the overlay, and wires the capture button and the instruction bottom sheet. Face
 * detections from either camera source arrive through onFaceDetected. There the face rectangle is
 * mapped into overlay pixels on a background HandlerThread and tested against three ring bounds,
 * which sets the prompt text and whether capture is enabled. Capturing saves a JPEG and hands its
 * path, with the intent extras received here, to ViewCapturedSelfieImageActivity before this
 * activity finishes. frameThread and frameHandler are created in onStart and stopped in onStop, so
 * face callbacks depend on that lifecycle order.
 */
package co.quarofen.livenesscheck

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import co.quarofen.livenesscheck.camera.AutoFitTextureView
import co.quarofen.livenesscheck.camera.Camera2Source
import co.quarofen.livenesscheck.camera.CameraSource
import co.quarofen.livenesscheck.camera.FaceMaskGraphic
import co.quarofen.livenesscheck.camera.FaceOutlineGraphic
import co.quarofen.livenesscheck.camera.GraphicOverlay

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldenor.R

import java.io.File
import java.io.FileOutputStream

import base.AppCompatBaseActivity
import co.quarofen.livenesscheck.camera.InstructionGraphic

/**
 * The activity passes itself as every listener to whichever camera source it builds, so both the
 * camera2 and legacy paths call back into these overrides.
 */
class SelfieActivity : AppCompatBaseActivity(),
    Camera2Source.FaceDetectionListener,
    Camera2Source.Camera2ErrorListener,
    CameraSource.CameraErrorListener,
    Camera2Source.Camera2FaceListener,
    CameraSource.CameraErrorListener2 {

    lateinit var textureView: AutoFitTextureView
    lateinit var graphicOverlay: GraphicOverlay
    lateinit var rootLayout: ConstraintLayout
    /**
     * onCreate sets exactly one of camera2Source and cameraSource, depending on the front camera's
     * hardware level; the capture click handler checks camera2Source first.
     */
    var camera2Source: Camera2Source? = null
    var cameraSource: co.quarofen.livenesscheck.camera.CameraSource? = null
    lateinit var bottomSheet: BottomSheetBehavior<View>
    lateinit var captureButton: com.google.android.material.floatingactionbutton.FloatingActionButton
    /**
     * Read from the "recapture_photo" extra (false when absent) and passed on unchanged to the
     * next screen.
     */
    var isRecapture = false
    var authKey: String? = null
    /**
     * Both the gate at the end of onCreate and openCapturedImage, which forwards it under the same
     * "abcdddd" key, use this value.
     */
    var parcelableExtra: Parcelable? = null

    /**
     * Any saved locale must be applied before super.attachBaseContext, so that resources for this
     * activity resolve in that locale; with no saved locale the base context is only wrapped.
     */
    override fun attachBaseContext(newBase: Context) {
        val savedLocale = LocaleHelper.getSavedLocale(newBase)
        val context: WrappedContext
        context = if(savedLocale == null){
            WrappedContext(newBase)
        } else {
            val res = newBase.resources
            val config = res.configuration
            // On API 24 and above the locale goes into a LocaleList that also becomes the process
            // default; older versions set the single config.locale field.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = android.os.LocaleList(savedLocale)
                android.os.LocaleList.setDefault(localeList)
                config.setLocales(localeList)
            } else {
                config.locale = savedLocale
            }
            // The API checks differ: on API 24 exactly, locales are set through setLocales but
            // applied with updateConfiguration on the shared resources, while API 25 and above get
            // a separate configuration context.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
                WrappedContext(newBase.createConfigurationContext(config))
            } else {
                res.updateConfiguration(config, res.displayMetrics)
                WrappedContext(newBase)
            }
        }
        super.attachBaseContext(context)
    }

    /**
     * The first back press only collapses an expanded bottom sheet; otherwise the activity is left
     * only when ExitConfirmDialog invokes the lambda that calls super.onBackPressed.
     */
    override fun onBackPressed() {
        if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            val dialog = ExitConfirmDialog(this) {
                super.onBackPressed()
            }
            dialog.showExitDialog()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfie_new)
        // Keeps the display awake while the user frames their face, since no touch input is
        // expected during alignment.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Missing extras give false for recapture and null for the parcelable and auth key.
        isRecapture = intent.getBooleanExtra("recapture_photo", false)
        parcelableExtra = getIntent().getParcelableExtra("abcdddd")
        authKey = intent.getStringExtra("auth_key")
        textureView = findViewById(R.id.texture_view1)
        graphicOverlay = findViewById(R.id.graphic_overlay)
        rootLayout = findViewById(R.id.root_constraint_layout)
        val bottomSheetView = findViewById<View>(R.id.selfie_bottom_sheet)
        val cancelButton = findViewById<ImageButton>(R.id.cancel_image_button)
        captureButton = findViewById(R.id.capture_fab)
        val instructionTextView = findViewById<TextView>(R.id.instruction_text_view)
        // This local CoordinatorLayout shadows the rootLayout field; the legacy CameraSource below
        // gets the ConstraintLayout field through this.rootLayout.
        val rootLayout = findViewById<CoordinatorLayout>(R.id.root_layout)
        bottomSheet = BottomSheetBehavior.from(bottomSheetView)

        // Screen metrics are read once here and reused in the bottom sheet callback to compute the
        // instruction text offset.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        captureButton.scaleType = ImageView.ScaleType.CENTER

        /*
        * Use camera2 when the front camera has a limited, full or level 3 hardware level,
        * otherwise use the old camera.
         */
        var useCamera2 = false
        // Only the first front-facing camera in cameraIdList decides, because both branches break.
        // For example, a front camera reporting LEGACY or EXTERNAL leaves useCamera2 false and the
        // legacy camera is used.
        val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val cameraIdList = manager.cameraIdList
            for (camId in cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(camId)
                // A missing LENS_FACING value makes !! throw a NullPointerException, which the
                // catch below turns into a fallback to the legacy camera.
                val cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING)!!
                if (cOrientation == CameraCharacteristics.LENS_FACING_FRONT) {
                    val supportedLevel =
                        characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)!!
                    if (supportedLevel != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED &&
                        supportedLevel != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL &&
                        supportedLevel != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3
                    ) {
                        break
                    }
                    useCamera2 = true
                    break
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Both branches add the same mask and instruction graphics; only the camera source object
        // differs.
        if (useCamera2) {
            graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            graphicOverlay.addGraphic(FaceMaskGraphic(graphicOverlay, true))
            graphicOverlay.addGraphic(
                InstructionGraphic(
                    graphicOverlay,
                    true,
                    getString(R.string.invoid_align_face_in_circle)
                )
            )

            camera2Source =
                Camera2Source(
                    this,
                    this,
                    textureView,
                    graphicOverlay,
                    false,
                    null,
                    this,
                    this
                )
        } else {
            // cara lama
            graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            graphicOverlay.addGraphic(FaceMaskGraphic(graphicOverlay, true))
            graphicOverlay.addGraphic(
                InstructionGraphic(
                    graphicOverlay,
                    true,
                    getString(R.string.invoid_align_face_in_circle)
                )
            )
            // The legacy source takes its arguments in a different order from Camera2Source and
            // also receives the ConstraintLayout field.
            cameraSource = co.quarofen.livenesscheck.camera.CameraSource(
                this,
                this,
                false,
                textureView,
                graphicOverlay,
                this.rootLayout,
                this,
                this
            )
        }
        /*
        * listener
         */
        captureButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The camera2 path saves the frame currently shown on the TextureView and does not
                // take a separate still capture.
                if (camera2Source != null) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    val source = camera2Source!!
                    // Saves the current preview frame as a JPEG file
                    try {
                        // TextureView.getBitmap returns null while the surface is unavailable;
                        // throwing here routes that case to the same toast as a file error.
                        val bitmap: Bitmap = source.textureView.bitmap
                            ?: throw IllegalStateException("Preview frame not available")
                        val photoFile: File = source.photoFileHelper.createImageFile("selfie_photo", ".jpg")
                        // use closes the stream even if compress throws; JPEG quality is 90 on the
                        // 0 to 100 scale.
                        FileOutputStream(photoFile).use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                        }
                        // The bitmap is recycled only after the file is written, because the JPEG
                        // is all that the next screen needs.
                        bitmap.recycle()
                        openCapturedImage(photoFile.absolutePath)
                    } catch (e: Exception) {
                        e.message
                        Toast.makeText(
                            this@SelfieActivity,
                            getString(R.string.invoid_error_taking_picture),
                            Toast.LENGTH_SHORT
                        ).show()
                        e.printStackTrace()
                    }
                } else if (cameraSource != null) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // The legacy capture is asynchronous: the activity moves on only when
                    // onPictureSaved delivers the saved image string, and an error only shows a
                    // toast.
                    cameraSource?.takePicture("selfie_photo", object :
                        co.quarofen.livenesscheck.camera.CameraSource.PictureCallback {
                        override fun onPictureSaved(imageUri: String) {
                            openCapturedImage(imageUri)
                        }

                        override fun onPictureError(error: String) {
                            Toast.makeText(
                                this@SelfieActivity,
                                getString(R.string.invoid_error_taking_picture),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
                }
            }
        })
        // The cancel button only collapses the sheet; it does not leave the screen.
        cancelButton.setOnClickListener {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // A tap toggles only between expanded and collapsed, so taps while dragging, settling or
        // hidden do nothing.
        bottomSheetView.setOnClickListener {
            when (bottomSheet.state) {
                BottomSheetBehavior.STATE_EXPANDED -> bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                BottomSheetBehavior.STATE_COLLAPSED -> bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        /*
       * bottomsheet expand listener
       * */
        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Moves the instruction text toward the centre, next to the cancel button.
                    // Example: width 1080, cancel 120 and text 400 give 540 - 120 - 200 = 220 px.
                    // A ViewPropertyAnimator without start() still runs on the next frame.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        instructionTextView.animate()
                            .translationX((displayMetrics.widthPixels / 2f) - cancelButton.width - (instructionTextView.width / 2f))
                        cancelButton.visibility = View.VISIBLE
                        cancelButton.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .start()
                    }
                    // Collapsing shrinks the cancel button to zero scale but leaves it VISIBLE, so
                    // the expand branch only needs to scale it back up.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        instructionTextView.animate()
                            .translationX(0f)
                        cancelButton.animate()
                            .scaleX(0f)
                            .scaleY(0f)
                            .start()
                    }
                }
            }

            // The capture button shrinks as the sheet opens: an offset of 0 (collapsed) gives
            // scale 1, 0.5 gives 0.5 and 1 (expanded) gives 0. A duration of 0 makes it follow the
            // drag with no lag.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                captureButton.animate()
                    .scaleX(1 - slideOffset)
                    .scaleY(1 - slideOffset)
                    .setDuration(0).start()
            }
        })

           // The activity finishes unless the extra is present and its runtime class name is
           // exactly co.quarofen.livenesscheck.Authenticator. finish() does not end onCreate, so the
           // camera and listeners above are already set up.
           val parcelableExtra: Parcelable? = this.parcelableExtra
           if (parcelableExtra == null) {
              Log.e("SelfieActivity", "onCreate: not allowed!" )
              finish()
           }else if(parcelableExtra.javaClass.name != "co.quarofen.livenesscheck.Authenticator") {
              Log.e("SelfieActivity", "onCreate: not allowed!" )
              finish()
           }
    }

    /**
     * A fresh HandlerThread is started on each onStart because onStop quits the previous one;
     * onFaceDetected posts to frameHandler and relies on it being set here.
     */
    override fun onStart() {
        super.onStart()
        frameThread = HandlerThread("MyFrameHandler")
        frameThread.start()
        frameHandler = Handler(frameThread.looper)
    }

    /**
     * Pending face-processing posts are dropped first, then quitSafely lets any message already
     * running finish; later posts to a quit looper are not run.
     */
    override fun onStop() {
        super.onStop();
        frameHandler.removeCallbacksAndMessages(null)
        frameThread.quitSafely()
    }

    /**
     * Only logged; the screen keeps working without face prompts.
     */
    override fun onFaceDetectionUnsupported() {
        Log.e("CameraInvoid", "old camera error: " + "face detection not supported")
    }

    /**
     * The error text is not shown; any open failure shows a generic toast and closes the screen.
     */
    override fun onCameraOpenError(error: String) {
        Toast.makeText(this, R.string.invoid_error_opening_camera, Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * Same behaviour as onCameraOpenError, but as a plain method that is not a listener override.
     */
    fun showCameraError(error: String) {
        Toast.makeText(this, R.string.invoid_error_opening_camera, Toast.LENGTH_LONG).show()
        finish()
    }

    var stateFlags = BooleanArray(10)

    /**
     * The three ring rectangles are read from selfieGraphic on the first detection and cached, so
     * selfieGraphic must already exist by then. New work is skipped while isProcessingFace is
     * true, and the posted runnable clears the flag when it finishes.
     */
    override fun onFaceDetected(face: Camera.Face?, rotatedFaceIndex: Int) {
        if (!isProcessingFace) {
            if (circleBounds == null)
                circleBounds = graphicOverlay.selfieGraphic!!.outerRingBounds
            if (idealBounds == null) idealBounds = graphicOverlay.selfieGraphic!!.ringBounds75
            if (tooCloseBounds == null)
                tooCloseBounds = graphicOverlay.selfieGraphic!!.ringBounds50

            // Geometry runs on the frame thread, and each outcome is packaged as a Runnable that
            // changes views only on the UI thread.
            frameHandler.post(object : Runnable {
                override fun run() {
                    var uiUpdate: Runnable

                    if (face != null) {
                        val rect: Rect = face.rect
                        // Camera.Face rects use driver coordinates from -1000 to 1000. The matrix
                        // mirrors x for the front camera, rotates by rotatedFaceIndex degrees,
                        // scales the 2000-wide span to the overlay and moves the origin to its
                        // centre. Example: on a 1080x1920 overlay at 0 degrees, (500, 0) becomes
                        // (-500, 0), then (-270, 0), then (270, 960).
                        val faceMatrix = Matrix()
                        faceMatrix.setScale(-1f, 1f)
                        faceMatrix.postRotate(rotatedFaceIndex.toFloat())
                        faceMatrix.postScale(
                            graphicOverlay.width.toFloat() / 2000f,
                            graphicOverlay.height.toFloat() / 2000f
                        )
                        faceMatrix.postTranslate(
                            graphicOverlay.width.toFloat() / 2f,
                            graphicOverlay.height.toFloat() / 2f
                        )
                        val realrect = RectF(
                            rect.left.toFloat(),
                            rect.top.toFloat(),
                            rect.right.toFloat(),
                            rect.bottom.toFloat()
                        )
                        faceMatrix.mapRect(realrect)
                        // The face rectangle must lie wholly inside the outer ring; otherwise the
                        // not-in-circle prompt is shown and capture is disabled.
                        if (circleBounds!!.contains(realrect)) {
                            // A face that fits entirely inside the 50 ring is too small in the
                            // frame, so the user is told to come closer.
                            if (tooCloseBounds!!.contains(realrect)) {
                                uiUpdate = object : Runnable {
                                    override fun run() {
                                        graphicOverlay.clearFaceOutline()
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_come_closer))
                                        captureButton.isEnabled = false
                                    }
                                }
                            } else if (!idealBounds!!.contains(realrect)) {
                                uiUpdate = object : Runnable {
                                    override fun run() {
                                        captureButton.isEnabled = false
                                        graphicOverlay.clearFaceOutline()
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_move_away))
                                    }
                                }
                            } else if (idealBounds!!.contains(realrect)) {
                                uiUpdate = object : Runnable {
                                    override fun run() {
                                        // Capture is enabled only in this branch, so every other
                                        // outcome disables the button.
                                        captureButton.isEnabled = true
                                        // The outline is added once and kept while the face stays
                                        // in range; the other branches clear it.
                                        if (!graphicOverlay.hasFaceOutline()) {
                                            graphicOverlay.addGraphic(
                                                FaceOutlineGraphic(
                                                    graphicOverlay,
                                                    graphicOverlay.selfieGraphic!!.centered
                                                )
                                            )
                                        }
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_perfect))
                                    }
                                }
                            } else {
                                uiUpdate = object : Runnable {
                                    override fun run() {
                                        captureButton.isEnabled = false
                                        graphicOverlay.clearFaceOutline()
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_align_face_in_circle))
                                    }
                                }
                            }
                        } else {
                            uiUpdate = object : Runnable {
                                // face not in the circle
                                override fun run() {
                                    captureButton.isEnabled = false
                                    graphicOverlay.clearFaceOutline()
                                    graphicOverlay.updateFaceText(getString(R.string.invoid_face_not_in_circle))
                                }
                            }
                        }
                    } else {
                        // With no face reported, the overlay returns to its starting prompt and
                        // capture is disabled.
                        uiUpdate = object : Runnable {
                            //no face detected
                            override fun run() {
                                //no face detected
                                graphicOverlay.clearFaceOutline()
                                graphicOverlay.updateFaceText(getString(R.string.invoid_align_face_in_circle))
                                captureButton.isEnabled = false
                            }
                        }
                    }
                    // Called from the frame thread, runOnUiThread queues the update on the main
                    // thread, so it runs after this method returns.
                    runOnUiThread(uiUpdate)
                    isProcessingFace = false
                }
            })
        }
    }

    /**
     * Forwards the image path and every extra read in onCreate to the viewer screen.
     * FLAG_ACTIVITY_FORWARD_RESULT passes the viewer's result to whoever started this activity,
     * and finish removes the selfie screen from the back stack.
     */
    fun openCapturedImage(capturedImageUri: String) {
        val imageIntent = Intent(this@SelfieActivity, ViewCapturedSelfieImageActivity::class.java)
        imageIntent.putExtra("image_path_key", capturedImageUri)
        imageIntent.putExtra("recapture_photo", isRecapture)
        imageIntent.putExtra("abcdddd", parcelableExtra)
        imageIntent.putExtra("auth_key", authKey)
        imageIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        startActivity(imageIntent)
        finish()
    }

    var faceScale = 0f
    var faceOffset = 0f
    var pixelBuffer: IntArray? = null
    var frameBuffers: Array<ByteArray?> = arrayOfNulls(3)
    var frameSize = 0
    var useCamera2 = 0
    var sensorRotation = 0
    /**
     * Guards onFaceDetected so that a detection is skipped while an earlier one is still being
     * processed on the frame thread.
     */
    var isProcessingFace = false
    /**
     * Both are lateinit and assigned in onStart, so they are only valid between onStart and
     * onStop.
     */
    lateinit var frameThread: HandlerThread
    lateinit var frameHandler: Handler
    var lastImage: Image? = null
    /**
     * Overlay-space rings cached on the first detection: the outer ring, the 75 ring for the ideal
     * size and the 50 ring for a face that is too small.
     */
    var circleBounds: RectF? = null
    var idealBounds: RectF? = null
    var tooCloseBounds: RectF? = null

    var frameCounter = 0

}
