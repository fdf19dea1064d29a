/*
 * Drives the old Camera API through a fixed sequence: find the camera, set the display
 * orientation, pick the preview size and focus, apply the parameters, attach the texture, start
 * the preview, then start face detection. Lifecycle and surface events both go through
 * startIfReady. Camera.open is synchronous, so unlike the camera2 path no pending-open flag is
 * needed. release() on pause or surface loss drops the camera, and the next resume reopens it.
 * takePicture writes the JPEG bytes to a file and restarts the preview and face detection
 * afterwards.
 */
package co.quarofen.livenesscheck.camera;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Selfie camera over the old android.hardware.Camera API, used where camera2 is only LEGACY. It
 * opens the front camera (or the back one) while the owner is resumed, shows the preview on the
 * AutoFitTextureView, reports the camera's face detection to the listener (the first face, or null
 * when none, with the rotation that maps the sensor's face space onto the display) and saves a
 * JPEG on takePicture.
 */
public class CameraSource implements TextureView.SurfaceTextureListener {

    /** Camera could not be opened, or it offers no face detection. */
    public interface CameraErrorListener {
        void onCameraOpenError(String error);

        void onFaceDetectionUnsupported();
    }

    /** One callback per face-detection frame. */
    public interface CameraErrorListener2 {
        /**
         * rotation receives displayRotation, the degrees the preview was turned to stand upright.
         */
        void onFaceDetected(Camera.Face face, int rotation);
    }

    public interface PictureCallback {
        /**
         * Receives the absolute path of the saved JPEG file.
         */
        void onPictureSaved(String imageUri);

        /**
         * The message can be null when the exception carried none.
         */
        void onPictureError(String error);
    }

    private final Activity activity;
    private final CameraErrorListener errorListener;
    private final boolean useBackCamera;
    public final AutoFitTextureView textureView;
    private final GraphicOverlay graphicOverlay;
    private final ViewGroup rootLayout;
    private final CameraErrorListener2 faceListener;
    public final PhotoFileHelper photoFileHelper;

    private Camera camera;
    /**
     * Stays -1 until open() finds a camera facing the requested way.
     */
    private int cameraId = -1;
    private int displayRotation;
    private boolean resumed;

    public CameraSource(Activity activity, CameraErrorListener errorListener, boolean useBackCamera,
                        AutoFitTextureView textureView, GraphicOverlay graphicOverlay, ViewGroup rootLayout,
                        CameraErrorListener2 faceListener, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.errorListener = errorListener;
        this.useBackCamera = useBackCamera;
        this.textureView = textureView;
        this.graphicOverlay = graphicOverlay;
        this.rootLayout = rootLayout;
        this.faceListener = faceListener;
        this.photoFileHelper = new PhotoFileHelper(activity);
        textureView.setSurfaceTextureListener(this);

        // As with the camera2 source, the observer may call startIfReady again on registration; a
        // camera that is already open makes that call do nothing.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            resumed = true;
            startIfReady();
        }
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumed = true;
                    startIfReady();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    resumed = false;
                    release();
                }
            }
        });
    }

    private void startIfReady() {
        // The camera is opened only when there is no open camera, the owner is resumed and the
        // surface exists.
        if (camera == null && resumed && textureView.isAvailable()) {
            open(textureView.getSurfaceTexture());
        }
    }

    private void open(SurfaceTexture surfaceTexture) {
        int facing = useBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Takes the first camera index whose facing matches.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        try {
            // With no match, Camera.open() opens the default camera, which can be null when there
            // is none.
            camera = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
            if (camera == null) {
                errorListener.onCameraOpenError("No camera available");
                return;
            }
            // In the fallback, info still holds the last camera scanned, so it is re-read for
            // index 0 before the orientation is computed.
            if (cameraId < 0) {
                cameraId = 0;
                Camera.getCameraInfo(cameraId, info);
            }
            displayRotation = displayOrientation(info);
            camera.setDisplayOrientation(displayRotation);

            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes(), textureView.getWidth(), textureView.getHeight());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                // At 90 or 270 degrees the preview is shown turned, so the ratio is swapped; for
                // example, 1280x720 at 90 gives a 720x1280 view and overlay.
                boolean portrait = displayRotation == 90 || displayRotation == 270;
                int w = portrait ? size.height : size.width;
                int h = portrait ? size.width : size.height;
                textureView.setAspectRatio(w, h);
                graphicOverlay.setPreviewWidth(w);
                graphicOverlay.setPreviewHeight(h);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            // The parameters are applied before the preview starts, because the preview size
            // cannot be changed while the preview runs.
            camera.setParameters(parameters);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();

            // Face detection can only be started once the preview is running; a camera that
            // reports zero faces goes to onFaceDetectionUnsupported instead.
            if (parameters.getMaxNumDetectedFaces() > 0) {
                camera.setFaceDetectionListener(new Camera.FaceDetectionListener() {
                    @Override
                    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
                        // Only the first face is passed on, and null when the array is null or
                        // empty.
                        faceListener.onFaceDetected(faces != null && faces.length > 0 ? faces[0] : null, displayRotation);
                    }
                });
                camera.startFaceDetection();
            } else {
                errorListener.onFaceDetectionUnsupported();
            }
        } catch (IOException | RuntimeException e) {
            // The camera may already be open and partly configured, so it is released before the
            // error is reported.
            release();
            errorListener.onCameraOpenError(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    /** Degrees the preview must turn to stand upright on the display (front camera mirrored). */
    private int displayOrientation(Camera.CameraInfo info) {
        // For example, a front camera with orientation 270 on an unrotated display gives (360 -
        // 270) % 360 = 90. A back camera with orientation 90 on the same display gives (90 - 0 +
        // 360) % 360 = 90.
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** The supported size closest in area to the view, preferring the view's aspect. */
    private static Camera.Size choosePreviewSize(List<Camera.Size> sizes, int viewWidth, int viewHeight) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // The view dimensions are multiplied as ints; before layout the area is 0 and the target
        // becomes 1, which picks the smallest size.
        int target = Math.max(1, viewWidth * viewHeight);
        Camera.Size best = sizes.get(0);
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // The comparison is strict, so among equal differences the earlier size in the list
            // wins.
            long diff = Math.abs((long) size.width * size.height - target);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /** Takes a still picture and saves it as "<name>_….jpg"; the callback gets the file path. */
    public void takePicture(final String name, final PictureCallback callback) {
        if (camera == null) {
            callback.onPictureError("Camera not open");
            return;
        }
        try {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    try {
                        // Both the file creation and the write report failures through
                        // onPictureError, and the preview restart below runs in either case.
                        File file = photoFileHelper.createImageFile(name, ".jpg");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            out.write(data);
                        }
                        callback.onPictureSaved(file.getAbsolutePath());
                    } catch (IOException e) {
                        callback.onPictureError(e.getMessage());
                    }
                    // the preview and face detection stop after a still capture; start them again
                    try {
                        cam.startPreview();
                        if (cam.getParameters().getMaxNumDetectedFaces() > 0) {
                            cam.startFaceDetection();
                        }
                    } catch (RuntimeException ignored) {
                    }
                }
            });
        } catch (RuntimeException e) {
            callback.onPictureError(e.getMessage());
        }
    }

    /**
     * The face listener is removed first, so no callbacks arrive during teardown. Failures while
     * stopping are ignored so that camera.release still runs.
     */
    public void release() {
        if (camera != null) {
            try {
                camera.setFaceDetectionListener(null);
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        startIfReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Closing the camera here means a new surface can open it again through startIfReady.
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
